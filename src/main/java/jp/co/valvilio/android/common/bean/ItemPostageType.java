package jp.co.valvilio.android.common.bean;

/**
 * Maps a 0/1 postage flag to a constant. toString gives "0" or "1", so string concatenation writes
 * the flag, not the name.
 */
public enum ItemPostageType {
    NONE(0),
    POSTAGE(1);

    private int flg;

    private ItemPostageType(int flg) {
        this.flg = flg;
    }

    @Override
    public String toString() {
        return Integer.toString(flg);
    }

    /**
     * Return the integer value of this {@link ItemPostageType}
     * @return
     */
    public int flg() {
        return flg;
    }

    /**
     * Return the {@link ItemPostageType} with the given integer value.
     * @param value
     * @return
     */
    public static ItemPostageType valueOf(int value) {
        // Returns null for any value without a matching flag, for example 2 or -1.
        for (ItemPostageType type : values()) {
            if (type.flg() == value) {
                return type;
            }
        }
        return null;
    }

    /**
     * Return the {@link ItemPostageType} with the given boolean value.
     * @param value
     * @return
     */
    public static ItemPostageType valueOf(boolean value) {
        return valueOf(value ? 1 : 0);
    }
}
