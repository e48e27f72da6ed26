package jp.co.valvilio.ichiba.api.common.item;

/**
 * Tells whether a product accepts credit cards or not.
 */
public enum CreditCard {
    /**
     * Cannot be paid using a credit card.
     */
    UNAVAILABLE,
    /**
     * Can be paid using a credit card.
     */
    AVAILABLE,
    /**
     * No information on whether it can be paid by credit card.
     */
    UNKNOWN
}
