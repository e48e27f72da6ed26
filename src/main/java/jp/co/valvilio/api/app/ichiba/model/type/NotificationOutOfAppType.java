/*
 * Two-state support flag decoded from an integer: from(1) gives SUPPORTED, while 0 and every other
 * value, negatives included, give NOT_SUPPORTED.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum NotificationOutOfAppType {

    NOT_SUPPORTED(0),
    SUPPORTED(1);

    private int mValue;

    NotificationOutOfAppType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static NotificationOutOfAppType from(int value){
        for (NotificationOutOfAppType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return NOT_SUPPORTED;
    }
}
