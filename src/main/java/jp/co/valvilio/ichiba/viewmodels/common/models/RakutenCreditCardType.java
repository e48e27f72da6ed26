package jp.co.valvilio.ichiba.viewmodels.common.models;

/**
 * Defines values related to credit card type availability
 */
@Deprecated
public enum RakutenCreditCardType {

    // Default value for no flg defined
    NONE(0),

    // Representative flg value for credit card
    CREDIT_CARD(1);

    private int flg;
    RakutenCreditCardType(int flg) {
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
     * Returns null for any flag without a constant, e.g. 2.
     */
    public static RakutenCreditCardType valueOf(int flg) {
        for (RakutenCreditCardType type : RakutenCreditCardType.values()) {
            if (type.flg() == flg) {
                return type;
            }
        }
        return null;
    }

    /**
     * true maps to CREDIT_CARD (1), false to NONE (0).
     */
    public static RakutenCreditCardType valueOf(boolean flg) {
        return valueOf(flg ? 1 : 0);
    }
}
