package jp.co.valvilio.android.common.async;

import android.os.Looper;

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
}
