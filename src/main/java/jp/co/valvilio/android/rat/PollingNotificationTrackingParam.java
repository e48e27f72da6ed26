/*
 * Notification fetch event with the same fixed fields as the badge click, but with Action get. Its
 * setters add the badge count, the submit kind and the last opened id.
 */
package jp.co.valvilio.android.rat;

public class PollingNotificationTrackingParam extends BaseNotificationTrackingParam {

    public PollingNotificationTrackingParam() {
        setTrackingId(403L);
        setPageName("ichiba_APP");
        setEventType("async");
        setSsc("top");
        putCustomString("Action", "get");
    }

    public void setNoticeBadgeCount(final int count) {
        setCustomNumber("NoticeNum_badgeCount", count);
    }

    /**
     * true stores Submit_kind init; false stores polling.
     */
    public void setSubmitKind(final boolean isInit) {
        putCustomString("Submit_kind",
                isInit ? "init" : "polling");
    }


    public void setOpenLastId(final long lastOpenId) {
        setCustomNumber("open_last_id", lastOpenId);
    }
}
