/*
 * Hooks that BaseActivity and BaseFragment call while building a screen. Each implementation
 * supplies the layout, the binding variable id and the view model, and overrides the other hooks
 * as needed.
 */
package net.talnemex.bao.common.base;

import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

//view与viewmodel的交互契约
public interface ViewContract<VM extends ViewModelLifecycle> {

  /**
   * 初始化根布局
   *
   * @return 布局layout的id
   */
  int initContentView();

  /**
   * 初始化ViewModel的ID
   *
   * @return BR的id
   */
  int initVariableId();

  /**
   * 初始化ViewModel
   *
   * @return 继承BaseViewModel注入到View中
   */
  VM initViewModel();

  /**
   * 初始化View的各种配置
   */
  void initViewConfig();

  /**
   * 初始化数据
   */
  void initData();

  /**
   * 初始化界面观察者的监听
   */
  void initViewObservable();

  /**
   * 是否显示titlebar
   */
  boolean isShowTitleBar();

  /**
   * Called with the created bar right after it is set up, and only when isShowTitleBar returns
   * true.
   */
  void setTitleBarInfo(CommonTitleBar titleBar);

  /**
   * 初始化后，需给view设置的填充数据
   */
  void setData();

  /**
   * titlebar返回按钮是否显示
   */
  boolean isDisplayBack();

  /**
   * Read only by BaseActivity, before the content view is set.
   */
  boolean isTransparentStatusBar();

  /**
   * When true, the layout must hold a MultipleStatusView with id multistateview.
   */
  boolean isShowMulitView();
}
