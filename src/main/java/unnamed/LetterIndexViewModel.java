/*
 * Builds a country code list grouped under header strings and links it to a letter side bar and a
 * floating center letter. A refresh flattens the groups on an io thread into one list of headers
 * and items, recording where each header sits. Tapping a letter publishes the matching header's
 * index in charIndex for scrolling. Scrolling maps the first visible row back to its section
 * header, and both routes set centerText. Each change of centerText after the first shows the
 * center view, then hides it again two seconds later.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvavo.hong.entity.CountryCodeListEntity;
import com.torvavo.hong.utils.CityDataLoader;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LetterIndexViewModel extends RefreshViewModel {

    private Disposable disposable;
    private ObservableInt charIndex = new ObservableInt();
    //中部文字内容
    private ObservableField<String> centerText = new ObservableField<>();
    //中部文字显示
    private ObservableInt centerVisibility = new ObservableInt();
    //每个分类的位置
    private List<Integer> sectionPositions = new ArrayList<>();

    public LetterIndexViewModel(Object host) {
        super(host);
        centerVisibility.set(View.GONE);
        // Every centerText change, including explicit notifyChange calls, runs displayCenterText.
        centerText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                displayCenterText();
            }
        });
    }

    /**
     * The cast requires the host activity to be an RxAppCompatActivity. The subscription is bound
     * to end at its DESTROY event, and errors go to the empty handler below.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh() {
        final List<Integer> positions = new ArrayList<>();
        // Example: groups A with 2 items and B with 3 give [A, a1, a2, B, b1, b2, b3] and
        // positions [0, 3]. Each header's index is the list size just before it is added.
        io.reactivex.Observable.create(new ObservableOnSubscribe<List<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Object>> e) throws Exception {
                // Positions are collected separately and replace the previous load's on the main thread.
                List<CountryCodeListEntity> countryCodeListEntities = CityDataLoader.getCountryCodeList();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < countryCodeListEntities.size(); i++) {
                    positions.add(list.size());
                    list.add(countryCodeListEntities.get(i).getType());
                    list.addAll(countryCodeListEntities.get(i).getList());
                }
                e.onNext(list);
            }
        }).compose(RxLifecycle.bindUntilEvent(((RxAppCompatActivity) getActivity()).lifecycle(), ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Swapped in on the main thread together with the new list, so section
                        // indexes and datas always come from the same load.
                        sectionPositions.clear();
                        sectionPositions.addAll(positions);
                        notifyDataChanged((List) o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * Sets centerText to the tapped letter, then scans datas for the first String equal to it and
     * publishes that index. "#" maps to row 0, but only when datas is non-empty; a letter with no
     * header leaves charIndex unchanged.
     */
    private ReplyCommand<SlideBarBindingAdapter.LetterItem> letterClickCommand = new ReplyCommand<>(new ParamAction<SlideBarBindingAdapter.LetterItem>() {
        @Override
        public void call(SlideBarBindingAdapter.LetterItem data) {
            centerText.set(data.letter);
            for (int i = 0; i < datas.size(); i++) {
                Object obj = datas.get(i);
                if ("#".equals(data.letter)) {
                    charIndex.set(0);
                    // notifyChange fires the callback even when the letter did not change, which
                    // restarts the hide timer.
                    centerText.notifyChange();
                    break;
                }
                if (obj instanceof String) {
                    if (obj.equals(data.letter)) {
                        charIndex.set(i);
                        centerText.notifyChange();
                        break;
                    }
                }
            }
        }
    });

    //字母列表点击
    public ReplyCommand<SlideBarBindingAdapter.LetterItem> getOnLetterClick() {
        return letterClickCommand;
    }

    //定位到指定的item
    public ObservableInt getCharIndexClick() {
        return charIndex;
    }

    //recycleview滑动监听
    public void onRecycleViewScrollAction(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // Walks the section starts from the last one down and takes the first at or before the
        // first visible row. Example: positions [0, 3] and first visible row 4 give index 3,
        // header B. An empty list reports -1, which matches nothing.
        for (int i = sectionPositions.size() - 1; i >= 0; i--) {
            if (sectionPositions.get(i) <= firstVisibleItemPosition) {
                // Requires each group type to be a String, because of this cast.
                centerText.set((String) datas.get(sectionPositions.get(i)));
                break;
            }
        }
    }

    //中部显示文字
    public ObservableField<String> getCharVisiblityText() {
        return centerText;
    }

    //中部文字是否显示
    public ObservableInt getCharCenterVisiblity() {
        return centerVisibility;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        sectionPositions.clear();
        sectionPositions = null;
    }

    //首次文字变化时不显示中部文字
    private boolean firstLoad = true;

    /**
     * The first change only clears firstLoad, so the initial text shows nothing. Later changes
     * cancel any pending timer, show the center view and start a new two-second timer that sets it
     * to GONE. By default RxJava's timer emits on the computation scheduler, not the main thread.
     */
    public void displayCenterText() {
        if (firstLoad) {
            firstLoad = false;
        } else {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            centerVisibility.set(View.VISIBLE);
            //2秒后隐藏中部文字
            disposable = io.reactivex.Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    centerVisibility.set(View.GONE);
                }
            });
        }
    }
}
