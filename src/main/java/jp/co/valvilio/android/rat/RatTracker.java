package jp.co.valvilio.android.rat;

/**
 * Sends one tracking event described by a RatTrackerParam.
 */
public interface RatTracker {
    public void track(RatTrackerParam param);

    /**
     * Sends a param of the newer tracker model (page views built by PageViewTrackerParam.Builder).
     */
    public void track(jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam param);
}
