/*
 * Defines the getters a tracking param exposes to a RatTracker: ids, names, event type, kind and
 * extra params.
 */
package jp.co.valvilio.android.rat;

import java.util.Map;

public interface RatTrackerParam {
    long getAccountId();
    long getAppId();
    String getEventName();
    String getPageName();
    String getEventType();
    RatTrackingEventType getType();
    Map<String, Object> getParams();
}
