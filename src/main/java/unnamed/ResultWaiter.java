/*
 * Runs a service call with the controller's configured limit and stores the result in a shared
 * AtomicReference, then wakes one thread waiting on that reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final AtomicReference result;
    public final DataCollectionController source;

    public ResultWaiter(DataCollectionController dataCollectionController, AtomicReference atomicReference) {
        result = atomicReference;
        source = dataCollectionController;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                result.set(source.getService().execute(source.getSettings().getLimit(), ResponseMappers.DEFAULT_MAPPER));
            } finally {
                // notify sits in finally so a waiter wakes even if the call throws; it must run
                // while holding the monitor, which the synchronized block provides.
                result.notify();
            }
        }
    }
}
