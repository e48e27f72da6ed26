/*
 * Captures a target and four call arguments at construction. When run, it passes them unchanged to
 * the target's handleDeferredCall, so the call can wait in anything that accepts a Runnable.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
        public final String category;
        public final String action;
        public final Object payload;
        public final long timestamp;
        public final DataCollectionController target;

        public DeferredCallRunnable(DataCollectionController target, String category, String action, Object payload, long timestamp) {
            this.category = category;
            this.action = action;
            this.payload = payload;
            this.timestamp = timestamp;
            this.target = target;
        }

        @Override
        public final void run() {
            // A null target given to the constructor only shows up here, as a
            // NullPointerException.
            this.target.handleDeferredCall(this.category, this.action, this.payload, this.timestamp);
        }
    }
