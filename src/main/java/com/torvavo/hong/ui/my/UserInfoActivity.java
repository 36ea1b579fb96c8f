/*
 * Personal info screen that takes images chosen through PhotoPickerDialog and passes them to
 * viewModel.publishImg. For an album result, it looks up the file path by querying MediaStore for
 * the DATA column of the returned content URI. For a camera result, it passes a null path and true
 * instead.
 */
package com.torvavo.hong.ui.my;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;
import com.torvavo.hong.ui.feedback.PhotoPickerDialog;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.MineViewModel2;
import unnamed.UserInfoActivityBinding;

/**
 *   用户个人信息
 */
@Route(path = "/my/user/info/activity")
public class UserInfoActivity extends BaseActivity<UserInfoActivityBinding,MineViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_user_info;
    }

    @Override
    public MineViewModel2 initViewModel() {
        return new MineViewModel2(this);
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.personal_info));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album branch checks only that data came back, not the result code.
        if(data != null && requestCode == PhotoPickerDialog.REQUEST_ALBUM) {
            Uri contentUri = data.getData();
            String[] proj = { MediaStore.Images.Media.DATA};
            Cursor actualimagecursor = null;
            String img_path = null;
            // Any failure while querying or reading is caught and dropped, and the finally block
            // closes the cursor in every case.
            try {
                actualimagecursor = getContentResolver().query(contentUri, proj, null, null, null);
                // Only the first row is read. A null cursor or an empty result leaves the path
                // null, and then nothing is published.
                if (null != actualimagecursor && actualimagecursor.moveToFirst()) {
                    int actual_image_column_index = actualimagecursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    img_path = actualimagecursor.getString(actual_image_column_index);
                }
                if (!TextUtils.isEmpty(img_path)) {
                    viewModel.publishImg(img_path,false);
                }
            } catch (Exception ex) {
            }finally {
                if (actualimagecursor != null) {
                    actualimagecursor.close();
                }
            }
        }
        // The camera result calls publishImg with a null path and true, and only on RESULT_OK. Any
        // other result code does nothing.
        if(requestCode == PhotoPickerDialog.REQUEST_CAMERA){
            switch (resultCode){
                case RESULT_OK:
                    viewModel.publishImg(null,true);
                    break;
                default:
                    break;
            }
        }
    }
}
