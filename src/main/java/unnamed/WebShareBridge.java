/*
 * Exposes methods to web page JavaScript through @JavascriptInterface, letting a page trigger a
 * web-link share, close the hosting activity or open the phone-binding route. WebView calls these
 * methods on a background thread, not the main thread. Each method does nothing when getActivity()
 * returns null.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.zhibo8.socialize.exception.SocialError;
import android.zhibo8.socialize.listener.OnShareListener;
import android.zhibo8.socialize.manager.SocialShareManager;
import android.zhibo8.socialize.model.ShareObj;

import com.alibaba.android.arouter.launcher.ARouter;

import net.talnemex.bao.common.base.BaseViewModel;

public class WebShareBridge extends BaseViewModel {
    public WebShareBridge(Object object) {
        super(object);
    }
    @JavascriptInterface
    public void share(String title, String content, String url, String imgUrl, int type) {
        if (getActivity() != null) {
            OnShareListener listener = new OnShareListener() {
                @Override
                public void onStart(int platform, ShareObj shareObj) {
                    ToastUtils.showLong("正在打开微信");
                }

                @Override
                public ShareObj onPrepareInBackground(int mShareId, ShareObj shareObj) throws Exception {
                    return null;
                }

                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(SocialError socialError) {
                    // Error code 0 is treated as the target app not being installed; every other
                    // code gets a generic failure toast.
                    if (socialError.getErrorCode() == 0) {  //应用未安装
                        ToastUtils.showLong("未安装微信");

                    } else {
                        ToastUtils.showLong("调用微信失败");

                    }
                }

                @Override
                public void onCancel() {
                    ToastUtils.showLong("调用微信取消");

                }
            };
            if (type == 1) {
                SocialShareManager.share(getActivity(), 51, ShareObj.buildWebObj(title, content, url, imgUrl), listener);
            } else if (type == 2) {
                SocialShareManager.share(getActivity(), 52, ShareObj.buildWebObj(title, content, url, imgUrl), listener);

            }
        }
    }

    @JavascriptInterface
    public void finish(String toastMsg) {
        if (getActivity() != null) {
            if (!TextUtils.isEmpty(toastMsg)) {
                ToastUtils.showShort(toastMsg);
            }
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public void bindPhone() {
        if (getActivity() != null) {
            // Opens the bind route with request code 1000, then finishes the hosting activity at
            // once.
            ARouter.getInstance().build("/main/bind_phone").navigation(getActivity(), 1000);
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public void goBackApp() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

}
