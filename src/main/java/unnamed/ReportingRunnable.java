/*
 * Runnable that, when run, issues a query on the controller's storage, passing the shared
 * AtomicReference together with the key and value captured at construction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReportingRunnable implements Runnable
{
    public final AtomicReference result;
    public final String label;
    public final String key;
    public final String value;
    public final DataCollectionController controller;

    public ReportingRunnable(final DataCollectionController controller, final AtomicReference result, final String label, final String key, final String value) {
        this.result = result;
        this.label = null;
        this.key = key;
        this.value = value;
        this.controller = controller;
    }


    @Override
    public final void run() {
        // services and storage() are resolved on each run, not at construction, so the query uses
        // whatever storage the controller holds at that time.
        this.controller.services.storage().query(this.result, null, this.key, this.value);
    }


}
