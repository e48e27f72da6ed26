/*
 * Maps occupation categories to the consecutive integer codes 1 through 17, with 0 as UNKNOWN.
 * Lookup depends only on the numeric values, not on declaration order. Reordering the constants
 * leaves of() unchanged, but editing a number changes which constant a code resolves to.
 */
package jp.co.valvilio.api.slide.model.type;

public enum UserOccupationType {
    UNKNOWN(0),
    SALES(1),
    ENGINEER(2),
    GENERAL_AFFAIRS(3),
    FINAICIAL_AFFAIRS(4),
    PLANNER(5),
    CLERICAL(6),
    MANAGER(7),
    EXECUTIVE(8),
    GOV_EMPLOYEE(9),
    TEACHER(10),
    SPECIALIST(11),
    INDEPENDENT_BUSINESS(12),
    PART_TIMER(13),
    CONTRACT_EMPLOYEE(14),
    HOUSEPERSON(15),
    STUDENT(16),
    OTHERS(17);

    private final int occupation;

    private UserOccupationType(int occupation) {
        this.occupation = occupation;
    }

    public final int value() {
        return occupation;
    }

    /**
     * A code outside 0 through 17 returns UNKNOWN.
     */
    public static UserOccupationType of(int value) {
        for (UserOccupationType type : values()) {
            if (type.value() == value)
                return type;
        }

        return UNKNOWN;
    }
}
