package jp.co.valvilio.android.home;

import android.support.annotation.Nullable;

import jp.co.valvilio.android.common.async.Async;

/**
 * A wrapper for an Async response that allows an implementer
 * to respond to it without breaking basic listener interface funcionality.
 *
 * The intercept methods are called first, then the wrapped listeners,
 * if they are set.
 */
public abstract class AsyncResponseInterceptor<RESPONSE> implements Async.ErrorListener, Async.Listener<RESPONSE> {
    /**
     * Either listener may be null, in which case only the intercept method runs. Both fields are
     * protected and can be replaced after construction.
     */
    protected Async.Listener<RESPONSE> listener;
    protected Async.ErrorListener errorListener;

    public AsyncResponseInterceptor(@Nullable final Async.Listener<RESPONSE> listener,
                                    @Nullable final Async.ErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    abstract void interceptResponse(RESPONSE response);

    abstract void interceptError(Exception e);

    @Override
    public void onResult(final RESPONSE response) {
        // The intercept runs before the wrapped listener, so the listener sees any state the
        // subclass changes here.
        interceptResponse(response);
        if (listener != null) {
            listener.onResult(response);
        }
    }

    @Override
    public void onError(final Exception e) {
        interceptError(e);
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }
}
