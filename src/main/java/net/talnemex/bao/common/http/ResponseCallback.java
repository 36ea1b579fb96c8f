/*
 * Receives a request's outcome; only onSuccess must be overridden.
 */
package net.talnemex.bao.common.http;

public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T data);

    public void onFail(String errMessage) {
    }

    public void displayInfo(String msg) {
    }
}
