/*
 * Shows a transparent loading dialog and, once shown, fetches the channel identified by channelId
 * on an IO thread. It turns that channel into a play-way through PlayWayFactory, then on the main
 * thread picks how to open it: a web page, a routed webview activity, a plugin install, or an
 * external browser. The fetched channel is stored in channelEntity during mapping and read back
 * when dispatching, so its url can replace channelId as the address. Each path through the
 * subscriber, including errors and completion, ends in dismiss, and dismiss disposes the
 * subscription, so a request still running when the dialog closes is cancelled. Nothing is fetched
 * until show is called.
 */
package com.torvavo.hong.dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.detail.play.CallApkEntity;
import com.torvavo.hong.entity.detail.play.ChannelDetailEntity;
import com.torvavo.hong.entity.detail.play.PlayWayEntity;
import com.torvavo.hong.utils.ServiceFactory;

import io.reactivex.disposables.Disposable;
import unnamed.LogUtils;
import unnamed.PlayWayFactory;
import unnamed.PluginInstaller;
import unnamed.RealmLogger;
import unnamed.ToastUtils;

public class ChannelPlayDialog extends BaseDialog {
    /**
     * Sent to getChannelData, and used as the fallback address when the fetched channel has no
     * url.
     */
    private String channelId;
    /**
     * Kept in its own field because PluginInstaller.go and the plugs_install_tips resource lookup
     * are given this Activity rather than getContext().
     */
    private Activity activity;
    /**
     * Written on the IO thread inside map and read on the main thread in the subscriber; it stays
     * null until a fetch has reached map.
     */
    private ChannelDetailEntity channelEntity;
    /**
     * Holds the running request so dismiss can dispose it.
     */
    private Disposable disposable;

