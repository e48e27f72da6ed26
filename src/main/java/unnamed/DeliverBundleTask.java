/*
 * Wraps a later call to DataCollectionController.deliverBundle as a Runnable, holding the
 * controller and the bundle given at construction.
 */
package unnamed;

import android.os.Bundle;

public final class DeliverBundleTask implements Runnable {
    public final Bundle bundle;
    public final DataCollectionController owner;

    public DeliverBundleTask(DataCollectionController owner, Bundle bundle) {
        this.bundle = bundle;
        this.owner = owner;
    }

    @Override
    public final void run() {
        DataCollectionController.deliverBundle(owner, bundle);
    }
}
