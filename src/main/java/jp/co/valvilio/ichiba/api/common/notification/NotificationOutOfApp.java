/*
 * Maps integer codes to whether out-of-app notifications are supported, with from falling back to
 * NOT_SUPPORTED for any code no constant carries.
 */
package jp.co.valvilio.ichiba.api.common.notification;

import androidx.annotation.NonNull;

/**
 * Enums for whether out of app notifications are supported.
 */
public enum NotificationOutOfApp {
    NOT_SUPPORTED(0),
    SUPPORTED(1);

    private int mValue;

    NotificationOutOfApp(int value) {
        mValue = value;
    }

    @NonNull
    public static NotificationOutOfApp from(int value) {
        // This is a linear scan over values(): from(1) returns SUPPORTED, while from(2) or
        // from(-1) matches nothing and returns NOT_SUPPORTED.
        for (NotificationOutOfApp action : NotificationOutOfApp.values()) {
            if (action.getValue() == value) {
                return action;
            }
        }
        return NOT_SUPPORTED;
    }

    public int getValue() {
        return mValue;
    }
}
