/*
 * Carries a screen's success and failure signals plus a retry action. success and failure flip
 * their boolean instead of setting it to true, because ObservableBoolean only notifies when the
 * value changes. The value itself means nothing; only the notification does.
 */
package net.talnemex.bao.common.base;

import io.reactivex.functions.Action;
import android.databinding.ObservableBoolean;

import unnamed.LogUtils;

public class UiDataHolder{
  private ObservableBoolean failureObservable = new ObservableBoolean();
  private ObservableBoolean successObservable = new ObservableBoolean();

  private Action retryAction;

  public UiDataHolder(Action retryAction){
    this.retryAction = retryAction;
  }

  public ObservableBoolean getFailureObservable(){
    return failureObservable;
  }

  public ObservableBoolean getSuccessObservable(){
    return successObservable;
  }

  /**
   * After clear, the getters return null.
   */
  public void clear() {
    this.failureObservable = null;
    this.successObservable = null;
    this.retryAction = null;
  }

  public void success(){
    successObservable.set(!successObservable.get());
  }

  public void failure(){
    failureObservable.set(!failureObservable.get());
  }
  public void retry(){
    // An exception thrown by the action is logged, not rethrown.
    try {
      retryAction.run();
    } catch (Exception e) {
      LogUtils.printStackTrace(e);
    }
  }

}
