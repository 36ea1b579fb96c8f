/*
 * Plays a channel from its single main URL and returns null when that URL is empty. It leaves URL
 * handling to the base fallback by returning null from onReceiveUrl.
 */
package unnamed;

import android.text.TextUtils;

import com.torvavo.hong.entity.detail.play.ChannelDetailEntity;
import com.torvavo.hong.entity.detail.play.PlayWayEntity;

/**
 * desc：单流
 */

public class SingleStreamPlayWayProvider extends PlayWayProvider{
    @Override
    public PlayWayEntity onReceiveZhiboStream(ChannelDetailEntity channelDetail) {
        PlayWayEntity playWayEntity = null;
        if (!TextUtils.isEmpty(channelDetail.url)) {
            playWayEntity = new PlayWayEntity(2,channelDetail.url);
        }
        return playWayEntity;
    }

    @Override
    protected PlayWayEntity onReceiveUrl(String url) {
        return null;
    }
}
