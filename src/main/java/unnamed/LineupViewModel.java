/*
 * Fetches the lineup of one match on each refresh and flattens it into list rows. Each section
 * starts with a header row naming both teams, coaches and a section title, followed by one row per
 * index pairing the home and away player at that index. With the formation flag at 1, the entity
 * also goes to lineUp and the list holds only substitutes; otherwise it lists starters, then
 * substitutes. There is no paging, so hasMore is false and onLoadMore does nothing.
 */
package unnamed;

import android.databinding.ObservableField;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.detail.DetailLineUpEntity;
import com.torvavo.hong.entityxml.DetailLineupPlayersEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class LineupViewModel extends RefreshViewModel<DetailLineupPlayersEntity> {
    public ObservableField<DetailLineUpEntity> lineUp = new ObservableField<>();
    private String matchId;
    /**
     * Team names from the last reply; the non-formation branch reuses them for the substitutes
     * header.
     */
    private String homeTeamName;
    private String awayTeamName;

    public LineupViewModel(Object lifecycleProvider, String matchId) {
        super(lifecycleProvider);
        this.matchId = matchId;
    }

    @Override
    public void onRefresh() {
        getLineUp();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    private void getLineUp() {
        // Same double-MD5 sign as the requests in the live view model.
        String sign = Md5Utils2.md5(Md5Utils2.md5("YOUR_SIGN_SALT" + matchId) + matchId);
        ResponseCallback<DetailLineUpEntity> callback = new ResponseCallback<DetailLineUpEntity>() {
            @Override
            public void onSuccess(DetailLineUpEntity entity) {
                // A reply with no team block posts an empty list and leaves lineUp as it was.
                if (entity.getTeam() == null) {
                    notifyDataChanged(new ArrayList<DetailLineupPlayersEntity>());
                } else {
                    homeTeamName = entity.getTeam().getHome().getName();
                    awayTeamName = entity.getTeam().getAway().getName();
                    // initPlayerList is called before any of the line lists below are read.
                    entity.getLineup().initPlayerList();
                    List<DetailLineupPlayersEntity> datas = new ArrayList<>();
                    // Flag 1: lineUp is published and only the substitutes section goes into the
                    // list.
                    if (entity.getIs_formation() == 1) {
                        lineUp.set(entity);
                        // getActivity() is read when the reply arrives, so an activity is needed
                        // at that point for the section title.
                        datas.add(new DetailLineupPlayersEntity(entity.getTeam().getHome().getName(),
                                entity.getTeam().getAway().getName(),
                                entity.getCoach().getHome(),
                                entity.getCoach().getAway(),
                                getActivity().getResources().getString(R.string.substitutes)));
                        // Rows run to the longer side. Example: 7 home and 5 away substitutes give
                        // 7 rows, with awayPlayer left null in the last two.
                        int count = Math.max(entity.getLineup().getLineDownHome().size(), entity.getLineup().getLineDownAway().size());
                        for (int i = 0; i < count; i++) {
                            DetailLineupPlayersEntity line = new DetailLineupPlayersEntity();
                            if (i < entity.getLineup().getLineDownHome().size()) {
                                line.homePlayer = entity.getLineup().getLineDownHome().get(i);
                            }
                            if (i < entity.getLineup().getLineDownAway().size()) {
                                line.awayPlayer = entity.getLineup().getLineDownAway().get(i);
                            }
                            datas.add(line);
                        }
                    } else {
                        datas.add(new DetailLineupPlayersEntity(entity.getTeam().getHome().getName(),
                                entity.getTeam().getAway().getName(),
                                entity.getCoach().getHome(),
                                entity.getCoach().getAway(),
                                getActivity().getResources().getString(R.string.first_start)));
                        int count = Math.max(entity.getLineup().getLineUpHome().size(), entity.getLineup().getLineUpAway().size());
                        for (int i = 0; i < count; i++) {
                            DetailLineupPlayersEntity line = new DetailLineupPlayersEntity();
                            if (i < entity.getLineup().getLineUpHome().size()) {
                                line.homePlayer = entity.getLineup().getLineUpHome().get(i);
                            }
                            if (i < entity.getLineup().getLineUpAway().size()) {
                                line.awayPlayer = entity.getLineup().getLineUpAway().get(i);
                            }
                            datas.add(line);
                        }
                        // Coaches are passed as null here because the starters header already
                        // carries them.
                        datas.add(new DetailLineupPlayersEntity(homeTeamName,
                                awayTeamName,
                                null,
                                null,
                                getActivity().getResources().getString(R.string.substitutes)));
                        count = Math.max(entity.getLineup().getLineDownHome().size(), entity.getLineup().getLineDownAway().size());
                        for (int i = 0; i < count; i++) {
                            DetailLineupPlayersEntity line = new DetailLineupPlayersEntity();
                            if (i < entity.getLineup().getLineDownHome().size()) {
                                line.homePlayer = entity.getLineup().getLineDownHome().get(i);
                            }
                            if (i < entity.getLineup().getLineDownAway().size()) {
                                line.awayPlayer = entity.getLineup().getLineDownAway().get(i);
                            }
                            datas.add(line);
                        }
                    }
                    notifyDataChanged(datas);
                }
            }

            // On failure nothing is posted, and the list keeps its current rows.
            @Override
            public void onFail(String errorMessage) {
            }
        };
        fetchData(ServiceFactory.getDataService().getLineUp(matchId, sign), callback);
    }
}
