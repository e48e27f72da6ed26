package jp.co.valvilio.sdtd.analytics;

/**
 * Receives analytics events together with the current application state.
 */
public interface Tracker {

    /**
     * Returns false when this tracker does not handle the event.
     */
    boolean track(AnalyticsManager.Event event, AnalyticsManager.State state);
}
