/*
 * Wraps a failure cause together with an integer code held in the public code field.
 */
package net.talnemex.bao.common.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;
    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
