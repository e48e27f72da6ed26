package unnamed;

import android.os.Process;

/**
 * A runnable that runs with {@link Process#THREAD_PRIORITY_BACKGROUND}.
 */
public abstract class BackgroundRunnable implements Runnable {
    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runInBackground();
    }

    public abstract void runInBackground();
}
