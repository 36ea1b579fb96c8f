/*
 * A share sheet anchored to the bottom of the screen. Builder collects ShareParams, and create()
 * builds the dialog and passes them in through apply(). A tap on either share entry first notifies
 * the optional item listener, then calls SocialShareManager.share with the params' ShareObj and a
 * share listener. Every tap, cancel included, ends with dismiss(). When no share listener was set,
 * a default one is created on first use and reports each share outcome as a short toast.
 */
package com.torvavo.hong.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.zhibo8.socialize.exception.SocialError;
import android.zhibo8.socialize.listener.OnShareListener;
import android.zhibo8.socialize.manager.SocialShareManager;
import android.zhibo8.socialize.model.ShareObj;

import com.torvavo.hong.R;

import unnamed.ToastUtils;

public class ShareDialog extends AlertDialog implements View.OnClickListener {
    private ShareParams shareParams;
    private OnShareListener onShareListener;
    private View contentView;

    private ShareItemClickListener itemClickListener;

    public enum ShareItemClickType {
        WEIXIN,
        WEIXINCIRCLE,
    }

    public interface ShareItemClickListener {
        void onClickItem(ShareItemClickType type);
    }

    /**
     * The constructor is protected, so code outside this package and its subclasses goes through
     * Builder.create().
     */
    protected ShareDialog(@NonNull Context context) {
        super(context,R.style.BottomOptionsDialogTheme);
        // init() must run before setListener(), because setListener() looks up buttons inside
        // contentView, which init() inflates.
        init();
        setListener();
    }

    private void init() {
        // The layout is inflated with no parent, so its root's layout params are not applied.
        // Width and placement come from the dialog theme and the gravity set below.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null,false);
        setView(contentView);
        getWindow().setGravity(Gravity.BOTTOM);
    }
    public void setListener(){
        contentView.findViewById(R.id.tv_weixin).setOnClickListener(this);
        contentView.findViewById(R.id.tv_weixin_circle).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }
    /**
     * This must be called before a share entry is tapped, because onClick reads
     * shareParams.getShareObj() without a null check. Builder.create() does this.
     */
    public void apply(ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    @Override
    public void onClick(View v) {
        // Only the two share entries start a share. Cancel, or any other id, falls through to
        // dismiss().
        switch (v.getId()) {
            case R.id.tv_weixin:
                if (null != itemClickListener) {
                    itemClickListener.onClickItem(ShareItemClickType.WEIXIN);
                }
                // The media code is passed as given. Of ShareParams, only the ShareObj is read
                // here.
                SocialShareManager.share(getContext(), 51, shareParams.getShareObj(), getOnShareListener());
                break;
            case R.id.tv_weixin_circle:
                if (null != itemClickListener) {
                    itemClickListener.onClickItem(ShareItemClickType.WEIXINCIRCLE);
                }
                SocialShareManager.share(getContext(), 52, shareParams.getShareObj(), getOnShareListener());
                break;
            default:
                break;
        }
        // The dialog closes right after the share call is made, whatever the result, so the share
        // listener must not rely on the dialog still being shown.
        dismiss();
    }

    public ShareDialog setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    /**
     * The default listener is built lazily and cached in onShareListener. A listener set through
     * setOnShareListener beforehand is returned instead, and setting null brings the default back
     * on the next call.
     */
    public OnShareListener getOnShareListener() {
        if (onShareListener == null) {
            onShareListener = new OnShareListener() {
                @Override
                public void onStart(int share_media, ShareObj data) {
                    ToastUtils.showShort(getContext().getResources().getString(R.string.open_weixin));
                }

                @Override
                public ShareObj onPrepareInBackground(int share_media, ShareObj data) throws Exception {
                    return null;
                }

                @Override
                public void onSuccess() {
                    ToastUtils.showShort(getContext().getResources().getString(R.string.share_success));
                }

                @Override
                public void onFailure(SocialError exception) {
                    ToastUtils.showShort(getContext().getResources().getString(R.string.share_failed));
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort(getContext().getResources().getString(R.string.share_cancel));
                }
            };
        }
        return onShareListener;
    }

    public ShareDialog setOnItemClickListener(ShareItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * Holds the values gathered by Builder. context is set by Builder's constructor and used by
     * create() to construct the dialog.
     */
    public static class ShareParams {
        public Context context;
        //消息内容
        private String content;
        //url
        private String url;
        //标题
        private String title;
        private int icon;
        //ShareObj
        private ShareObj shareObj;

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setShareObj(ShareObj shareObj) {
            this.shareObj = shareObj;
        }

        public ShareObj getShareObj() {
            return shareObj;
        }
    }

    /**
     * Every setter writes into the single ShareParams instance and returns this for chaining.
     * Calling create() more than once gives dialogs that share that one ShareParams object.
     */
    public static class Builder {
        ShareParams params = new ShareParams();

        public Builder(Context context) {
            params.context = context;
        }

        public Builder setIcon(int icon) {
            params.setIcon(icon);
            return this;
        }

        public Builder setUrl(String url) {
            params.setUrl(url);
            return this;
        }

        public Builder setTitle(String title) {
            params.setTitle(title);
            return this;
        }

        public Builder setShareObj(ShareObj shareObj) {
            params.setShareObj(shareObj);
            return this;
        }

        public Builder setContent(String content) {
            params.setContent(content);
            return this;
        }

        public ShareDialog create() {
            ShareDialog dialog = new ShareDialog(params.context);
            dialog.apply(params);
            return dialog;
        }

        /**
         * The dialog built here is not returned, so no listener can be attached to it, and it
         * always falls back to the default toast listener.
         */
        public void show() {
            create().show();
        }
    }
}
