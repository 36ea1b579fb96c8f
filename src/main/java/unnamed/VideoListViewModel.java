/*
 * Pages backwards through a date-based video list. Refresh requests the list for the current date,
 * formatted by TimeUtils.getServiceDate. Each response carries a prev_date that becomes the cursor
 * for load more, and an empty prev_date ends paging.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.torvavo.hong.entity.examine.ExamineVideoListEnetity;
import com.torvavo.hong.utils.ServiceFactory;
import com.torvavo.hong.utils.TimeUtils;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.Date;

public class VideoListViewModel extends RefreshViewModel {

    /**
     * Set only from responses. It is null before the first success, so hasMore is false until
     * then.
     */
    private String prevDate;

    public VideoListViewModel(Object object) {
        super(object);
    }

    @Override
    public void onRefresh() {
        getVideoList(TimeUtils.getServiceDate(new Date()));
    }

    private void getVideoList(String prevDate) {
        fetchData(ServiceFactory.getApiService().getVideoList(prevDate), new ResponseCallback<ExamineVideoListEnetity>() {
            @Override
            public void onSuccess(ExamineVideoListEnetity enetity) {
                // Stores the response's cursor in the field, which the parameter of the same name
                // shadows.
                VideoListViewModel.this.prevDate = enetity.getPrev_date();
                notifyDataChanged(enetity.getList());
            }
        });
    }

    private void getVideoData() {
        fetchData(ServiceFactory.getApiService().getChannelData("", "", "1.0.3", "4", "", Build.MODEL, "", "", "" + Build.VERSION.SDK_INT, "1"), new ResponseCallback<ExamineVideoListEnetity>() {
            @Override
            public void onSuccess(ExamineVideoListEnetity enetity) {
                VideoListViewModel.this.prevDate = enetity.getPrev_date();
                notifyDataChanged(enetity.getList());
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Example: if the last response gave prev_date D, load more requests the list for D, and
        // that response supplies the next cursor.
        getVideoList(prevDate);
    }

    @Override
    public boolean hasMore() {
        return !TextUtils.isEmpty(prevDate);
    }
}
