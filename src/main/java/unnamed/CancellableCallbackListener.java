/*
 * Forwards failed task results to a callback on an executor until cancel() detaches that callback.
 * onResult ignores successful and canceled tasks. It then checks, under the shared lock, that the
 * callback is still set, and hands a CallbackFailureRunnable to the executor. cancel() clears the
 * callback under the same lock.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class CancellableCallbackListener implements ResultListener2 {
    public final Object lock = new Object();

    public final Executor executor;

    /**
     * Becomes null once cancel() has run; it is read and cleared only while holding lock.
     */
    public Callback callback;

    public CancellableCallbackListener(@NonNull Executor executor, @NonNull Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public static Callback getCallback(CancellableCallbackListener listener) {
        return listener.callback;
    }

    public static Object getLock(CancellableCallbackListener listener) {
        return listener.lock;
    }

    // Results that are neither successful nor canceled are dispatched on the executor.
    @Override public final void onResult(@NonNull Task2 task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }

        synchronized (lock) {
            if (callback == null) {
                return;
            }
        }
        executor.execute(new CallbackFailureRunnable(this, task));
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            callback = null;
        }
    }
}
