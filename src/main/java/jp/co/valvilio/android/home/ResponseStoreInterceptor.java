/*
 * Keeps the latest response or exception handed to it by the base interceptor, so a caller can
 * collect it later. Each new value replaces the stored one, and the poll methods return the stored
 * value wrapped in an Optional, clearing it when the given predicate accepts it.
 */
package jp.co.valvilio.android.home;

import android.support.annotation.Nullable;

import java8.util.Optional;
import java8.util.function.Predicate;

import jp.co.valvilio.android.common.async.Async;

public class ResponseStoreInterceptor<RESPONSE> extends AsyncResponseInterceptor<RESPONSE> {
    private RESPONSE response;
    private Exception exception;

    public ResponseStoreInterceptor(@Nullable Async.Listener<RESPONSE> responseListener,
                                    final @Nullable Async.ErrorListener errorListener) {
        super(responseListener, errorListener);
    }

    @Override
    void interceptResponse(RESPONSE r) {
        this.response = r;
    }

    @Override
    void interceptError(Exception e) {
        this.exception = e;
    }

    public Optional<RESPONSE> pollResponse(Predicate<RESPONSE> andClear) {
        Optional<RESPONSE> result = response == null ? Optional.empty() : Optional.of(response);
        // The predicate is tested even when nothing is stored, so it may receive null; a predicate
        // that always returns true makes the first poll return the value and the next one return
        // empty.
        if (andClear.test(response)) {
            response = null;
        }
        return result;
    }

    public Optional<Exception> pollException(Predicate<Exception> andClear) {
        Optional<Exception> result = exception == null ? Optional.empty() : Optional.of(exception);
        if (andClear.test(exception)) {
            exception = null;
        }
        return result;
    }
}
