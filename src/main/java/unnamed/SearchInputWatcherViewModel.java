/*
 * Watches the search box text and, while searchEnabled is set, posts each non-empty value on RxBus
 * as a SearchType. These posts carry showHistory false, so SearchViewModel's listener does not
 * store typed text in the history.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.text.Editable;
import android.text.TextWatcher;

import com.torvavo.hong.bus.SearchType;
import net.talnemex.bao.common.base.BaseViewModel;

public class SearchInputWatcherViewModel extends BaseViewModel {
    public SearchInputWatcherViewModel(Object lifecycleOwner) {
        super(lifecycleOwner);
    }

    public boolean searchEnabled = true;//默认后台搜索
    public ObservableBoolean clearVisible = new ObservableBoolean();

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null && s.length() > 0 && searchEnabled) {
                String str = s.toString();
                SearchType searchType = new SearchType(str, false);
                RxBus.getDefault().post(searchType);
            }

            // clearVisible changes only when the text becomes empty, flipping its value each time.
            if (s == null || s.length() == 0) {
                clearVisible.set(!clearVisible.get());
            }
        }
    };
}
