/*
 * Template for turning a channel or a URL into a play source. The final do methods call the
 * subclass hooks and then override the play type from the channel's player code.
 * doReceiveZhiboStream stores the channel, and doReceiveUrl reuses it when the hook returns null,
 * so the stream call has to come first.
 */
package unnamed;

import android.text.TextUtils;

import com.torvavo.hong.entity.detail.play.ChannelDetailEntity;
import com.torvavo.hong.entity.detail.play.PlayWayEntity;

/**
 * desc：播放方式provider，抽象类  通过实现此类完成多信号 单信号播放
 */

public abstract class PlayWayProvider {

    private ChannelDetailEntity channelDetail;

    public PlayWayProvider(){

    }

    public final PlayWayEntity doReceiveZhiboStream(ChannelDetailEntity channelDetail){
        this.channelDetail = channelDetail;
        PlayWayEntity playWayEntity = onReceiveZhiboStream(channelDetail);
        playWayEntity = dealWithPlayType(playWayEntity,channelDetail);
        return playWayEntity;
    }

    public final PlayWayEntity doReceiveUrl(String url){
        PlayWayEntity playWayEntity = onReceiveUrl(url);
        if (playWayEntity == null){
            // The fallback wraps the bare URL, and dealWithPlayType reads the stored channel,
            // which stays null until doReceiveZhiboStream has run.
            playWayEntity = dealWithPlayType(new PlayWayEntity(2,url),channelDetail);
        }
        return playWayEntity;
    }

    public void destory(){ }

    /**
     * 接收到播放流
     */
    protected abstract PlayWayEntity onReceiveZhiboStream(ChannelDetailEntity channelDetail);

    /**
     * 获取到Url
     */
    protected abstract PlayWayEntity onReceiveUrl(String url);

    // maps the channel's player code to a play type
    private PlayWayEntity dealWithPlayType(PlayWayEntity entity, ChannelDetailEntity channelDetail) {
        // A null entity passes through, and an empty or unknown player code leaves the entity as
        // it was built.
        if (entity == null || TextUtils.isEmpty(channelDetail.player)) return entity;
        if ("v".equals(channelDetail.player)) {
            entity.setPlayType(3);
        } else if ("b".equals(channelDetail.player)) {
            entity.setPlayType(2);
        } else if ("s".equals(channelDetail.player)) {
            entity.setPlayType(0);
        } else if ("c".equals(channelDetail.player)) {
            entity.setPlayType(10);
        }
        return entity;
    }

}
