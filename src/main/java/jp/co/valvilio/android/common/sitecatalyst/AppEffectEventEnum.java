package jp.co.valvilio.android.common.sitecatalyst;

/**
 * AppEffect Event
 */
public enum AppEffectEventEnum {
    /** login event */
    LOGIN("event4"),
    /** logout event */
    LOGOUT("event5"),
    /** logoutall event */
    LOGOUT_ALL("event6"),
    /** push click event */
    PUSH_CLICK("event7"),
    /** in app notif click event */
    IN_APP_NOTIF_CLICK("event8"),
    /** push displayed event*/
    PUSH_DISPLAYED("event9"),
    /** notification badge update event*/
    NOTIF_BADGE_UPDATE("event10"),
    /** purchase history add to cart event */
    PURCHASE_HISTORY_ADD_TO_CART("event12");

    /**
     * Each code is a fixed string and is not derived from the ordinal. The numbering skips
     * event11.
     */
    private String mEventCode;

    /**
     * Constructor
     * @param str event code
     */
    private AppEffectEventEnum(String str) {
        mEventCode = str;
    }


    /**
     * Returns the event code
     * @return event code
     */
    public String getEventCode() {
        return mEventCode;
    }
}
