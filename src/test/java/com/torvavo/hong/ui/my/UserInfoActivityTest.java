/*
 * Exercises the signed-in profile page against the test API server: avatar upload from the camera
 * or the album, denied permissions, the gender choice and the nickname edit. profile signs in
 * through the API before opening the page by route. Each test then taps views looked up by name in
 * the page's data binding. Results are checked on the server, through memberLogo or
 * getUserMemberInfo, and against UserSessionManager's cached user, and some also against the text
 * shown on screen. Gallery is a content provider created under the "media" authority that answers
 * every query with one row holding the path in its static field.
 */
package com.torvavo.hong.ui.my;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.torvavo.hong.ApiScreenTest;
import com.torvavo.hong.FragmentHost;
import com.torvavo.hong.R;
import com.torvavo.hong.Screens;
import com.torvavo.hong.ui.feedback.PhotoPickerDialog;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import unnamed.ActivityMyNickerBinding;
import unnamed.FragmentMyBinding;
import unnamed.UserInfoActivityBinding;
import unnamed.UserSessionManager;

import static com.torvavo.hong.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile page (/my/user/info/activity) of a signed-in user: avatar, gender and nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends ApiScreenTest {
    /**
     * The photo tests grant all three permissions; the denial test answers all three with DENIED
     * in this same order.
     */
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private UserInfoActivity profile() throws Exception {
        // Signing in first means the page loads the signed-in user's profile when it opens.
        loginThroughApi("13800138000");
        return (UserInfoActivity) Screens.open("/my/user/info/activity");
    }

    private static String memberLogo() {
        // blockingFirst waits for the API response, so the logo reflects the server's state rather
        // than the page's.
        return ServiceFactory.getApiService().getUserMemberInfo().blockingFirst().getData().getLogo();
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedAndBecomesTheAvatar() throws Exception {
        shadowOf(app).grantPermissions(PHOTO_PERMISSIONS);
        UserInfoActivity page = profile();
        // Kept so the later check proves the logo actually changed.
        String before = memberLogo();
        // headLayout is the avatar row; with the permissions granted its tap shows the
        // PhotoPickerDialog.
        Screens.view(Screens.binding(page, UserInfoActivityBinding.class), "headLayout").performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof PhotoPickerDialog);
        picker.findViewById(R.id.dialog_photo_photograph).performClick();
        idle();

        // the camera app writes its picture where it was told to (the provider's "external" root)
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        // The request code tells which picker branch started the activity: camera here, album in
        // the next test.
        assertEquals(PhotoPickerDialog.REQUEST_CAMERA, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri's path begins with "/external/"; cutting those 10 characters leaves a
        // path relative to external storage, so "/external/a.jpg" becomes a.jpg in that directory.
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        OutputStream out = new FileOutputStream(photo);
        // A real 40 by 40 PNG is written so the page finds a readable image at the path it named.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The result carries no data intent, so the page has to read the photo from the
        // EXTRA_OUTPUT location it chose.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();

        String logo = memberLogo();
        // The new logo must differ from the old one and point under the server's uploads/ path,
        // which shows the image went through the upload.
        assertTrue(!logo.equals(before) && logo.startsWith(server.baseUrl() + "uploads/"));
        // The session's cached user must carry the same URL as the server.
        assertEquals(logo, UserSessionManager.getInstance().getUserInfo().getLogo());
    }

    /** The gallery's provider: each picked picture's file path in the DATA column. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set the path before Robolectric creates the provider; the value
         * is shared by every instance and stays set after the test.
         */
        static String picked;

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Uri, projection, selection and sort are all ignored: the cursor always has one DATA
            // column and one row holding picked, which is null if no test set it.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picked});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndBecomesTheAvatar() throws Exception {
        shadowOf(app).grantPermissions(PHOTO_PERMISSIONS);
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // The picture is written as a real file under DCIM, so the path Gallery returns names an
        // existing image.
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/me.png");
        picture.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Gallery.picked = picture.getPath();

        UserInfoActivity page = profile();
        String before = memberLogo();
        Screens.view(Screens.binding(page, UserInfoActivityBinding.class), "headLayout").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_album).performClick();
        idle();
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PhotoPickerDialog.REQUEST_ALBUM, album.requestCode);
        // The returned Uri names image 7, but Gallery ignores the id and answers with picked.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        idle();

        String logo = memberLogo();
        assertTrue(!logo.equals(before) && logo.startsWith(server.baseUrl() + "uploads/"));
        assertEquals(logo, UserSessionManager.getInstance().getUserInfo().getLogo());
    }

    @Test
    public void withoutThePermissionsThePageAsksToOpenThem() throws Exception {
        UserInfoActivity page = profile();
        Screens.view(Screens.binding(page, UserInfoActivityBinding.class), "headLayout").performClick();
        idle();
        // No permissions are granted here, so the request goes through a fragment tagged
        // "RxPermissions"; answering that fragment directly plays the user's denial.
        Fragment asker = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("RxPermissions");
        asker.onRequestPermissionsResult(1, PHOTO_PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // Denying every permission shows the please-open-permission toast instead of the picker.
        assertEquals(page.getString(R.string.please_open_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGenderPickedIsSaved() throws Exception {
        UserInfoActivity page = profile();
        Screens.view(Screens.binding(page, UserInfoActivityBinding.class), "genderLayout").performClick();
        idle();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // Item position 1 of the gender list is the choice the test expects to be saved as 女.
        options.getListView().performItemClick(null, 1, 1);
        idle();
        // The choice is checked on the server, in the session cache and in the page's gender text.
        assertEquals("女", ServiceFactory.getApiService().getUserMemberInfo().blockingFirst().getData().getSex());
        assertEquals("女", UserSessionManager.getInstance().getUserInfo().getSex());
        assertEquals("女", ((TextView) Screens.view(Screens.binding(page, UserInfoActivityBinding.class), "genderText")).getText().toString());
    }

    @Test
    public void aSavedNicknameClosesItsPageAndShowsOnTheMyTab() throws Exception {
        UserInfoActivity page = profile();
        // The My tab is hosted at the same time in FragmentHost so the test can see it update
        // while the nickname page is in front.
        Intent tabIntent = new Intent(app, FragmentHost.class).putExtra(FragmentHost.ROUTE, "/main/my/fragment/pager");
        ActivityController<FragmentHost> tab = Robolectric.buildActivity(FragmentHost.class, tabIntent).setup();
        idle();
        try {
            Screens.view(Screens.binding(page, UserInfoActivityBinding.class), "nicknameLayout").performClick();
            // The nickname row starts the nickname screen; Screens.start builds that activity from
            // the intent Screens.next returns.
            Activity nicker = Screens.start(Screens.next());
            assertTrue(nicker instanceof MyNickerActivity);
            EditText field = (EditText) Screens.view(Screens.binding(nicker, ActivityMyNickerBinding.class), "nickerEdit");
            // The field opens holding the signed-in user's current nickname.
            assertEquals("张三", field.getText().toString());
            field.setText("新名字");
            // The title bar's right-hand text is the save action.
            Screens.find(nicker.getWindow().getDecorView(), CommonTitleBar.class).getRightTextView().performClick();
            idle();
            assertTrue(nicker.isFinishing());
            assertEquals("新名字", ServiceFactory.getApiService().getUserMemberInfo().blockingFirst().getData().getUsername());
            // The tab, still alive in the background, shows the new name without being reopened.
            assertEquals("新名字", Screens.binding(tab.get(), FragmentMyBinding.class).usernameText.getText().toString());
        } finally {
            // Runs even when an assertion fails, so the hosted tab's activity does not outlive the
            // test.
            tab.pause().stop().destroy();
        }
    }
}
