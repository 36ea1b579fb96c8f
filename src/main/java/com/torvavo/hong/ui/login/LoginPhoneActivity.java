/*
 * Phone-number login screen. The text in the two input fields decides whether the send-code and
 * login buttons are enabled, and a main-thread Handler drives a 60-second countdown label on the
 * send-code button. The view model signals through observable fields: a sent code starts the
 * countdown, a failed send resets the button, a finished login closes the screen, and the agreed
 * field opens a confirm dialog whose positive button starts phone login. A country code returned
 * for request code 100 is handed to the view model.
 */
package com.torvavo.hong.ui.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.CountryCodeEntity;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.LoginPhoneActivityBinding;
import unnamed.LoginViewModel;

import zhibo8.com.cn.lib_icon.IntentExtras;

/**
 *   使用手机号 登陆页面
 */
@Route(path = "/login/phone/activity")
public class LoginPhoneActivity extends BaseActivity<LoginPhoneActivityBinding,LoginViewModel> {

    private EditText phoneInput;
    private Button sendCodeButton;
    private EditText codeInput;
    private Button loginButton;

    @Override
    public int initContentView() {
        return R.layout.activity_login_phone;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(this);
    }

    /**
     * Send-code is enabled exactly when the phone field holds at least one character, and empty
     * text disables it.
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
            // Login needs both fields non-empty. The check runs only on edits to the code field
            // and reads the phone field's text at that moment.
            if(s.length() > 0 && phoneInput.getText().toString().length() > 0){
                loginButton.setEnabled(true);
            }else {
                loginButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // The watchers read these fields, so they are assigned before the listeners are attached
        // below.
        phoneInput = binding.phoneInput;
        sendCodeButton = binding.getCodeButton;
        codeInput = binding.codeInput;
        loginButton = binding.loginButton;

        phoneInput.addTextChangedListener(phoneWatcher);
        codeInput.addTextChangedListener(codeWatcher);
    }

    @Override
    public boolean isShowTitleBar() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getResources().getString(R.string.login));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    /**
     * Seconds still to show. Both view model callbacks reset it to 60 before restarting or
     * cancelling the countdown.
     */
    int countdown = 60;
    /**
     * Each what-1 message shows the current value and queues the next one a second later. Starting
     * at 60, the button reads 60s, 59s down to 1s, and the sixty-first message, with countdown at
     * 0, restores the label and re-enables the button. The main looper lets it touch views
     * directly.
     */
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
                // Removing pending what-1 messages first stops a second chain from running beside
                // the old one, which would make the count drop two per second.
                countdownHandler.removeMessages(1);
                countdownHandler.sendEmptyMessage(1);
            }
        });

        viewModel.codeFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                countdown = 60;
                countdownHandler.removeMessages(1);
                // A failed send stops the chain and restores the button at once instead of waiting
                // out the countdown.
                sendCodeButton.setText(getResources().getString(R.string.phone_code));
                sendCodeButton.setEnabled(true);
            }
        });

        viewModel.loginFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                finish();
            }
        });

        viewModel.agreed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the positive button calls clickPhoneLogin, passing null as the view. Cancel
                // just dismisses the dialog.
                new AlertDialog.Builder(LoginPhoneActivity.this)
                        .setTitle(getResources().getString(R.string.bind_weixin))
                        .setMessage(getResources().getString(R.string.bind_weixin_tip))
                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                viewModel.clickPhoneLogin(null);
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages keeps the countdown from touching the button after the screen
        // is destroyed.
        countdownHandler.removeMessages(1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any result for request 100 with non-null data is
        // applied as the picked CountryCodeEntity.
        if(requestCode == 100 && data != null){
            CountryCodeEntity countryCodeEntity = data.getParcelableExtra(IntentExtras.objExtra);
            viewModel.setConutryCode(countryCodeEntity);
        }
    }
}
