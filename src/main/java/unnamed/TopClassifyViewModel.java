/*
 * Base view model for a classify screen, holding an observable list of TopClassifyEntity and a
 * title. Subclasses supply getClassifyList, which retryLoad calls after the base class's retry
 * handling.
 */
package unnamed;

import android.databinding.ObservableField;

import com.torvavo.hong.entityxml.TopClassifyEntity;

import java.util.List;

import net.talnemex.bao.common.base.BaseViewModel;

public abstract class TopClassifyViewModel extends BaseViewModel {

    public ObservableField<List<TopClassifyEntity>> classifyList = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public TopClassifyViewModel(Object activity) {
        super(activity);
    }

    public abstract void getClassifyList();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void retryLoad() {
        super.retryLoad();
        getClassifyList();
    }
}
