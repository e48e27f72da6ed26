/*
 * Maps annual income brackets to the codes 1 through 7, with 0 as UNKNOWN; the codes rise in the
 * order the bracket constants are declared.
 */
package jp.co.valvilio.api.slide.model.type;

public enum UserAnnualIncomeType {
    UNKNOWN(0),
    LESS_THAN_4M(1),
    LESS_THAN_6M(2),
    LESS_THAN_8M(3),
    LESS_THAN_10M(4),
    LESS_THAN_12M(5),
    LESS_THAN_15M(6),
    MORE_THAN_15M(7);

    private final int incomeType;

    private UserAnnualIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    public final int value() {
        return incomeType;
    }

    /**
     * A code outside 0 through 7, such as 8, returns UNKNOWN.
     */
    public static UserAnnualIncomeType of(int value) {
        for (UserAnnualIncomeType type : values()) {
            if (type.value() == value)
                return type;
        }

        return UNKNOWN;
    }
}
