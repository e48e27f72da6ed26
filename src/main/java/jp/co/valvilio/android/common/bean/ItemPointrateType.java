package jp.co.valvilio.android.common.bean;

/**
 * Maps a 0/1 point-rate flag to a constant. toString yields the flag digit, not the constant name.
 */
public enum ItemPointrateType {
    NONE(0),
    POINT_RATE(1);

    private int flg;

    private ItemPointrateType(int flg) {
        this.flg = flg;
    }

    @Override
    public String toString() {
        return Integer.toString(flg);
    }

    /**
     * Return the integer value of this {@link ItemPointrateType}
     * @return
     */
    public int flg() {
        return flg;
    }

    /**
     * Return the {@link ItemPointrateType} with the given integer value.
     * @param value
     * @return
     */
    public static ItemPointrateType valueOf(int value) {
        // Scans values() in order. Any number other than 0 or 1 yields null.
        for (ItemPointrateType type : values()) {
            if (type.flg() == value) {
                return type;
            }
        }
        return null;
    }

    /**
     * Return the {@link ItemPointrateType} with the given boolean value.
     * @param value
     * @return
     */
    public static ItemPointrateType valueOf(boolean value) {
        return valueOf(value ? 1 : 0);
    }
}
