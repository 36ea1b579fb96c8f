/*
 * Turns each BaseResult from the server into ResponseCallback calls: a status of "success" or
 * "true" calls onSuccess with the payload, and any other status calls onFail with the message. In
 * both cases displayInfo then receives the message. Stream errors go to onFail and are logged.
 */
package net.talnemex.bao.common.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.RealmLogger;

public class ResultObserver<T> implements Observer<BaseResult<T>> {
    private ResponseCallback<T> callback;

    public ResultObserver(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(BaseResult<T> data) {
        // Calling equals on the literals means a null status does not throw and goes to onFail.
        if ("success".equals(data.getStatus()) || "true".equals(data.getStatus())) {
            callback.onSuccess(data.getData());
        } else {
            callback.onFail(data.getMsg());
        }
        callback.displayInfo(data.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        callback.onFail(e.getMessage());
        RealmLogger.getInstance().e(e);
    }

    @Override
    public void onComplete() {

    }
}
