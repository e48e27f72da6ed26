/*
 * Runnable that captures a scheduler, a tag and a millisecond timestamp, and on run passes all
 * three to TaskScheduler.processTask.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final String tag;
    public final long timestampMillis;
    public final TaskScheduler owner;

    public DeferredTask(TaskScheduler scheduler, String tag, long timestampMillis) {
        this.tag = tag;
        this.timestampMillis = timestampMillis;
        this.owner = scheduler;
    }

    @Override
    public final void run() {
        TaskScheduler.processTask(this.owner, this.tag, this.timestampMillis);
    }
}
