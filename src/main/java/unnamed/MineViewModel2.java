/*
 * Backs the "mine" screen. It loads the user profile and activity info when the screen resumes,
 * and keeps the profile in step with login changes through a listener that is registered in
 * onCreate and removed in onDestroy. Most click handlers check the login state first: a logged-out
 * tap goes to the phone login route, and a logged-in tap goes to the target route. The profile
 * edits (gender, nickname, avatar) each send one updateInfo request and copy the new value into
 * UserSessionManager only when it succeeds. An avatar change runs two requests in order: it
 * compresses and uploads the picked image, then sends the returned URL back as the new avatar.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.OptionsActivityEntity;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.entity.my.MyOptionsListEntity;
import com.torvavo.hong.entity.my.UploadUserHeaderEntity;
import com.torvavo.hong.ui.feedback.PhotoPickerDialog;
import com.torvavo.hong.utils.ServiceFactory;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.BaseResult;
import net.talnemex.bao.common.http.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import zhibo8.com.cn.lib_icon.StoragePaths;

public class MineViewModel2 extends BaseViewModel {
    public ObservableField<String> pageTitle = new ObservableField<>();//顶部标题
    public ObservableField<UserInfoEntity> userInfo = new ObservableField<>();//用户信息
    public ObservableField<OptionsActivityEntity> optionsActivity = new ObservableField<>();//活动信息
    public ObservableBoolean nickerUpdated = new ObservableBoolean();//昵称是否被修改

    /**
     * Measured in seconds. It starts at 0, so the first initLoadData call always loads.
     */
    private long lastLoadTime;//上次网络请求的时间
    //登录的状态改变后更新数据
    private UserLoginListener userLoginListener = new UserLoginListener() {
        @Override
        public void onUserLogin(UserInfoEntity user) {
            // A user with a non-empty usercode is used directly. Anything else falls back to
            // getUserInfo, which sends no request when the session is logged out.
            if (user != null && !TextUtils.isEmpty(user.getUsercode())) {
                userInfo.set(user);
            } else {
                getUserInfo();
            }
        }

        @Override
        public void onUserLogout() {
            // Replaced with an empty entity, not null, so bindings read empty fields and the
            // userInfo.get() != null checks in the click handlers still pass after logout.
            userInfo.set(new UserInfoEntity());
        }
    };



    public MineViewModel2(Object owner) {
        super(owner);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pageTitle.set(getResString(R.string.mine));
        // Must stay paired with the removal in onDestroy, or the session manager keeps calling
        // back into a destroyed view model.
        UserSessionManager.getInstance().addUserLoginChangedListener(userLoginListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume goes through the throttle in initLoadData, so switching back and forth
        // quickly does not send a new pair of requests each time.
        initLoadData();
    }

    public void initLoadData() {
        // Loads only when more than 5 whole seconds have passed. For example, after a load at
        // second 100, a resume at 104 gives 4 and is skipped, while one at 106 gives 6 and loads.
        if ((new Date().getTime() / 1000) - lastLoadTime > 5) {
            // The stamp is set before the requests start, so a failed request also blocks retries
            // until the 5-second window has passed.
            lastLoadTime = (new Date().getTime() / 1000);
            getUserInfo();
            getOptionsList();
        }
    }

    //获取用户信息,如果登陆的话
    public void getUserInfo() {
        // When logged out, no request is sent and userInfo keeps its current value.
        if (UserSessionManager.getInstance().isLogin()) {
            fetchData(ServiceFactory.getApiService().getUserMemberInfo(), new ResponseCallback<UserInfoEntity>() {
                @Override
                public void onSuccess(UserInfoEntity data) {
                    userInfo.set(data);
                    // Also pushed into the session so other screens read the fresh profile.
                    UserSessionManager.getInstance().setUserInfo(data);
                }
            });
        }
    }

    //获取activity 活动信息

    public void getOptionsList() {
        // Unlike getUserInfo, this request is sent whether or not the user is logged in.
        fetchData(ServiceFactory.getApiService().optionsList(), new ResponseCallback<MyOptionsListEntity>() {
            @Override
            public void onSuccess(MyOptionsListEntity data) {
                optionsActivity.set(data.getActivity());
            }
        });
    }




    //点击活动
    public void onActivityClick(View view) {
        if (UserSessionManager.getInstance().isLogin()) {
            // The field itself is never null. The real check is get(), so a tap before the options
            // list has loaded does nothing.
            if (optionsActivity != null && optionsActivity.get() != null) {
                ARouter.getInstance().build("/main/webview/activity").withString("webview_url", optionsActivity.get().getActivity_url()).navigation();
            }
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    //跳转到反馈页面
    public void goToFeedbackActivityPager(View view) {
        ARouter.getInstance().build("/main/feedback").navigation();
    }

    //跳转到设置页面
    public void goToSettingActivityPager(View view) {
        ARouter.getInstance().build("/main/setting").navigation();
    }

    //跳转到消息页面
    public void goToMessageActivityPager(View view) {
        if (UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/message").navigation();
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }
    //跳转绑定页面
    public void goTobBindPhoneActivityPager(View view) {
        ARouter.getInstance().build("/main/bind_phone").navigation();
    }

    //跳转到优惠页
    public void goToCouponActivityPager(View view) {
        if (UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/my/coupon/pager").navigation();
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    //跳转到我的钱包
    public void goToMyWalletActivityPager(View view) {
        if (UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/my/wallet/activity").navigation();
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    //我的命中方案
    public void goToHasBugSchemePager(View view) {
        if (UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/home/has/bug/secheme/list/activity").navigation();
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    //我的方案
    public void goToMySchemeActivityPager(View view) {
        if (UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/home/my/guess/activity").navigation();
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    //发布方案
    public void goToPublishSchemeActivityPager(View view) {
        if (UserSessionManager.getInstance().isLogin()) {
            // A tap before the profile has loaded does nothing, because the URL comes from
            // userInfo.
            if (userInfo.get() != null) {
                ARouter.getInstance().build("/main/webview/activity")
                        .withString("webview_url", userInfo.get().getAddscheme_url())
                        .withBoolean("webview_show_title", false)
                        .navigation();
            }
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    //专家入驻
    public void goToExpertComeInActivityPager(View view) {
        if (UserSessionManager.getInstance().isLogin()) {
            if (userInfo.get() != null) {
                ARouter.getInstance().build("/main/webview/activity").withString("webview_url", userInfo.get().getExpertapply_url()).navigation();
            }
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    //已登录跳转到用户信息页面，否则跳转到登陆页面
    public void goToLoginActivityPager(View view) {
        if (UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/my/user/info/activity").navigation();
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    //跳转到充值中心页面
    public void goToRechargeActivityPager(View view) {
        ARouter.getInstance().build("/main/my/recharge/activity").navigation();
    }


    //点击更改头像信息
    public void clickHeadPortraits(View view) {
        // All three permissions must be granted for onGranted to run.
        PermissionManager.getInstance().requestEach(getActivity(), new BasePermissionCallback() {
            @Override
            public void onGranted() {
                // The path uses whole seconds plus ".jpg", so 12345678 ms gives "12345.jpg" in
                // photoDir. It is kept in imagePath for publishImg.
                imagePath = StoragePaths.photoDir + System.currentTimeMillis() / 1000 + ".jpg";
                new PhotoPickerDialog(getActivity(), imagePath).show();
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort(getResString(R.string.please_open_permission));
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    //点击性别
    public void clickGender(View view) {
        // Picker index 0 is the first entry of this array and index 1 the second, which is what
        // onOptionsSelect relies on.
        final String[] genders = {getActivity().getString(R.string.man), getActivity().getString(R.string.woman)};

        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Any index other than 0 is treated as the second option. The localized string
                // itself is what gets sent to the server.
                if (options1 == 0) {
                    updateUserSex(getResString(R.string.man));
                } else {
                    updateUserSex(getResString(R.string.woman));
                }
            }
        }).build();

        pickerView.setPicker(Arrays.asList(genders));
        pickerView.show();
    }

    /**
     * 点击昵称
     */
    public void clickNicker(View view) {
        // Passes an empty name when the profile has not loaded yet.
        ARouter.getInstance().build("/my/nicker/pager").withString("user_name", userInfo.get() == null ? "" : userInfo.get().getUsername()).navigation();
    }


    //更新用户性别
    public void updateUserSex(final String str) {
        // updateInfo takes the name, sex and avatar in that order. Only the sex slot is filled
        // here.
        fetchData(ServiceFactory.getApiService().updateInfo("", str, ""), new ResponseCallback() {
            @Override
            public void displayInfo(String text) {
                super.displayInfo(text);
                ToastUtils.showShort(text);
            }

            @Override
            public void onSuccess(Object data) {
                // The session copy changes only after the server accepts the update, so a failed
                // request leaves the local sex as it was.
                UserSessionManager.getInstance().updateUserSex(str);
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShortSafe(message);
            }
        });
    }


    //上传用户昵称
    public ObservableField<String> nicker = new ObservableField<String>();

    public void clickUpdateNicker(View view) {
        uploadNicker();
    }

    private void uploadNicker() {
        final String name = nicker.get();
        fetchData(ServiceFactory.getApiService().updateInfo(name, "", ""), new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Stores the value that was sent, so an edit made while the request is running is
                // not stored locally.
                UserSessionManager.getInstance().updateUserName(name);
                // Set to true on success and never reset in this class.
                nickerUpdated.set(true);
            }

            @Override
            public void displayInfo(String text) {
                super.displayInfo(text);
                ToastUtils.showShort(text);
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShortSafe(message);
            }
        });
    }

    public ObservableField<String> getNicker() {
        return nicker;
    }

    public void setNicker(ObservableField<String> nicker) {
        this.nicker = nicker;
    }


    /**
     * Written by clickHeadPortraits and read by publishImg, both as the camera file path and as
     * the file name of the upload part.
     */
    private String imagePath;

    //更新头像
    public void updateLogo(final String url) {
        // Fills only the avatar slot of updateInfo. The URL normally comes from a successful
        // upload in publishImg.
        fetchData(ServiceFactory.getApiService().updateInfo("", "", url), new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                UserSessionManager.getInstance().updateUserAvatar(url);
            }

            @Override
            public void displayInfo(String text) {
                super.displayInfo(text);
                ToastUtils.showShort(text);
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShortSafe(message);
            }
        });
    }


    public void publishImg(final String mImgPath, boolean camera) {
        // A camera result needs clickHeadPortraits to have created a path first. Without it, only
        // a toast is shown and nothing is uploaded.
        if (camera && TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort(R.string.feedback_upload_error);
        } else {
            // subscribeOn(Schedulers.io()) sets where the source is subscribed, so the file decode
            // and compression run on the io scheduler and not on the calling thread.
            fetchData(Observable.just(camera ? imagePath : mImgPath)
                    .flatMap(new Function<String, ObservableSource<byte[]>>() {
                        @Override
                        public ObservableSource<byte[]> apply(String path) throws Exception {

                            // The decoded bitmap is reduced by ImageCompressor and then encoded as
                            // JPEG at quality 10 into memory. Nothing is written back to disk.
                            Bitmap tempBitmap = ImageCompressor.compressImage(BitmapFactory.decodeFile(path), 1024);
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            tempBitmap.compress(Bitmap.CompressFormat.JPEG, 10, bos);
                            return Observable.just(bos.toByteArray());
                        }
                    }).subscribeOn(Schedulers.io())
                    .flatMap(new Function<byte[], ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(byte[] bytes) throws Exception {
                            Observable<BaseResult<UploadUserHeaderEntity>> observable;
                            // Empty or missing bytes turn into an error observable instead of an
                            // upload, so the request chain ends in failure.
                            if (bytes != null && bytes.length > 0) {
                                RequestBody requestFile =
                                        RequestBody.create(MediaType.parse("image/*"), bytes);
                                // The form field is "img", and the file name is always imagePath,
                                // even when the picture came from mImgPath.
                                MultipartBody body =
                                        new MultipartBody.Builder().addFormDataPart("img", imagePath, requestFile).build();

                                observable = ServiceFactory.getApiService().uploadUserHeader(body);
                            } else {
                                observable = Observable.error(new IllegalArgumentException("file not exist"));
                            }
                            return observable;
                        }
                    }), new ResponseCallback<UploadUserHeaderEntity>() {
                @Override
                public void displayInfo(String text) {
                    ToastUtils.showShort(text);
                }

                @Override
                public void onSuccess(UploadUserHeaderEntity data) {
                    // Starts the second request. The avatar is changed on the server, and then in
                    // the session, only after the upload returns its URL.
                    updateLogo(data.getImg_url());
                }

                @Override
                public void onFail(String message) {
                    ToastUtils.showShortSafe(message);
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate.
        UserSessionManager.getInstance().removeUserLoginChangedListener(userLoginListener);
    }
}
