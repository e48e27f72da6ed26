/*
 * Sets the timestamp on the controller first, then gives its store a new AtomicReference, which
 * holds null until something sets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimestampedRunnable implements Runnable {

    public final long timestampMillis;
    public final DataCollectionController owner;

    public TimestampedRunnable(DataCollectionController owner, long timestampMillis) {
        this.timestampMillis = timestampMillis;
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setTimestampMillis(timestampMillis);
        owner.getStore().storeReference(new AtomicReference<>());
    }
}
