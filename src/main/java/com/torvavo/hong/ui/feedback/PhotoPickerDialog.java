/*
 * Dialog offering album or camera as an image source. Each button first requests storage and
 * camera permissions through PermissionManager. Once they are granted, the matching system intent
 * is launched and the dialog is dismissed. Results come back to the host's onActivityResult under
 * REQUEST_ALBUM or REQUEST_CAMERA, and the camera writes its image to the photoPath given in the
 * constructor.
 */
package com.torvavo.hong.ui.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.torvavo.hong.R;

import com.torvavo.hong.dialog.BaseDialog;

import java.io.File;

import android.zhibo8.fileprovider.FileProviderUtils;

import unnamed.BasePermissionCallback;
import unnamed.PermissionManager;

/**
 * 弹框选择拍摄和相册
 * <p>
 */

public class PhotoPickerDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Both codes are read by the host activity to tell the two results apart; they are public
     * static but not final.
     */
    public static int REQUEST_CAMERA = 557; //拍照
    public static int REQUEST_ALBUM = 556; //选择图库

    private Activity activity;
    private Fragment fragment;
    private Button albumButton;
    private Button photographButton;

    /**
     * File the camera app writes the captured image to, supplied by the caller.
     */
    private String photoPath;

    public PhotoPickerDialog(Activity activity, String photoPath) {
        super(activity, true);
        this.activity = activity;
        this.photoPath = photoPath;
        setContentView(R.layout.dialog_photo);
        albumButton = findViewById(R.id.dialog_photo_album);
        photographButton = findViewById(R.id.dialog_photo_photograph);

        albumButton.setOnClickListener(this);
        photographButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == albumButton) {
            // Both buttons request the same three permissions; on denial nothing happens and the
            // dialog stays open.
            PermissionManager.getInstance().request(getActivity(), new BasePermissionCallback() {

                @Override
                public void onGranted() {
                    getPhotoAlbum();
                    dismiss();
                }

                @Override
                public void onDenied() {

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);

        } else if (v == photographButton) {
            PermissionManager.getInstance().request(getActivity(), new BasePermissionCallback() {

                        @Override
                        public void onGranted() {
                            getPhotograph(photoPath);
                            dismiss();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);
        }
    }

    //打开照相
    private void getPhotograph(String photoPath) {
        // photoPath must be non-null and have a parent directory; missing parent directories are
        // created before the capture starts.
        File imgPath = new File(photoPath);
        File imgDir = imgPath.getParentFile();
        if (!imgDir.exists()) {
            imgDir.mkdirs();
        }
        Intent imageCaptureIntent = new Intent();
        imageCaptureIntent.setAction("android.media.action.IMAGE_CAPTURE");
        imageCaptureIntent.addCategory("android.intent.category.DEFAULT");
        // The image is written to a FileProviderUtils content URI for the target file, which is
        // why the host does not rely on the returned Intent.
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(getContext(), imgPath));

        // When fragment is non-null the camera result is delivered to it; otherwise it goes to the
        // activity.
        if (fragment != null) {
            fragment.startActivityForResult(imageCaptureIntent, REQUEST_CAMERA);
        } else {
            activity.startActivityForResult(imageCaptureIntent, REQUEST_CAMERA);
        }
    }

    //打开图库
    private void getPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The album pick always reports back to the activity.
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

}
