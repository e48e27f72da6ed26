/*
 * Maps incentive conditions to the integer codes 0 through 4 and back again.
 */
package jp.co.valvilio.api.slide.model.type;

public enum AdIncentiveCondition {

    UNKNOWN(-1),
    FILLER(0),
    VIEWTIME(1),
    IMPRESSION(2),
    CLICK(3),
    INSTALL(4);

    private final int conditionValue;

    private AdIncentiveCondition(int conditionValue) {
        this.conditionValue = conditionValue;
    }

    public final int value() {
        return conditionValue;
    }

    /**
     * Scans values() in declaration order; a code with no match, such as 7, yields UNKNOWN, and -1
     * also yields UNKNOWN by direct match.
     */
    public static AdIncentiveCondition of(int value) {
        for (AdIncentiveCondition condition : values()) {
            if (condition.value() == value) {
                return condition;
            }
        }

        return UNKNOWN;
    }
}
