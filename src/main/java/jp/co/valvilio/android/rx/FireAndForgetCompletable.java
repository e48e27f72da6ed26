/*
 * Runs an action or callable as a Completable with the given transformer applied and subscribes at
 * once with empty handlers, so completion is ignored and any error is swallowed by the supplied
 * error handler.
 */
package jp.co.valvilio.android.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

public class FireAndForgetCompletable {

    public static Disposable fireAndForget(Action action, CompletableTransformer transformer) {
        return Completable.fromAction(action)
                .compose(transformer)
                .subscribe(() -> { }, t -> { });
    }

    /**
     * The callable's return value is discarded; only whether it completes matters, and the
     * returned Disposable can cancel it.
     */
    public static <T> Disposable fireAndForgetCallable(Callable<T> action, CompletableTransformer transformer) {
        return Completable.fromCallable(action)
                .compose(transformer)
                .subscribe(() -> { }, t -> { });
    }
}
