/*
 * Async badge-click event; the constructor fixes tracking id 403, page ichiba_APP, ssc top and
 * Action open. The setters add the click count and the last opened id as custom numbers.
 */
package jp.co.valvilio.android.rat;

public class NotificationBadgeClickTrackingParam extends BaseNotificationTrackingParam {
    public NotificationBadgeClickTrackingParam() {
        setTrackingId(403L);
        setPageName("ichiba_APP");
        setEventType("async");
        setSsc("top");
        putCustomString("Action", "open");
    }

    public void setExistBadgeClick(final int clickCount) {
        setCustomNumber("ButtonClick_existBadge", clickCount);
    }

    public void setOpenLastId(final long lastOpenId) {
        setCustomNumber("open_last_id", lastOpenId);
    }
}
