/*
 * Pairs two point-rate states with the integer flags 0 and 1, and converts back from an int or a
 * boolean. toString returns the flag as digits, for example "1" for POINT_RATE.
 */
package jp.co.valvilio.ichiba.viewmodels.common.models;

public enum ItemPointrateType {

    NONE(0),
    POINT_RATE(1);

    private int flg;

    ItemPointrateType(final int flg) {
        this.flg = flg;
    }

    public int flg() {
        return flg;
    }

    @Override
    public String toString() {
        return Integer.toString(flg);
    }

    /**
     * @param itemPointType int
     * @return ItemPointrateType object
     */
    public static ItemPointrateType valueOf(final int itemPointType) {
        // Scans both constants in order. Any int other than 0 or 1 returns null, so callers must
        // handle null.
        for (ItemPointrateType itemPointrateType : ItemPointrateType.values()) {
            if (itemPointrateType.flg() == itemPointType) {
                return itemPointrateType;
            }
        }
        return null;
    }

    /**
     * @param itemPointType boolean
     * @return ItemPointrateType object
     */
    public static ItemPointrateType valueOf(final boolean itemPointType) {
        int itemPointrateTypeFlag = itemPointType == false ? 0 : 1;
        return ItemPointrateType.valueOf(itemPointrateTypeFlag);
    }
}
