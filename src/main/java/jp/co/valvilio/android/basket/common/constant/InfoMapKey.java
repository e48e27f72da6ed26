package jp.co.valvilio.android.basket.common.constant;

/**
 * Keys of the step's info map (the basket API's getInfo/setInfo), sent as {@code toString()}.
 */
public enum InfoMapKey {
    /** Whether the order asks for next-day delivery (asuraku); a Boolean. */
    UseAsuraku,
    /** The order's type (see {@link InfoMapOrderType}); a String. */
    OrderType
}
