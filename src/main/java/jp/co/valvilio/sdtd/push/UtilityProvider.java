/*
 * Static threading helpers for the push package: a single-thread executor, posting work to the
 * main looper, and unwrapping ExecutionException.
 */
package jp.co.valvilio.sdtd.push;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UtilityProvider {

    /**
     * With a single thread, submitted work runs one task at a time in submission order.
     */
    public static final ExecutorService backgroundExecutor =
            (ExecutorService) Executors.newSingleThreadExecutor();

    public static void runOnUiThread(final Runnable operation) {
        postToMainThread(operation);
    }

    public static void postToMainThread(Runnable operation) {
            new Handler(Looper.getMainLooper()).post(operation);
    }

    /**
     * Returns the cause only when it is an Exception. An Error cause, or any other exception, is
     * returned as is.
     */
    public static Exception unwrapExecutionException(Exception ex) {
        if (ex instanceof ExecutionException && ex.getCause() instanceof Exception) {
            return (Exception) ex.getCause();
        }
        return ex;
    }
}
