package jp.co.valvilio.ichiba.api.common.notification;

import androidx.annotation.NonNull;

/**
 * Enums for notification action.
 */
public enum NotificationAction {
    /**
     * Also returned by from() for any value no constant matches.
     */
    UNKNOWN(0),
    /**
     * The action must be performed within the application
     */
    NATIVE(1),
    /**
     * The action will open within an application
     */
    WEB_VIEW(2),
    /**
     * The action will open in an external native browser, outside of the application
     */
    EXTERNAL_BROWSER(3),
    NOTIFICATION_SCREEN(4);

    private int mValue;

    /**
     * from() looks constants up by these ints, not by ordinal, so reordering the constants keeps
     * the mapping.
     */
    NotificationAction(int value) {
        mValue = value;
    }

    @NonNull
    public static NotificationAction from(int value) {
        for (NotificationAction action : NotificationAction.values()) {
            if (action.getValue() == value) {
                return action;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return mValue;
    }
}
