/*
 * Adapts a video list to a single layout and provides the data binding adapter that loads each
 * entry into the short video player.
 */
package unnamed;

import android.databinding.BindingAdapter;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.examine.ExamineVideoListEnetity;
import com.torvavo.hong.view.ShortVideoJzvdStd;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class VideoListAdapter extends RefreshAdapter {

    public VideoListAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_video_list;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }


    /**
     * Bound through the video_info attribute. Sets up the player with the item's video URL, title,
     * page URL and label, then loads the thumbnail into the player's thumbnail view. The item
     * cannot be null here.
     */
    @BindingAdapter("video_info")
    public static void setVideoInfo(ShortVideoJzvdStd videoPlayer, ExamineVideoListEnetity.ExamineVideoListItemEntity itemEntity) {
        videoPlayer.setUp(itemEntity.getVideo_url(),
                itemEntity.getTitle(),
                itemEntity.getUrl(),
                itemEntity.getLabel(),
                itemEntity.getTitle(),
                1);
        ImageLoader2.loadImage(videoPlayer.getContext(), itemEntity.getThumbnail(), videoPlayer.thumbnailView);
    }
}
