/*
 * Lists the six kinds of tracking event that a param reports through getType().
 */
package jp.co.valvilio.android.rat;

public enum RatTrackingEventType {
    DEEP_LINK,
    NOTIFICATION_CLICK,
    PAGE_VIEW,
    SEARCH_RESULT,
    ITEM_DETAIL,
    SMART_COUPON_HOME
}
