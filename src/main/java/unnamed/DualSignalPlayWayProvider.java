/*
 * Builds the play source for a live stream that may have a backup signal. With both the main and
 * backup URL set it offers two switchable signals, with only the main URL it offers one, and with
 * no main URL it returns null.
 */
package unnamed;

import android.text.TextUtils;

import com.torvavo.hong.entity.detail.play.ChannelDetailEntity;
import com.torvavo.hong.entity.detail.play.PlayWayEntity;

public class DualSignalPlayWayProvider extends PlayWayProvider {
    @Override
    public PlayWayEntity onReceiveZhiboStream(ChannelDetailEntity channelDetail) {
        PlayWayEntity playWayEntity = null;
        if (!TextUtils.isEmpty(channelDetail.url)) {
            if (!TextUtils.isEmpty(channelDetail.url_bak_01)) {
                playWayEntity = new PlayWayEntity(2,channelDetail.url,
                        new String[]{channelDetail.url, channelDetail.url_bak_01},
                        new String[]{"信号 1", "信号 2"});
            }else {
                playWayEntity = new PlayWayEntity(2,channelDetail.url);
            }
        }
        return playWayEntity;
    }

    @Override
    protected PlayWayEntity onReceiveUrl(String url) {
        // Returning null makes doReceiveUrl wrap the URL itself.
        return null;
    }
}
