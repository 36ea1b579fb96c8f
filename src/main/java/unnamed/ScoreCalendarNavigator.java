/*
 * Opens the score calendar page when a pinned date header is tapped, passing the header's title as
 * the date along with its type. Taps on any other object are ignored.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.entityxml.ScorePinnedHeadEntity;

public class ScoreCalendarNavigator {

    public void onItemDateClick(View view, Object data) {
        if (data instanceof ScorePinnedHeadEntity) {
            ARouter
                    .getInstance()
                    .build("/home/score/calendar/activity")
                    .withString("home_score_calendar_date", ((ScorePinnedHeadEntity) data).getTitle())
                    .withString("home_score_calendar_type", ((ScorePinnedHeadEntity) data).getType())
                    .navigation();
        }
    }

}
