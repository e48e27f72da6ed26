package jp.co.valvilio.android.common.bean;

/**
 * 0 means NONE and 1 means CREDIT_CARD. toString returns that digit rather than the constant name,
 * so it can be sent as a flag string.
 */
public enum RakutenCreditCardType {
    NONE(0),
    CREDIT_CARD(1);

    /**
     * The enum value.
     */
    private int flg;

    /**
     * This is a private constructor for the enum values.
     * 
     * @param flg
     */
    private RakutenCreditCardType(int flg) {
        this.flg = flg;
    }

    /**
     * Returns the String representation of this {@link RakutenCreditCardType}.
     * 
     * @return
     */
    @Override
    public String toString() {
        return Integer.toString(flg);
    }

    /**
     * Return the integer value of this {@link RakutenCreditCardType}
     * 
     * @return
     */
    public int flg() {
        return flg;
    }

    /**
     * Return the {@link RakutenCreditCardType} with the given integer value.
     * 
     * @param value
     * @return
     */
    public static RakutenCreditCardType valueOf(int value) {
        // Unknown values such as 2 return null, so callers must check the result before using it.
        for (RakutenCreditCardType type : RakutenCreditCardType.values()) {
            if (type.flg() == value) {
                return type;
            }
        }
        return null;
    }

    /**
     * Return the {@link RakutenCreditCardType} with the given boolean value.
     * 
     * @param value
     * @return
     */
    public static RakutenCreditCardType valueOf(boolean value) {
        // true maps to CREDIT_CARD and false maps to NONE.
        return valueOf(value ? 1 : 0);
    }
}
