/*
 * Base screen that ties a data-binding layout to a view model and passes lifecycle calls on to it.
 * onCreate binds the layout and creates the view model first. It then may add a title bar over the
 * content, runs the ViewContract hooks, and may attach a loading, error and content status view
 * driven by the view model's UiDataHolder. viewModel.onCreate is called last. Start, resume,
 * pause, stop and destroy reach the view model after the superclass call.
 */
package net.talnemex.bao.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import net.talnemex.bao.common.CommonConstants;
import net.talnemex.bao.common.R;
import net.talnemex.bao.common.widget.MultipleStatusView;
import net.talnemex.bao.common.widget.titlebar.statusbar.StatusBarUtils;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.ActivityDefaults;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
    extends RxAppCompatActivity implements ViewContract<VM> {

  protected V binding;
  protected VM viewModel;

  /**
   * Static, so every subclass shares one value; each onCreate overwrites it with that activity's
   * toString().
   */
  public static String instanceTag;

  private CommonTitleBar titleBar;
  private MultipleStatusView statusView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    instanceTag = this.toString();
    // Status bar setup runs before initDataBinding sets the content view.
    if (isTransparentStatusBar()) {
      ActivityDefaults.setDefault(this);
      StatusBarUtils.transparentStatusBar(getWindow());
    }
    // Must come first: it assigns viewModel and sets the content view, and the title bar, the
    // hooks and the status view use one or both of them.
    initDataBinding();
    if (isShowTitleBar()) {
      initTitleBar();
      setTitleBarInfo(titleBar);
    }
    initViewObservable();
    initData();
    initViewConfig();
    if(isShowMulitView()){
      initMulitView();
    }
    setData();
    // Runs last, after every view hook has had the chance to register observers on the view model.
    viewModel.onCreate();
  }

  private void initDataBinding(){
    // initViewModel is evaluated inside the setVariable call, so viewModel is assigned just before
    // the binding receives it under initVariableId().
    binding = DataBindingUtil.setContentView(this, initContentView());
    binding.setVariable(initVariableId() , viewModel = initViewModel());
  }

  @Override
  protected void onResume() {
    super.onResume();
    viewModel.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    viewModel.onPause();
  }

  @Override
  protected void onStart() {
    super.onStart();
    viewModel.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
    viewModel.onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    viewModel.onDestroy();
    // Unbinding after the view model's onDestroy detaches the binding from the observables it
    // listens to.
    binding.unbind();
  }

  @Override
  public void initViewConfig() {

  }

  @Override
  public void initData() {

  }

  @Override
  public void initViewObservable() {

  }

  @Override
  public boolean isShowTitleBar() {
    return true;
  }

  @Override
  public boolean isTransparentStatusBar() {
    return true;
  }

  private void initTitleBar(){
    // Inflating into android.R.id.content places the bar after the layout set by setContentView,
    // so it draws on top of it. Child 0, that layout, is then padded by the bar's height so
    // nothing sits under the bar. inflate with a root returns the root, so findViewById is needed
    // to reach the bar.
    ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
    LayoutInflater inflater = LayoutInflater.from(this);
    View titleBarView = inflater.inflate(R.layout.base_title_bar, contentView);
    titleBar = ((CommonTitleBar) titleBarView.findViewById(R.id.titleBar));
    // measure(0, 0) passes an UNSPECIFIED spec, so the bar reports its natural height before
    // layout has run.
    titleBar.measure(0, 0);
    contentView.getChildAt(0).setPadding(0, titleBar.getMeasuredHeight(), 0, 0);

    // When the back button is hidden, the bottom line is not set either.
    if(isDisplayBack()){
      titleBar.getLeftImageButton().setVisibility(View.VISIBLE);
      titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          BaseActivity.this.finish();
        }
      });
      titleBar.setBottomLine();
    } else {
      titleBar.getLeftImageButton().setVisibility(View.GONE);
    }
  }

  public CommonTitleBar getTitleBar() {
    return this.titleBar;
  }

  @Override
  public void setTitleBarInfo(CommonTitleBar titleBar) {
  }

  @Override
  public int initVariableId() {
    return CommonConstants.VIEW_MODEL_VARIABLE_ID;
  }

  @Override
  public boolean isDisplayBack() {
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
    // Precondition: the layout holds a MultipleStatusView with id multistateview.
    statusView = binding.getRoot().findViewById(R.id.multistateview);
    // UiDataHolder flips these booleans on each report, so every failure or success fires the
    // callback whatever the previous value was.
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
        // retry runs the view model's retryLoad through the action its UiDataHolder was built
        // with.
        viewModel.getUIDataObservable().retry();
      }
    });
    // The screen starts in the loading state until the first success or failure arrives.
    statusView.showLoading();
  }


}
