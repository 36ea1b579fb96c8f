/*
 * Shows the home list in a refreshing fragment whose adapter wraps the view model's data list. Two
 * view-model fields are watched. A change to the header data adds a header row built from the new
 * value. A change to redTabVisible refreshes the list if its first item is fully visible;
 * otherwise it only scrolls back to the top.
 */
package unnamed;

import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;
import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

@Route(path = "/main/home/fragment/pager")
public class HomePagerFragment extends BaseRefreshFragment<HomeGuessAdapter, FragmentHomeBinding, HomeGuessListViewModel> {


    @Override
    public HomeGuessListViewModel initViewModel() {
        return new HomeGuessListViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.headField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every change to the header field and passes the current value to the
                // header layout.
                adapter.addHeader(R.layout.adapter_home_guess_header, viewModel.headField.get());
            }
        });
        viewModel.redTabVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The cast requires the list to use a LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Position 0 fully visible means the list is already at the top, so a refresh
                // starts; otherwise the list scrolls up and no refresh runs.
                if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                    viewModel.startRefreshing();
                } else {
                    recyclerView.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    public HomeGuessAdapter generateAdapter() {
        return new HomeGuessAdapter(viewModel.getDatas());
    }

    @Override
    public boolean isShowMulitView() {
        return true;
    }
}
