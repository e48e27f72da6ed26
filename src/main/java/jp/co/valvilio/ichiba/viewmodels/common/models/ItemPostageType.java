package jp.co.valvilio.ichiba.viewmodels.common.models;

/**
 * Defines Item postage types relating to shipping cost
 */
public enum ItemPostageType {

    // Default value for no flg defined
    NONE(0),

    // Representative flg value for postage
    POSTAGE(1);

    /**
     * Numeric value used as this type's flag; valueOf(int) matches on it.
     */
    private int flg;
    ItemPostageType(int value) {
        this.flg = value;
    }

    public int flg() {
        return flg;
    }

    @Override
    public String toString() {
        return Integer.toString(flg);
    }

    /**
     * Linear search over values(); an unmatched number, e.g. 5, returns null rather than throwing.
     */
    public static ItemPostageType valueOf(int num) {
        for (ItemPostageType type : ItemPostageType.values()) {
            if (type.flg() == num) {
                return type;
            }
        }
        return null;
    }

    /**
     * true maps to POSTAGE (1), false to NONE (0).
     */
    public static ItemPostageType valueOf(boolean isPostageIncluded) {
        return valueOf(isPostageIncluded ? 1 : 0);
    }
}
