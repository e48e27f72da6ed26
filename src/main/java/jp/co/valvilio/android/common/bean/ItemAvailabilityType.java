/*
 * Maps an availability flag of 0 or 1 to a constant, and toString gives the flag as a decimal
 * string.
 */
package jp.co.valvilio.android.common.bean;

/**
 * Enum for item availability flag.
 *
 */
public enum ItemAvailabilityType {

    NONE(0),
    AVAILABILITY(1);

    private int flg;

    private ItemAvailabilityType(int flg) {
        this.flg = flg;
    }

    public String toString() {
        return Integer.toString(flg);
    }

    public int flg() {
        return flg;
    }

    /**
     * Returns null for any flag other than 0 or 1, for example 2.
     */
    public static ItemAvailabilityType valueOf(int flg) {
        for (ItemAvailabilityType mode : values()) {
            if (mode.flg() == flg) {
                return mode;
            }
        }
        return null;
    }

    /**
     * true maps to AVAILABILITY and false maps to NONE.
     */
    public static ItemAvailabilityType valueOf(boolean flg) {
        return valueOf(flg ? 1 : 0);
    }
}
