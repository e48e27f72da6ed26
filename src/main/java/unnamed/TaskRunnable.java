/*
 * Defers a call to TaskScheduler.x using the scheduler and timeout captured at construction, so
 * the call can be handed to anything that runs a Runnable.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final TaskScheduler scheduler;
    public final long timeoutMillis;

    public TaskRunnable(final TaskScheduler s, final long timeoutMillis) {
        this.scheduler = s;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskScheduler.x(this.scheduler, this.timeoutMillis);
    }
}
