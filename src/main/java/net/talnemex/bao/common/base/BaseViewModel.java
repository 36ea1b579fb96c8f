/*
 * Base view model that keeps weak references to its screen, a lazily created set of Rx
 * subscriptions, and a UiDataHolder whose retry action calls retryLoad. The owning activity or
 * fragment passes itself to the constructor and then drives the lifecycle methods. onDestroy
 * clears the subscriptions and the UI holder.
 */
package net.talnemex.bao.common.base;

import io.reactivex.functions.Action;
import android.app.Activity;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;

import net.talnemex.bao.common.http.HttpRequest;
import net.talnemex.bao.common.http.ResponseCallback;


public abstract class BaseViewModel implements ViewModelLifecycle {

  private WeakReference<? extends Activity> activityRef;
  private WeakReference<Object> contextRef;

  private CompositeDisposable disposables;
  protected UiDataHolder uiData;

  /**
   * Accepts only an RxFragment or an RxAppCompatActivity. For a fragment the activity is read
   * here, so the fragment must already be attached.
   */
  public BaseViewModel(Object context) {
    if (context instanceof RxFragment) {
      activityRef = new WeakReference<>(((RxFragment) context).getActivity());
    } else if (context instanceof RxAppCompatActivity) {
      activityRef = new WeakReference<>((RxAppCompatActivity) context);
    } else {
      throw new IllegalArgumentException("context must extends RxFragment or RxAppCompatActivity");
    }
    contextRef = new WeakReference<>(context);
    // createUIData is called from the constructor, so an override runs before the subclass's own
    // field initializers.
    this.uiData = createUIData();
  }

  @Override
  public void onCreate() {
  }

  @Override
  public void onResume() {

  }

  @Override
  public void onPause() {

  }

  @Override
  public void onStart() {

  }

  @Override
  public void onStop() {

  }

  @Override
  public void onDestroy() {
    if (disposables != null) {
      // clear disposes every added subscription but leaves the composite usable for later adds.
      disposables.clear();
    }
    if (uiData != null) {
      uiData.clear();
    }
  }

  public void addDisposable(Disposable disposable) {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
    disposables.add(disposable);
  }

  public <T> void fetchData(final Observable response, final ResponseCallback<T> callBack) {
    // Passes on the original fragment or activity, or null once it has been garbage collected.
    HttpRequest.fetch(contextRef.get(), response, callBack);
  }

  public UiDataHolder getUIDataObservable() {
    return uiData;
  }

  protected UiDataHolder createUIData() {
    return new UiDataHolder(new Action() {
      @Override public void run() throws Exception {
        retryLoad();
      }
    });
  }

  protected void retryLoad() {
  }

  public Activity getActivity() {
    return activityRef != null ? activityRef.get() : null;
  }

  /**
   * Returns "" here, and getColor returns 0, once the activity has been collected.
   */
  public String getResString(int resId) {
    return getActivity() != null ? getActivity().getResources().getString(resId) : "";
  }

  public int getColor(int colorId) {
    return getActivity() != null ? getActivity().getResources().getColor(colorId) : 0;
  }

  protected void toggleFailure() {
    if (uiData != null && uiData.getFailureObservable() != null) {
      // Flipping the value forces a change notification on every call, and the screens' callbacks
      // turn that into an error display.
      uiData.getFailureObservable().set(!uiData.getFailureObservable().get());
    }
  }

  protected void toggleSuccess() {
    if (uiData != null && uiData.getFailureObservable() != null) {
      uiData.getSuccessObservable().set(!uiData.getSuccessObservable().get());
    }
  }
}
