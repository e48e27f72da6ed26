package jp.co.valvilio.android.basket.common.constant;

/**
 * Result codes of the purchase steps' actions. The actions return {@code toString()} of a code (or
 * a rendered error message, which the screens search for {@link #ERRO_SYSTEM_ERROR}'s name), and
 * the screens compare the returned string with {@code toString()} of the codes.
 */
public enum StepResultCode {
    /** The step's request went through. */
    SUCCESS,
    /** The step failed (a login or network failure with no message of its own). */
    ERROR,
    /** An order note holds characters the order API does not take. */
    ERRO_IPUT_CHARA,
    /** The order notes together are longer than the order API takes. */
    ERRO_IPUT_LENGTH,
    /** An unexpected failure of the basket API or of the action. */
    ERRO_SYSTEM_ERROR,
    /** The member's registered credit card has expired. */
    EXPIRE_ERRO_CREDIT,
    /** The orderer's address lacks its e-mail, name, phone number or address. */
    LACK_USERINFO,
    /** The member's login failed. */
    LOGIN_ERROR,
    /** The login server is in maintenance. */
    LOGIN_MENTE,
    /** The quick order has no usable payment. */
    NO_PAYMENT
}
