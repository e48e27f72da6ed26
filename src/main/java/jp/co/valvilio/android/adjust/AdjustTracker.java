/*
 * Contract for tracking events, the external id and the tracking flag.
 */
package jp.co.valvilio.android.adjust;

public interface AdjustTracker {

    void track(AdjustTrackerParam param);

    void setTrackingEnabled(boolean enabled);

    void refreshExternalId();

    boolean isTrackingEnabled();
}
