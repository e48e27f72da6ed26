package jp.co.valvilio.android.common.async;

/**
 * RequestTask calls this through postToMain, so there it runs on the main thread.
 */
public interface ErrorListener {

    /**
     * Called if asynchronous operation fails.
     *
     * @param e Exception
     */
    void onError(final Exception e);
}
