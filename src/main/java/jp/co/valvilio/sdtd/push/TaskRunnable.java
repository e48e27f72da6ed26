/*
 * Runs a future task on the calling thread and posts the outcome to the main thread. The result
 * goes to the success listener, and any exception, unwrapped from ExecutionException, goes to the
 * error listener.
 */
package jp.co.valvilio.sdtd.push;

import com.android.volley.Response;

import java.util.concurrent.FutureTask;

public final class TaskRunnable implements Runnable {
    public FutureTask task;
    public Response.Listener errorListener;
    public Response.Listener successListener;

    @Override
    public void run() {
        try {
            this.task.run();
            // get() returns at once because run() has already finished. It rethrows the task's
            // failure as an ExecutionException.
            final Object result = this.task.get();
            if (this.successListener != null && !this.task.isCancelled()) {
                UtilityProvider.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        successListener.onResponse(result);
                    }
                });
            }
        } catch (Exception e) {
            // A cancelled task makes get() throw a CancellationException, and that is reported to
            // neither listener.
            if (this.errorListener != null && !this.task.isCancelled()) {
                final Exception exception = UtilityProvider.unwrapExecutionException(e);
                UtilityProvider.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        errorListener.onResponse(exception);
                    }
                });
            }
        }
    }
}