    public ChannelPlayDialog(Activity context, String id) {
        super(context);
        activity = context;
        // Uses the loading_view_tran layout as the dialog's content while the channel is fetched.
        config(R.layout.loading_view_tran, false);
        channelId = id;
    }
    /**
     * Builds the whole request chain at once and stores its Disposable; it runs only from show.
     */
    private void loadStreamInfo(){
        disposable = ServiceFactory.getApiService()
                .getChannelData(channelId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ChannelDetailEntity, PlayWayEntity[]>() {
                    @Override
                    public PlayWayEntity[] apply(ChannelDetailEntity channel) throws Exception {
                        // Saved here because the subscriber receives only the play-way, yet it
                        // still needs the channel url.
                        channelEntity = channel;
                        // PlayWayFactory picks a handler from the channel's type and url; a null
                        // result sends the subscriber to the web fallback.
                        PlayWayEntity playWayEntity = PlayWayFactory.getMethod(getContext(), channel.type,
                                channel.url).doReceiveZhiboStream(channel);
                        // Copies the tip, the minimum version and the channel itself onto the
                        // play-way, so later cases such as the plugin install read them from one
                        // object.
                        if (playWayEntity != null){
                            playWayEntity.setPlay_tip(channel.play_tip);
                            playWayEntity.setMinVerion(channel.version);
                            playWayEntity.setZhiboStream(channel);
                        }
                        // Wrapped in a one-element array because RxJava 2 rejects a null value
                        // returned from map; the array lets a null play-way reach the subscriber
                        // instead of becoming an error.
                        return new PlayWayEntity[]{playWayEntity};
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PlayWayEntity[]>() {
                    @Override
                    public void accept(PlayWayEntity[] entities) throws Exception {
                        // Index 0 is the only element, since map builds an array of exactly one.
                        PlayWayEntity entity = entities[0];
                        // With no play-way, opens the channel url through PluginInstaller.getWeb,
                        // or channelId when the url is empty or no channel was stored.
                        if (entity == null){
                            String loadUrl = channelId;
                            if (channelEntity != null && !TextUtils.isEmpty(channelEntity.url)){
                                loadUrl = channelEntity.url;
                            }
                            PluginInstaller.getWeb(getContext(), loadUrl, false);
                        } else {
                            // Dispatches on the play type; 0, 2, 3 and any unlisted value only
                            // show the not-supported toast.
                            switch (entity.getPlayType()){
                                case 0:
                                case 2:
                                case 3:
                                    ToastUtils.showShort(R.string.now_not_support);
                                    break;
                                // Same web fallback as the null case: the channel url if it is
                                // non-empty, otherwise channelId.
                                case 1:
                                    String loadUrl = channelId;
                                    if (channelEntity != null && !TextUtils.isEmpty(channelEntity.url)){
                                        loadUrl = channelEntity.url;
                                    }
                                    PluginInstaller.getWeb(getContext(), loadUrl, false);
                                    break;
                                // Opens the chosen address through the /main/webview/activity
                                // route, passing it as the webview_url extra.
                                case 4:
                                    String loadAppUrl = channelId;
                                    if (channelEntity != null && !TextUtils.isEmpty(channelEntity.url)) {
                                        loadAppUrl = channelEntity.url;
                                    }
                                    ARouter.getInstance().build("/main/webview/activity")
                                            .withString("webview_url", loadAppUrl)
                                            .navigation();
                                    break;
                                case 5:
                                    // plugUrl, the package name and apk from the CallApkEntity in
                                    // the extra data, and the tip and minimum version copied in
                                    // map all go to PluginInstaller.go.
                                    String plugUrl = entity.getPlayUrl();
                                    CallApkEntity data = (CallApkEntity) entity.getExraData();
                                    // The default tips fill the plugs_install_tips format with the
                                    // plugin's name; a non-empty install_info on the play-way
                                    // replaces it.
                                    String tips = String.format(activity.getResources().getString(R.string.plugs_install_tips), data.name);
                                    if (entity != null && !TextUtils.isEmpty(entity.getInstall_info())){
                                        tips = entity.getInstall_info();
                                    }
                                    PluginInstaller.go(activity, entity.getPlay_tip(), data.pakege_name, tips, plugUrl, data.apk, entity.getMinVerion());
                                    break;
                                // Opens the channel url in the browser package the play-way names;
                                // if that start throws, any app that handles ACTION_VIEW gets the
                                // url, and a second failure is only logged.
                                case 6:
                                    Intent intent = new Intent();
                                    Uri content_url = Uri.parse(channelEntity.url);
                                    intent.setPackage(entity.getBrowser().packname);
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(content_url);
                                    // NEW_TASK lets the start succeed from a context that is not
                                    // an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    try {
                                        getContext().startActivity(intent);
                                    } catch (Exception e) {
                                        LogUtils.printStackTrace(e);

                                        // fall back to any browser
                                        Intent intent1 = new Intent();
                                        Uri content_url1 = Uri.parse(channelEntity.url);
                                        intent1.setAction(Intent.ACTION_VIEW);
                                        intent1.setData(content_url1);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        try {
                                            getContext().startActivity(intent1);
                                        } catch (Exception e1) {
                                            // The second failure goes to RealmLogger as well as
                                            // the stack trace, since nothing is shown to the user
                                            // here.
                                            RealmLogger.getInstance().e("BROWSER 浏览器调用失败：" + e1.getMessage());
                                            LogUtils.printStackTrace(e1);
                                        }
                                    }
                                    break;
                                default:
                                    ToastUtils.showShort(R.string.now_not_support);
                                    break;
                            }
                        }
                        // Closes the dialog once the play-way is handled, which also disposes the
                        // subscription.
                        dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure in the fetch or in map shows the same not-supported toast and
                        // closes the dialog.
                        ToastUtils.showShort(R.string.now_not_support);
                        dismiss();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion also dismisses, which covers a fetch that ends without
                        // emitting.
                        dismiss();
                    }
                });

    }
    public void playOrInstall(Activity activity, PlayWayEntity playWay, ChannelDetailEntity entity){

    }

    @Override
    public void show() {
        super.show();
        // Loading starts after the dialog is visible, so the loading view is on screen while the
        // request runs.
        loadStreamInfo();
    }

    @Override
    public void dismiss() {
        // Disposing here stops a late result from navigating after the dialog has been closed.
        super.dismiss();
        if (null != disposable){
            disposable.dispose();
        }
    }
}
