/*
 * Declares resetting, session access and timestamped event recording with an info string.
 */
package unnamed;

public interface EventRecorder {
    void reset();

    EventSession getSession();

    void recordEvent(long timestamp, EventLog.Event event, String info);
}
