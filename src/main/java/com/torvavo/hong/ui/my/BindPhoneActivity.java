/*
 * Binds a phone number using the same two-field flow as phone login: a phone input with a
 * send-code button, and a code input with a bind button. Text watchers decide which buttons are
 * enabled. A main-looper Handler counts 60 seconds down on the send-code button after the view
 * model reports a sent code, a failed send resets the button, and bindFinished closes the screen.
 */
package com.torvavo.hong.ui.my;

import android.databinding.Observable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.ActivityBindPhoneBinding;
import unnamed.BindPhoneViewModel;

/**
 * 绑定手机号
 */
@Route(path = "/main/bind_phone")
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding,BindPhoneViewModel> {

    private EditText phoneInput;
    private Button sendCodeButton;
    private EditText codeInput;
    private Button bindButton;

    @Override
    public int initContentView() {
        return R.layout.activity_bind_phone;
    }


    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // The watchers read these fields, so they are assigned before the watchers are attached.
        phoneInput = binding.phoneEdit;
        sendCodeButton = binding.getCodeButton;
        codeInput = binding.codeEdit;
        bindButton = binding.bindButton;

        phoneInput.addTextChangedListener(phoneWatcher);
        codeInput.addTextChangedListener(codeWatcher);
    }


    /**
     * Non-empty phone text enables send-code, and clearing the field disables it.
     */
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() > 0){
                sendCodeButton.setEnabled(true);
            }else {
                sendCodeButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Bind needs both fields non-empty, and the check runs again only on edits to the code
            // field.
            if(s.length() > 0 && phoneInput.getText().toString().length() > 0){
                bindButton.setEnabled(true);
            }else {
                bindButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Works the same way as the login screen's countdown. Starting at 60, the labels run from 60s
     * down to 1s; at 0 the label resets and the button is enabled again.
     */
    int countdown = 60;
    Handler countdownHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(countdown <= 0){
                sendCodeButton.setText(getResources().getString(R.string.phone_code));
                sendCodeButton.setEnabled(true);
            }else {
                sendCodeButton.setText(String.valueOf(countdown--) + "s");
                sendCodeButton.setEnabled(false);
                sendEmptyMessageDelayed(1,1000);
            }
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.codeSent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                countdown = 60;
                // Clearing what-1 messages before starting again keeps only one tick chain
                // running.
                countdownHandler.removeMessages(1);
                countdownHandler.sendEmptyMessage(1);
            }
        });

        viewModel.codeFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // On failure the countdown is reset and the button restored immediately.
                countdown = 60;
                countdownHandler.removeMessages(1);
                sendCodeButton.setText(getResources().getString(R.string.phone_code));
                sendCodeButton.setEnabled(true);
            }
        });

        viewModel.bindFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                finish();
            }
        });
    }

    @Override
    public BindPhoneViewModel initViewModel() {
        return new BindPhoneViewModel(this);
    }

    @Override
    public boolean isShowTitleBar() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getResources().getString(R.string.bind_phone));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Clears every pending message before the base teardown, so no tick fires against a
        // destroyed screen.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
