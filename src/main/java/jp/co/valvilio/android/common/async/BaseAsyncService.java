package jp.co.valvilio.android.common.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

/**
 * Base class for service implementations that provide async operations.
 *
 */
public abstract class BaseAsyncService {

    public static boolean forceAsync = false;

    final ExecutorService executor;

    /**
     * The handler is bound to the main looper, so posted runnables run on the UI thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected BaseAsyncService() {
        // A single thread runs requests one at a time, in submission order.
        this(Executors.newSingleThreadExecutor());
    }

    protected BaseAsyncService(ExecutorService executor) {
        this.executor = executor;
    }

    public abstract class BaseAsyncRequest<DATA> implements AsyncRequest<DATA> {

        /**
         * Null means no callback is made for that outcome.
         */
        @Nullable
        ResponseListener<DATA> responseListener;

        @Nullable
        ErrorListener errorListener;

        BaseAsyncService service;

        protected abstract DATA execute() throws Exception;
    }

    void postToMain(Runnable r) {
        // On the main thread the runnable runs at once, before postToMain returns; on other
        // threads it is queued.
        if (!isMainThread()) {
            this.mainHandler.post(r);
        } else {
            r.run();
        }
    }

    protected boolean isMainThread() {
        return (Looper.getMainLooper().getThread() == Thread.currentThread());
    }

    /**
     * Unwraps an {@link ExecutionException} so listeners see the actual exception
     * as opposed to the ExecutionException wrapper. This method will unwrap the exception if the
     * cause is of type {@link Exception}, otherwise it just returns the given exception.
     *
     * @param e exception to unwrap
     * @return the cause of an ExecutionException, or the given exception
     */
    protected Exception unwrapException(Exception e) {
        // If the cause is an Error, or there is no cause, the ExecutionException is returned as
        // is.
        if (e instanceof ExecutionException && e.getCause() instanceof Exception) {
            return (Exception) e.getCause();
        }

        return e;
    }
}
