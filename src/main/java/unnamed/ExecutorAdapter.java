package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that hands every runnable to the controller's worker.
 */
public final class ExecutorAdapter implements Executor {

    public final DataCollectionController handler;

    public ExecutorAdapter(DataCollectionController handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The scheduler is fetched on each call, so each runnable uses whatever scheduler the
        // controller returns then.
        handler.getScheduler().runOnWorker(runnable);
    }
}
