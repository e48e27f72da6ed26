package jp.co.valvilio.android.basket.common.constant;

/**
 * Keys of the address info maps that {@code AdressInfoMaker} makes of an address for the step
 * screens' address rows.
 */
public enum AddressKey {
    /** The full name. */
    NAME,
    /** The postal code, formatted as "〒123-4567". */
    ZIP,
    /** The address (prefecture, city and street). */
    ADDRESS,
    /** The phone number. */
    PHONE,
    /** The e-mail address. */
    EMAIL
}
