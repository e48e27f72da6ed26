/*
 * Maps a 0/1 flag or a boolean to NONE or AVAILABILITY, and prints as its flag digit.
 */
package jp.co.valvilio.ichiba.viewmodels.common.models;

/**
 * Item availability types.
 */
@SuppressWarnings("unused")
@Deprecated
public enum ItemAvailabilityType {
    NONE(0), AVAILABILITY(1);

    private int flg;

    ItemAvailabilityType(int flag) {
        this.flg = flag;
    }

    public int flg() {
        return flg;
    }

    @Override
    public String toString() {
        // Yields "0" or "1" rather than the constant name.
        return Integer.toString(flg);
    }

    /**
     * Scans values() linearly; any flag other than 0 or 1 returns null.
     */
    public static ItemAvailabilityType valueOf(int flg) {

        for (ItemAvailabilityType type : ItemAvailabilityType.values()) {
            if (type.flg() == flg) {
                return type;
            }
        }
        return null;
    }

    public static ItemAvailabilityType valueOf(boolean isOn) {
        // true becomes flag 1 (AVAILABILITY) and false becomes flag 0 (NONE), so this never
        // returns null.
        int flg = isOn ? 1 : 0;
        return valueOf(flg);
    }
}
