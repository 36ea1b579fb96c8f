/*
 * Base fragment that binds a layout to a view model, passes lifecycle calls on to it and loads
 * data lazily. The view model is created in onCreate. onCreateView builds the binding once and
 * returns the same root when the view is recreated, so the ViewContract hooks, title bar and
 * status view setup run only on that first pass. Visibility comes from setUserVisibleHint (pager
 * pages) and from onHiddenChanged (show and hide). Both toggle the title bar and feed lazyLoad,
 * and loadData runs once, when the fragment is both visible and has a view.
 */
package net.talnemex.bao.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import net.talnemex.bao.common.CommonConstants;
import net.talnemex.bao.common.R;
import net.talnemex.bao.common.widget.MultipleStatusView;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.Logger;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment
    implements ViewContract<VM> {

  protected V binding;
  protected VM viewModel;
  /**
   * Set only by the two visibility callbacks and starts false, so a fragment that receives neither
   * callback never loads.
   */
  private boolean visible;
  /**
   * Cleared by the first load, so loadData runs at most once per fragment instance.
   */
  private boolean firstLoad = true;
  /**
   * True once onCreateView has run; never reset, since the binding is kept.
   */
  private boolean prepared;
  private CommonTitleBar titleBar;
  private MultipleStatusView statusView;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The binding outlives view destruction, so a later onCreateView returns the same root and
    // skips setup.
    if (binding == null) {
      binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
      // viewModel is already set, because onCreate runs before onCreateView.
      binding.setVariable(initVariableId(), viewModel);
      initViewObservable();
      initData();
      initViewConfig();
      // Unlike in the activity, the view model's onCreate runs before the title bar, the status
      // view and setData.
      viewModel.onCreate();
      if (isShowTitleBar()) {
        initTitleBar();
        setTitleBarInfo(titleBar);
      }
      if(isShowMulitView()){
        initMulitView();
      }
      setData();
    }
    // Example: a pager page gets setUserVisibleHint(true) before its view exists. That lazyLoad
    // returns because prepared is false, and this call does the load.
    prepared = true;
    lazyLoad();
    return binding.getRoot();
  }

  private void initTitleBar() {
    // The bar goes into the activity's content frame, not the fragment layout. The activity's
    // first child gets padded, and the bar is shown or hidden with this fragment's visibility,
    // starting hidden when the fragment was already reported invisible.
    ViewGroup contentView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View titleBarView = inflater.inflate(R.layout.base_title_bar, contentView, false);
    titleBar = ((CommonTitleBar) titleBarView.findViewById(R.id.titleBar));
    contentView.addView(titleBar);
    if (!getUserVisibleHint()) {
      titleBar.setVisibility(View.GONE);
    }
    titleBar.measure(0, 0);
    contentView.getChildAt(0).setPadding(0, titleBar.getMeasuredHeight(), 0, 0);
    if (isDisplayBack()) {
      titleBar.getLeftImageButton().setVisibility(View.VISIBLE);
      titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // Back finishes the host activity, not just this fragment.
          getActivity().finish();
        }
      });
      titleBar.setBottomLine();
    } else {
      titleBar.getLeftImageButton().setVisibility(View.GONE);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here so the view model exists before onCreateView binds it; the view model
    // constructor reads getActivity(), which is attached by this point.
    viewModel = initViewModel();
  }

  @Override
  public void onResume() {
    super.onResume();
    viewModel.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    viewModel.onPause();
  }

  @Override
  public void onStart() {
    super.onStart();
    viewModel.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    viewModel.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null checks cover a fragment destroyed before its view was ever created.
    if (viewModel != null) {
      viewModel.onDestroy();
    }
    if (binding != null) {
      binding.unbind();
    }
    // The bar and the padding it gave the activity's first child go with the fragment.
    if (titleBar != null) {
      ViewGroup contentView = (ViewGroup) titleBar.getParent();
      contentView.removeView(titleBar);
      contentView.getChildAt(0).setPadding(0, 0, 0, 0);
    }
  }

  @Override
  public void initViewConfig() {

  }

  @Override
  public void initData() {

  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The flag is read back from getUserVisibleHint rather than the argument. This callback can
    // arrive before the view exists, which is why onUserVisible and onUserInvisible accept a null
    // title bar.
    if (getUserVisibleHint()) {
      visible = true;
      onUserVisible();
    } else {
      visible = false;
      onUserInvisible();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      visible = true;
      onUserVisible();
    } else {
      visible = false;
      onUserInvisible();
    }
  }

  protected void onUserVisible() {
    // lazyLoad does nothing after the first load, so showing the fragment again does not reload.
    lazyLoad();
    if(titleBar != null){
      titleBar.setVisibility(View.VISIBLE);
    }
  }

  protected void onUserInvisible() {
    if(titleBar != null){
      titleBar.setVisibility(View.GONE);
    }
  }

  // Loads data only once, the first time the fragment is both visible and has its view prepared
  private void lazyLoad() {
    // Logs all three flags on every call, including calls that return early.
    Logger.e(getClass().getName() + " mIsVisible " + visible + " mIsFirstLoad " + firstLoad + " mIsPrepared " + prepared);
    if (!visible || !firstLoad || !prepared) {
      return;
    }
    // The flag is cleared before loadData, so a visibility change fired during loading cannot
    // start a second load.
    firstLoad = false;
    loadData();
  }

  /**
   * Hook for subclasses; lazyLoad calls it at most once.
   */
  protected void loadData() {

  }

  @Override
  public boolean isShowTitleBar() {
    // Fragments default to no title bar, unlike BaseActivity.
    return false;
  }

  @Override
  public void setTitleBarInfo(CommonTitleBar titleBar) {
  }

  @Override
  public int initVariableId() {
    return CommonConstants.VIEW_MODEL_VARIABLE_ID;
  }

  @Override
  public void initViewObservable() {

  }

  @Override
  public boolean isDisplayBack() {
    return false;
  }

  @Override
  public boolean isTransparentStatusBar() {
    // BaseFragment never reads this flag; only BaseActivity acts on it.
    return false;
  }

  @Override
  public void setData() {

  }

  @Override
  public boolean isShowMulitView() {
    return false;
  }

  private void initMulitView(){
    // Same wiring as the activity version, but the status view is looked up in this fragment's own
    // binding root.
    statusView = binding.getRoot().findViewById(R.id.multistateview);
    viewModel.getUIDataObservable().getFailureObservable().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable observable, int i) {
        statusView.showError();
      }
    });
    viewModel.getUIDataObservable().getSuccessObservable().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable observable, int i) {
        statusView.showContent();
      }
    });
    statusView.setOnRetryClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        statusView.showLoading();
        viewModel.getUIDataObservable().retry();
      }
    });
    statusView.showLoading();
  }
}
