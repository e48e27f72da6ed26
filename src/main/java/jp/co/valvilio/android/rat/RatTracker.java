package jp.co.valvilio.android.rat;

/**
 * Sends one tracking event described by a RatTrackerParam.
 */
public interface RatTracker {
    public void track(RatTrackerParam param);
}
