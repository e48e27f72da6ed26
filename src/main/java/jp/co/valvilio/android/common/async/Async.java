package jp.co.valvilio.android.common.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Utility class for dealing with asynchronous operation limitations.
 */
@Deprecated
public class Async {

    /**
     * When true, assertNotOnMainThread never throws, even on the main thread. This is a static
     * flag shared by every caller.
     */
    public static boolean allowBlockingOnMainThread = false;

    /**
     * @return true if the current thread is the main thread
     */
    public static boolean isOnMainThread() {
        // Compares thread identity against the main looper's thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * @throws BlockingOperationOnMainThreadException if called on the main thread while blocking calls are not allowed
     */
    public static void assertNotOnMainThread() throws BlockingOperationOnMainThreadException {
        if (isOnMainThread() && !allowBlockingOnMainThread) {
            throw new BlockingOperationOnMainThreadException();
        }
    }

    /**
     * Work that can be cancelled and asked whether it has ended.
     */
    public interface Cancelable {
        void cancel();

        boolean isDone();

        boolean isCancelled();
    }

    /**
     * Work running on a background thread whose result can be waited for.
     */
    public interface Future<T> extends Cancelable {
        T get() throws InterruptedException, ExecutionException;
    }

    /**
     * Receives a task's result on the main thread.
     */
    public interface Listener<T> {
        void onResult(T result);
    }

    /**
     * Receives the exception a task ended with, on the main thread.
     */
    public interface ErrorListener {
        void onError(Exception e);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * @return a cancelable that has already ended
     */
    public static <T> Future<T> completed() {
        return new FutureWrapper<>(java.util.concurrent.CompletableFuture.completedFuture(null));
    }

    /**
     * Runs the callable on a background thread.
     */
    public static <T> Future<T> submit(Callable<T> callable) {
        return new FutureWrapper<>(EXECUTOR.submit(callable));
    }

    /**
     * Runs the callable on a background thread; its result and any exception are dropped.
     */
    public static <T> Future<T> execute(Callable<T> callable) {
        return submit(callable);
    }

    /**
     * @return a task that runs the callable once started, then hands its result or exception to
     * its listeners on the main thread (not after it was cancelled)
     */
    public static <T> Task<T> task(Callable<T> callable) {
        return new Task<>(callable);
    }

    private static final class FutureWrapper<T> implements Future<T> {
        private final java.util.concurrent.Future<T> future;

        FutureWrapper(java.util.concurrent.Future<T> future) {
            this.future = future;
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return future.get();
        }

        @Override
        public void cancel() {
            future.cancel(true);
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }
    }

    /**
     * A background call with a result listener and an error listener.
     */
    public static final class Task<T> implements Future<T> {
        private final Callable<T> callable;
        private Listener<T> listener;
        private ErrorListener errorListener;
        private java.util.concurrent.Future<T> future;
        private volatile boolean cancelled;

        Task(Callable<T> callable) {
            this.callable = callable;
        }

        public Task<T> listener(Listener<T> listener) {
            this.listener = listener;
            return this;
        }

        public Task<T> errorListener(ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        /**
         * Starts the call; a task is started once.
         */
        public synchronized Task<T> start() {
            if (future == null) {
                future = EXECUTOR.submit(() -> {
                    try {
                        T result = callable.call();
                        MAIN.post(() -> {
                            if (!cancelled && listener != null) {
                                listener.onResult(result);
                            }
                        });
                        return result;
                    } catch (Exception e) {
                        MAIN.post(() -> {
                            if (!cancelled && errorListener != null) {
                                errorListener.onError(e);
                            }
                        });
                        throw e;
                    }
                });
            }
            return this;
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return start().future.get();
        }

        @Override
        public void cancel() {
            cancelled = true;
            if (future != null) {
                future.cancel(true);
            }
        }

        @Override
        public boolean isDone() {
            return cancelled || (future != null && future.isDone());
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
