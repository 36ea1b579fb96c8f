/*
 * Subscribes a Retrofit Rx call on behalf of a screen and reports the outcome to a
 * ResponseCallback. The public fetch wraps the callback in a ResultObserver and chooses a private
 * overload by the runtime type of the context. Each overload runs the call on the io scheduler,
 * ends it when the activity is destroyed or the fragment's view is destroyed, maps errors through
 * RxErrorTransformer and delivers results on the main thread.
 */
package net.talnemex.bao.common.http;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;

import unnamed.RxErrorTransformer;

public class HttpRequest {

    /**
     * 使用net.talnemex.bao.common.http 进行请求
     *
     * @param activity        activity
     * @param observable      observable
     * @param remoteObsserver remoteObsserver
     * @param <T>             T
     */
    private static <T> void fetch(RxAppCompatActivity activity, Observable observable, ResultObserver<T> remoteObsserver) {
        // The lifecycle bind sits upstream of the error transformer; it ends the stream by
        // completing it, so a destroyed activity gets neither onSuccess nor onFail.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxLifecycle.bindUntilEvent(activity.lifecycle(), ActivityEvent.DESTROY))
                .compose(RxErrorTransformer.exceptionTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((remoteObsserver));
    }

    /**
     * DESTROY_VIEW ends the call when the fragment's view is torn down, even if the fragment
     * object itself lives on, as it does on the back stack.
     */
    private static <T> void fetch(RxFragment fragment, Observable observable, ResultObserver<T> remoteObsserver) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxLifecycle.bindUntilEvent(fragment.lifecycle(), FragmentEvent.DESTROY_VIEW))
                .compose(RxErrorTransformer.exceptionTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((remoteObsserver));
    }


    /**
     * When context is null or is neither an RxAppCompatActivity nor an RxFragment, the observable
     * is never subscribed and the callback is never called.
     */
    public static <T> void fetch(Object context, Observable observable, ResponseCallback<T> callback) {
        if (context != null) {
            if (context instanceof RxAppCompatActivity) {
                fetch((RxAppCompatActivity) context, observable, new ResultObserver<T>(callback));

            } else if (context instanceof RxFragment) {
                fetch((RxFragment) context, observable, new ResultObserver<T>(callback));
            }

        }
    }

}
