/*
 * Pages through an expert ranking of one rank type and period, using the rank of the last row
 * received as the cursor for the next page. Refresh clears that cursor and requests the first
 * page; when login is required and the user is logged out, it flips the no-login UI flag instead.
 * A login listener and a StringFlagType bus event both lead to refresh; the listener is added in
 * the constructor and removed in onDestroy. Before the rows reach the list, each row's back value
 * is split into a number and a unit.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.StringFlagType;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.entity.expert.ExpertRankItemEntity;
import com.torvavo.hong.entity.expert.ExpertRankListEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;

public class ExpertRankViewModel extends RefreshViewModel<ExpertRankItemEntity> {

    /**
     * Cursor sent as the second request argument: empty on refresh, then the rank of the last row
     * received.
     */
    private String lastRank;

    private String rankType;

    public boolean rankingVisible;

    private boolean requireLogin;

    private boolean hasMoreRanks;

    private String period;

    public ExpertRankViewModel(Object object, String rankType, String period, boolean requireLogin) {
        super(object);
        this.rankType = rankType;
        this.requireLogin = requireLogin;
        this.period = period;
        addDisposable(RxBus.getDefault().toObservable(StringFlagType.class).subscribe(new Consumer<StringFlagType>() {
            @Override
            public void accept(StringFlagType stringFlag) throws Exception {
                // Only instances built with requireLogin clear their rows and reload on this
                // event; the rest ignore it.
                if (ExpertRankViewModel.this.requireLogin) {
                    datas.clear();
                    onRefresh();
                }
            }
        }));
        UserSessionManager.getInstance().addUserLoginChangedListener(loginListener);
    }

    @Override
    public void onRefresh() {
        lastRank = "";
        setRefreshing();

        if (!UserSessionManager.getInstance().isLogin() && requireLogin) {//判断是否登录
            // The flag is flipped rather than set, so its value changes on every call even while
            // the user stays logged out.
            uiState.noLogin.set(!uiState.noLogin.get());
        } else {
            getExpertList();
        }
    }

    private UserLoginListener loginListener = new UserLoginListener() {
        @Override
        public void onUserLogin(UserInfoEntity userInfoEntity) {
            onRefresh();
        }

        @Override
        public void onUserLogout() {
            onRefresh();
        }
    };

    private void getExpertList() {
        fetchData(ServiceFactory.getApiService().getRankList(rankType, lastRank, period), new ResponseCallback<ExpertRankListEntity>() {
            @Override
            public void onSuccess(ExpertRankListEntity entity) {
                toggleSuccess();
                // A null or empty response clears the list and stops paging.
                if (entity != null && !entity.getList().isEmpty()) {
                    String times = getResString(R.string.times);
                    hasMoreRanks = !entity.getList().isEmpty();
                    int len = entity.getList().size();
                    for (int i = 0; i < len; i++) {
                        // Only the last row sets the cursor, so the next load starts after it.
                        if (i == len - 1) {
                            lastRank = entity.getList().get(i).getRank();
                        }
                        // Example: a back of "120%" becomes back "120" with unit "%". A value
                        // containing the times string keeps the number and moves that string to
                        // back_times. Any other value keeps its text and clears both suffix
                        // fields.
                        if (entity.getList().get(i).getBack().contains("%")) {
                            entity.getList().get(i).setBack_unit("%");
                            entity.getList().get(i).setBack(entity.getList().get(i).getBack().replaceAll("%", ""));
                        } else if (entity.getList().get(i).getBack().contains(times)) {
                            entity.getList().get(i).setBack_times(times);
                            entity.getList().get(i).setBack(entity.getList().get(i).getBack().replaceAll(times, ""));
                        } else {
                            entity.getList().get(i).setBack_times("");
                            entity.getList().get(i).setBack_unit("");
                        }

                    }

                    notifyDataChanged(entity.getList());
                } else {
                    notifyDataChanged(new ArrayList<ExpertRankItemEntity>());
                    hasMoreRanks = false;
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                toggleFailure();
            }
        });
    }

    @Override
    public void onLoadMore() {
        getExpertList();
    }

    @Override
    public boolean hasMore() {
        return hasMoreRanks;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserSessionManager.getInstance().removeUserLoginChangedListener(loginListener);
    }

}
