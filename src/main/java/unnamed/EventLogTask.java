/*
 * Captures the arguments of one event-logging call so the call can be run later, for example on
 * another thread, as a Runnable. The constructor stores every argument in a final field. run()
 * passes them to the controller's logEvent in the same order the constructor received them.
 */
package unnamed;

import android.os.Bundle;

public final class EventLogTask implements Runnable {

    public final DataCollectionController service;
    public final String origin;
    public final String eventName;
    public final long timestamp;
    public final Bundle params;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final String label;

    public EventLogTask(
            DataCollectionController service,
            String origin,
            String eventName,
            long timestamp,
            Bundle params,
            boolean flagOne,
            boolean flagTwo,
            boolean flagThree,
            String label) {
        this.origin = origin;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.params = params;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.label = label;
        this.service = service;
    }

    @Override
    public final void run() {
        // The flags and label go through unchanged, so their meaning is whatever logEvent gives
        // them.
        service.logEvent(origin, eventName, timestamp, params, flagOne, flagTwo, flagThree, label);
    }
}
