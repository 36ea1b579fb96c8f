/*
 * Drives a page with a banner header above a paged news list. Refresh clears the news cursor and
 * fires two independent requests, one for banners and one for the first news page. Load more
 * repeats only the news request, which moves the cursor to the scheme id of the last item
 * received. In onCreate the shared header object is published through guessHead, and a bus
 * subscription opens the detail screen for clicked URLs.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.bus.UrlClickType;
import com.torvavo.hong.entity.HomeGuessHeadEntity;
import com.torvavo.hong.entity.examine.ExamineNewsListEntity;
import com.torvavo.hong.entity.home.HomeGuessHeadBannerEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class GuessHeadViewModel extends RefreshViewModel {

    /**
     * One instance for the model's life. guessHead holds it, and banner responses write into it
     * without calling guessHead.set again.
     */
    private HomeGuessHeadEntity headEntity = new HomeGuessHeadEntity();

    //新闻列表
    private String lastSchemeId;

    private boolean hasMoreData;

    public ObservableField<HomeGuessHeadEntity> guessHead = new ObservableField<>();


    public GuessHeadViewModel(Object object) {
        super(object);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        guessHead.set(headEntity);
        addDisposable(RxBus.getDefault().toObservable(UrlClickType.class).subscribe(new Consumer<UrlClickType>() {
            @Override
            public void accept(UrlClickType event) throws Exception {
                // The event's url is passed as the detail_id extra; it is not opened as a web
                // address.
                ARouter.getInstance().build("/examine/detail/activity")
                        .withString("detail_id", event.url)
                        .navigation();
            }
        }));
    }

    @Override
    public void onRefresh() {
        // An empty cursor asks for the first news page.
        lastSchemeId = "";
        generateHeader();
        getNewsList();
    }

    //头部轮播图
    private void generateHeader() {
        fetchData(ServiceFactory.getApiService().getExamineHomeBanner(), new ResponseCallback<HomeGuessHeadBannerEntity>() {
            @Override
            public void onFail(String error) {
                super.onFail(error);
            }

            @Override
            public void onSuccess(HomeGuessHeadBannerEntity entity) {
                headEntity.setBannarEntitys(entity.getList());
                headEntity.setDelay_time(entity.getSowing_time());
            }
        });
    }

    //新闻列表
    private void getNewsList() {
        fetchData(ServiceFactory.getApiService().getNewsList(lastSchemeId), new ResponseCallback<ExamineNewsListEntity>() {
            @Override
            public void onSuccess(ExamineNewsListEntity entity) {
                // An empty page ends paging and leaves the cursor as it was.
                hasMoreData = !entity.getList().isEmpty();
                if (hasMoreData) {
                    lastSchemeId = entity.getList().get(entity.getList().size() - 1).getScheme_id();
                }

                notifyDataChanged(entity.getList());

            }

            @Override
            public void onFail(String error) {
                // The error text goes to the list update in place of rows.
                notifyDataChanged(error);
            }
        });
    }

    @Override
    public void onLoadMore() {
        getNewsList();
    }

    @Override
    public boolean hasMore() {
        return hasMoreData;
    }
}
