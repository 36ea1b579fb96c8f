package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.torvavo.hong.entity.detail.play.CallApkEntity;
import com.torvavo.hong.entity.detail.play.ChannelDetailEntity;
import com.torvavo.hong.entity.detail.play.PlayWayEntity;

/**
 * Picks the PlayWayProvider for a channel's type (ChannelDetailEntity.EXTRA_TYPE_*). Streams give
 * play type 2, links 4 (in-app web page), auto 6 (browser), client and inner apps 5 (call or
 * install the app); any other type opens the url as a web page (1).
 */
public class PlayWayFactory {

    public static PlayWayProvider getMethod(Context context, String type, String url) {
        if (ChannelDetailEntity.EXTRA_TYPE_STREAM.equals(type)) {
            return new DualSignalPlayWayProvider();
        } else if (ChannelDetailEntity.EXTRA_TYPE_MATCH.equals(type)) {
            return new SingleStreamPlayWayProvider();
        } else if (ChannelDetailEntity.EXTRA_TYPE_M3U8.equals(type)) {
            return new M3u8PlayWayProvider();
        } else if (ChannelDetailEntity.EXTRA_TYPE_LINK.equals(type)) {
            return new UrlPlayWayProvider(PlayWayEntity.TYPE_INNER, url);
        } else if (ChannelDetailEntity.EXTRA_TYPE_AUTO.equals(type)) {
            return new BrowserPlayWayProvider();
        } else if (ChannelDetailEntity.EXTRA_TYPE_CLIENT.equals(type) || ChannelDetailEntity.EXTRA_TYPE_INNER.equals(type)) {
            return new CallAppPlayWayProvider();
        }
        return new UrlPlayWayProvider(PlayWayEntity.TYPE_WEBVIEW, url);
    }

    /**
     * Plays the given url with a fixed play type.
     */
    private static class UrlPlayWayProvider extends PlayWayProvider {
        private final int playType;
        private final String url;

        UrlPlayWayProvider(int playType, String url) {
            this.playType = playType;
            this.url = url;
        }

        @Override
        protected PlayWayEntity onReceiveZhiboStream(ChannelDetailEntity channelDetail) {
            return TextUtils.isEmpty(url) ? null : new PlayWayEntity(playType, url);
        }

        @Override
        protected PlayWayEntity onReceiveUrl(String url) {
            return null;
        }
    }

    /**
     * Opens the channel url in the first browser the channel names, or in any browser.
     */
    private static class BrowserPlayWayProvider extends PlayWayProvider {
        @Override
        protected PlayWayEntity onReceiveZhiboStream(ChannelDetailEntity channelDetail) {
            PlayWayEntity entity = new PlayWayEntity(PlayWayEntity.TYPE_BROWSER, channelDetail.url);
            entity.setBrowser(channelDetail.browsers != null && !channelDetail.browsers.isEmpty()
                    ? channelDetail.browsers.get(0) : new ChannelDetailEntity.Browser());
            return entity;
        }

        @Override
        protected PlayWayEntity onReceiveUrl(String url) {
            return null;
        }
    }

    /**
     * The app to call comes as a CallApkEntity in JSON in the channel's app field. Without it, or
     * with JSON that does not parse, the channel opens as a web page.
     */
    private static class CallAppPlayWayProvider extends PlayWayProvider {
        @Override
        protected PlayWayEntity onReceiveZhiboStream(ChannelDetailEntity channelDetail) {
            CallApkEntity callApk = JsonUtils.fromJson(channelDetail.app, CallApkEntity.class);
            if (callApk == null) {
                return null;
            }
            PlayWayEntity entity = new PlayWayEntity(PlayWayEntity.TYPE_CALLAPP, channelDetail.url);
            entity.setExraData(callApk);
            entity.setTip(callApk.tip_info);
            entity.setInstall_info(callApk.install_info);
            return entity;
        }

        @Override
        protected PlayWayEntity onReceiveUrl(String url) {
            return null;
        }
    }
}
