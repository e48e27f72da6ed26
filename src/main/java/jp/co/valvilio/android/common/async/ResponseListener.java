package jp.co.valvilio.android.common.async;

/**
 * RequestTask calls this through postToMain, so there it runs on the main thread.
 */
public interface ResponseListener<T> {

    /**
     * Called upon successful asynchronous operation.
     */
    void onResponse(final T response);
}
