/*
 * Shows a scrolling list of country codes and sends the one the user picks back to the screen that
 * started it. The view model owns the data list, the adapter is built on that list, and every
 * scroll event goes to the view model. When the view model's letter index changes, the list jumps
 * to that row. When the adapter's selected code changes, the activity sets result code 100 with
 * the entity under IntentExtras.objExtra and closes. Pull-to-refresh and load-more are both turned
 * off.
 */
package com.torvavo.hong.ui.login;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.CountryCodeAdapter;
import unnamed.LetterIndexViewModel;

import zhibo8.com.cn.lib_icon.IntentExtras;

@Route(path = "/login/countrypicker/pager")
public class CountryCodePickerActivity extends BaseRefreshActivity<CountryCodeAdapter,ViewDataBinding,LetterIndexViewModel> {

    @Override
    public LetterIndexViewModel initViewModel() {
        return new LetterIndexViewModel(this);
    }

    @Override
    public CountryCodeAdapter generateAdapter() {
        // The adapter is handed the view model's data list, so this must run after initViewModel
        // has set viewModel.
        return new CountryCodeAdapter(viewModel.getDatas());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_country_code_picker;
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Each onScrolled callback passes the RecyclerView itself to the view model, with no
        // filtering by direction or distance.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                viewModel.onRecycleViewScrollAction(recyclerView);
            }
        });
        // Any change to the adapter's selected code ends the screen. The value is cast to
        // Parcelable, so the adapter's value must implement it or the cast throws.
        adapter.getCountryCode().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent();
                intent.putExtra(IntentExtras.objExtra, (Parcelable) adapter.getCountryCode().get());
                // LoginPhoneActivity reads the entity back from the same objExtra key when its
                // request code is 100.
                setResult(100,intent);
                CountryCodePickerActivity.this.finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The index value is used as an adapter position, and offset 0 puts that row flush with
        // the list's top edge, so index 12 shows row 12 first. The cast requires the base class to
        // use a LinearLayoutManager.
        viewModel.getCharIndexClick().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(viewModel.getCharIndexClick().get(),0);
            }
        });
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.select_country_area));
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        DividerItemDecoration dividerItem = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItem.setDrawable(getResources().getDrawable(R.drawable.recycleview_item_decoration));
        return dividerItem;
    }

}
