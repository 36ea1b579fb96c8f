/*
 * Turns a URL into a multi-quality play source by downloading it as an M3U8 playlist, reading its
 * variant URLs and labelling them with fixed quality names. For a live stream it just wraps the
 * channel URL.
 */
package unnamed;

import com.torvavo.hong.entity.detail.play.ChannelDetailEntity;
import com.torvavo.hong.entity.detail.play.PlayWayEntity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collection;

public class M3u8PlayWayProvider extends PlayWayProvider {
    @Override
    public PlayWayEntity onReceiveZhiboStream(ChannelDetailEntity channelDetail) {
        return new PlayWayEntity(2,channelDetail.url);
    }

    @Override
    public PlayWayEntity onReceiveUrl(String url) {
        try {
            final PlayWayEntity[] playWayEntity = {null};
            String[] split = url.split("/");
            String prefix = split[0] + "//" + split[2];
            URL mUrl = new URL(url);
            URLConnection openConnection = mUrl.openConnection();
            openConnection.connect();
            Collection<String> value;
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openConnection.getInputStream()))) {
                value = M3U8Utils.parseM3U8(prefix, bufferedReader).getUrl().values();
            }
            String[] dealUrls = value.toArray(new String[0]);
            String[] realText = new String[] {"流畅", "普通", "高清", "超清"};
            String[] mPlayUrlsNames = new String[dealUrls.length];
            // Labels are assigned in playlist order; more than four URLs make this copy throw, and
            // the catch then returns null.
            System.arraycopy(realText, 0, mPlayUrlsNames, 0, mPlayUrlsNames.length);
            // The last URL becomes the default, and an empty list throws here.
            playWayEntity[0] = new PlayWayEntity(2, dealUrls[dealUrls.length-1], dealUrls, mPlayUrlsNames);
            return playWayEntity[0];
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            // doReceiveUrl falls back to the plain url when this returns null
            return null;
        }
    }
}
