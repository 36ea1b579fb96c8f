/*
 * Hosts the search screen: a custom title bar with a search field, a guide panel and a results
 * panel, each panel filled with a fragment built by ARouter. Pressing the keyboard search action
 * posts a SearchType on the RxBus. This activity and the results fragment both react to events
 * with highlight false; the activity switches to the results panel and, when autoSearch is set,
 * copies the keywords into the field. Focusing the field, or any change of clearVisible, switches
 * back to the guide panel.
 */
package com.torvavo.hong.ui.search;

import io.reactivex.functions.Consumer;
import android.databinding.Observable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.SearchType;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.ActivitySearchBinding;
import unnamed.RxBus;
import unnamed.SearchInputWatcherViewModel;
import unnamed.ToastUtils;

@Route(path = "/search/pager")
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchInputWatcherViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    public SearchInputWatcherViewModel initViewModel() {
        return new SearchInputWatcherViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addDisposable(RxBus.getDefault().toObservable(SearchType.class).subscribe(new Consumer<SearchType>() {
            @Override
            public void accept(SearchType searchType) throws Exception {
                if (!searchType.highlight) {
                    String keywords = searchType.getKeyWords();
                    // searchEnabled is false only while setText runs, and setText fires the text
                    // watcher added in setTitleBarInfo, so that watcher sees the flag off during
                    // this programmatic change.
                    viewModel.searchEnabled = false;
                    // searchInput is assigned in setTitleBarInfo, so the null check skips the copy
                    // if an event arrives before that. After the copy the cursor moves to the end
                    // of the new text.
                    if (searchType.autoSearch && searchInput != null) {
                        searchInput.setText(keywords);
                        searchInput.setSelection(keywords.length());
                    }
                    viewModel.searchEnabled = true;
                    showGuide(false);
                }
            }
        }));

        // The callback ignores the new value, so any change of clearVisible, in either direction,
        // shows the guide panel.
        viewModel.clearVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                showGuide(true);
            }
        });
    }

    private EditText searchInput;

    @Override
    public void setTitleBarInfo(CommonTitleBar commonTitleBar) {
        super.setTitleBarInfo(commonTitleBar);
        commonTitleBar.clear();
        commonTitleBar.toggleStatusBarMode(0);
        commonTitleBar.setStatusBarColor(getResources().getColor(R.color.color_window_bg));
        commonTitleBar.setBackgroundColor(getResources().getColor(R.color.color_window_bg));
        View rootView = LayoutInflater.from(this).inflate(R.layout.titlebar_search, commonTitleBar, false);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        commonTitleBar.setCustomView(rootView);

        searchInput = rootView.findViewById(R.id.edit_search);
        searchInput.setOnEditorActionListener(editorActionListener);
        searchInput.setOnFocusChangeListener(focusListener);
        searchInput.addTextChangedListener(viewModel.searchWatcher);
    }

    /**
     * Shows exactly one of the two panels: true makes the guide container visible and the content
     * container GONE, and false does the reverse.
     */
    public void showGuide(boolean guide) {
        (binding.getRoot().findViewById(R.id.fragment_search_guide)).setVisibility(guide ? View.VISIBLE : View.GONE);
        (binding.getRoot().findViewById(R.id.ly_content)).setVisibility(guide ? View.GONE : View.VISIBLE);
    }

    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Losing focus leaves the panels as they are.
            if (hasFocus) {
                showGuide(true);
            }
        }
    };

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keywords = searchInput.getText().toString();
                // TextUtils.isEmpty treats only null or zero-length text as empty, so a query made
                // only of spaces is still posted.
                if (TextUtils.isEmpty(keywords)) {
                    ToastUtils.showShort(getString(R.string.please_input_message));
                } else {
                    SearchType searchType = new SearchType(keywords);
                    RxBus.getDefault().post(searchType);
                }
            }
            // Returning false leaves the action unconsumed, so the default handling for the search
            // action still runs.
            return false;
        }
    };


    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // The two route paths match the Route annotations of GuideSearchFragment and
        // GoodsSearchFragment. commitAllowingStateLoss lets each transaction commit even after the
        // activity state has been saved.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/search/guide/pager").navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_search_guide, fragment).commitAllowingStateLoss();

        Fragment fragment2 = (Fragment) ARouter.getInstance().build("/search/goods/pager").navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_search, fragment2).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
