package unnamed;

/**
 * Runs a task on the target between its begin and end calls.
 */
public final class TaskWrapper2 implements Runnable {
    public final TaskRunner target;
    public final Runnable task;

    public TaskWrapper2(TaskDispatcher source, TaskRunner target, Runnable task) {
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {
        this.target.begin();
        this.target.execute(this.task);
        // Runs only if execute returns normally; an exception from execute skips end.
        this.target.end();
    }
}
