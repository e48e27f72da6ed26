package jp.co.valvilio.android.common.async;

/**
 * Async request token.
 *
 */
public class AsyncToken {
    /**
     * These are volatile because RequestTask writes and reads them from both the worker thread and
     * the main thread.
     */
    private volatile boolean cancelled = false;
    private volatile boolean completed = false;

    private AsyncToken() {
        super();
    }

    /**
     * Indicates whether the request has been cancelled.
     *
     * @return <code>true</code> if the request was cancelled, otherwise
     * <code>false</code>.
     */
    public boolean isCancelled() {
        return this.cancelled;
    }

    /**
     * Marks this token as completed.
     */
    /* package */ void markCompleted() {
        this.completed = true;
    }

}
