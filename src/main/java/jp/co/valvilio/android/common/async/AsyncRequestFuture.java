package jp.co.valvilio.android.common.async;

/**
 * Generic {@link java.util.concurrent.Future} implementation for async operations
 * that support both {@link ResponseListener} and
 * {@link ErrorListener}.
 */
public class AsyncRequestFuture<T>
        extends AbstractFuture<T>
        implements ErrorListener, ResponseListener<T> {

    @Override
    public void onError(final Exception e) {
        // Whichever of onError or onResponse comes first decides what get returns or throws.
        setException(e);
    }

    @Override
    public void onResponse(final T response) {
        setValue(response);
    }

}
