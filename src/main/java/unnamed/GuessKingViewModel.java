/*
 * Backs a guess-king screen whose header and list are exposed for data binding. A refresh builds a
 * new header and asks the API for hot football experts. On success it publishes the header through
 * headInfo, and the list loads whether the request succeeds or fails; load-more loads only the
 * list. Each list load publishes ten blank entries, and hasMore returns false. An RxBus
 * subscription made in the constructor opens the all-experts page when a posted label belongs to
 * the current header's guess section.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.GuessKingInfomationEntity;
import com.torvavo.hong.entity.guessking.ExpertrankHotGuessEntity;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;
import com.torvavo.hong.entityxml.GuessKingHeadEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class GuessKingViewModel extends RefreshViewModel<GuessKingInfomationEntity> {


    /**
     * Field initializers run before this body, so headEntity is already an empty header here and
     * headInfo starts non-null.
     */
    public GuessKingViewModel(Object host) {
        super(host);
        headInfo.set(headEntity);
        addObservable();
    }

    public ObservableField<GuessKingHeadEntity> headInfo = new ObservableField<>();
    //头部title
    public ObservableField<String> title = new ObservableField<>();

    /**
     * The header being built or last shown. The RxBus handler in addObservable tests labels
     * against it, so while a refresh is pending it checks the new, still unfilled header.
     */
    private GuessKingHeadEntity headEntity = new GuessKingHeadEntity();

    @Override
    public void onCreate() {
        super.onCreate();

        title.set(getResString(R.string.guess_king));

    }

    @Override
    public void onRefresh() {
        getHeaderInfo();
    }

    @Override
    public void onLoadMore() {
        getInfomationList();
    }

    /**
     * Publishes ten new blank entries on every call, both after the expert request ends and on
     * load-more.
     */
    private void getInfomationList() {
        List<GuessKingInfomationEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new GuessKingInfomationEntity());
        }
        notifyDataChanged(list);
    }

    /**
     * Builds a fresh header on every refresh. headInfo only receives it once the expert request
     * succeeds; on failure the shown header is kept, and the list load follows either way.
     */
    private void getHeaderInfo() {
        headEntity = new GuessKingHeadEntity();
        //咨询大标题
        headEntity.getInfoHeadEntity().setTitle(getResString(R.string.guess_information));
        //请求热门专家
        fetchData(ServiceFactory.getApiService().getExpertrankHotGuess("football"), new ResponseCallback<ExpertrankHotGuessEntity>() {
            @Override
            public void onSuccess(ExpertrankHotGuessEntity baseEntity) {
                //热门专家赛事大标题
                headEntity.getGuessHeadEntity().setTitle(baseEntity.getName());
                // Each tag becomes a label with a next arrow and the open icon; these objects are
                // what the RxBus handler later looks for.
                for (ExpertrankHotGuessEntity.TagsListBean tagsListBean : baseEntity.getTags_list()) {
                    HomeGuessTopEntity.HomeGuessTopRightEntity homeGuessTopRightEntity = new HomeGuessTopEntity.HomeGuessTopRightEntity();
                    homeGuessTopRightEntity.title = tagsListBean.getName();
                    homeGuessTopRightEntity.url = tagsListBean.getUrl();
                    homeGuessTopRightEntity.isShowNext = true;
                    homeGuessTopRightEntity.rightIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_programme_open);
                    headEntity.getGuessHeadEntity().getLables().add(homeGuessTopRightEntity);
                }
                headEntity.setSaishiItemEntities(baseEntity.getList());
                headInfo.set(headEntity);
                getInfomationList();
            }

            @Override
            public void onFail(String errorMsg) {
                // Points headEntity back at the header still shown, so label clicks keep matching
                // what is on screen.
                headEntity = headInfo.get();
                getInfomationList();

            }
        });
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public void addObservable() {
        addDisposable(RxBus.getDefault().toObservable(HomeGuessTopEntity.HomeGuessTopRightEntity.class)
                .subscribe(new Consumer<HomeGuessTopEntity.HomeGuessTopRightEntity>() {
                    @Override
                    public void accept(HomeGuessTopEntity.HomeGuessTopRightEntity top) throws Exception {
                        if(headEntity.getGuessHeadEntity().getLables().contains(top)){
                            //热门专家
                            ARouter.getInstance().build("/home/guess/king/all/activity").navigation();
                        }
                    }
                }));
    }
}
