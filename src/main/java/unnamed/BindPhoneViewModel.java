/*
 * Binds a phone number to the current account in two steps driven from the view. clickPhoneGetCode
 * asks the server to send a verification code for the number in phone, then clickBindPhone submits
 * phone and code through fetchData. Outcomes are reported by flipping the public ObservableBoolean
 * flags rather than setting them to true, so the view must react to each change, not to a
 * particular value.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.entity.my.LoginBackEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class BindPhoneViewModel extends BaseViewModel {
    public ObservableBoolean bindFinished = new ObservableBoolean();
    public ObservableBoolean codeSent = new ObservableBoolean();//验证码是否发送
    public ObservableBoolean codeFailed = new ObservableBoolean();//获取验证码失败

    private ObservableField<String> phone = new ObservableField<>();
    private ObservableField<String> code = new ObservableField<>();

    public BindPhoneViewModel(Object contentView) {
        super(contentView);
    }

    /**
     * 绑定手机---获取验证码
     *
     * @param view 控件
     */
    public void clickPhoneGetCode(View view) {
        // Flipped before the request so the flag changes on every tap. An ObservableBoolean only
        // notifies when its value actually changes, which setting true twice would not do.
        codeSent.set(!codeSent.get());
        fetchData(ServiceFactory.getApiService().getUserCode(phone.get(), "bind"), new ResponseCallback<Object>() {
            @Override
            public void onFail(String error) {
                codeFailed.set(!codeFailed.get());
            }

            @Override
            public void onSuccess(Object returnEntity) {
                // Runs only after the server accepts the request, and posts the current flag value
                // on the RxBus for other subscribers.
                RxBus.getDefault().post(codeSent.get());
            }

            @Override
            public void displayInfo(String message) {
                super.displayInfo(message);
                ToastUtils.showLong(message);
            }
        });
    }

    //绑定手机
    public void clickBindPhone(View view) {
        String sign = "code=" + code.get() + "&mobile=" + phone.get() + "&key=YOUR_SIGN_KEY";
        sign = Md5Utils2.md5(sign).toUpperCase();
        fetchData(ServiceFactory.getApiService().bindPhone(phone.get(), code.get()), new ResponseCallback<LoginBackEntity>() {
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onSuccess(LoginBackEntity returnEntity) {

                ToastUtils.showShort(returnEntity.getPrompt());
                // The session call is made with a null argument before bindFinished is flipped, so
                // observers of the flag run after the session call has returned.
                UserSessionManager.getInstance().login(null);
                bindFinished.set(!bindFinished.get());
            }

            @Override
            public void displayInfo(String message) {
                super.displayInfo(message);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showLong(message);
                }
            }
        });
    }

    public ObservableField<String> getPhone() {
        return phone;
    }

    public ObservableField<String> getCode() {
        return code;
    }
}
