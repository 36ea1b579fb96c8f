/*
 * Gives RxJava streams of BaseResult a transformer that replaces any upstream error with the
 * Throwable returned by ExceptionHandler.handleException. Items pass through unchanged; only the
 * error path is rewritten.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import net.talnemex.bao.common.http.BaseResult;
import net.talnemex.bao.common.http.ExceptionHandler;

public class RxErrorTransformer {

    public static <T> ObservableTransformer<BaseResult<T>, T> exceptionTransformer() {
        return new ObservableTransformer() {

            @Override
            public ObservableSource apply(Observable upstream) {
                // onErrorResumeNext swaps the failing stream for a new one that emits only the
                // converted error, so subscribers still receive onError.
                return upstream.onErrorResumeNext(new ErrorResumeFunction<>());
            }
        };
    }

    private static class ErrorResumeFunction<T> implements Function<Throwable, Observable<T>> {

        @Override
        public Observable<T> apply(Throwable throwable) {
            return Observable.error(ExceptionHandler.handleException(throwable));
        }
    }
}
