package jp.co.valvilio.android.common.sitecatalyst;

/**
 * AppEffect Notification Event Param
 */
public enum AppEffectNotificationEventParam {

    /** single push displayed event param*/
    SID_SINGLE_PUSH_DISPLAYED("push_Notification-%s"),

    /** group push displayed event param*/
    SID_GROUP_PUSH_DISPLAYED("push_Notification-%s <aggr>"),

    /** single push click event param*/
    SID_SINGLE_PUSH_CLICKED("Notification.Push-ExampleMarket-%s"),

    /** group push click event param*/
    SID_GROUP_PUSH_CLICKED("Notification.Push-ExampleMarket-%s <aggr>"),
    /** home notification badge updated event param*/
    NOTIFICATION_BADGE_UPDATED("home_notificationBadge-%s");

    private String mValue;

    /**
     * Constructor
     * @param type value format
     */
    private AppEffectNotificationEventParam(String type) {
        mValue = type;
    }

    /**
     * getValue with parameter(s)
     * @param param paramater(s) for value
     * @return value with parameter(s)
     */
    public String getValue(String... param) {
        // Each format has one %s, filled from the first argument; extra arguments are ignored.
        // With no argument, String.format throws MissingFormatArgumentException. For example,
        // SID_SINGLE_PUSH_DISPLAYED.getValue("abc") gives "push_Notification-abc".
        return String.format(mValue, param);
    }
}
