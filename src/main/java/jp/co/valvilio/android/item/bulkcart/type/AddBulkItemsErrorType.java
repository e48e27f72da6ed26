/*
 * Turns an error code from a bulk add-to-cart response into a constant carrying the string
 * resource for its per-item sub-message. ofType walks the constants in declaration order and
 * returns the first whose code matches, ignoring case. Because every listed code is distinct, the
 * order never changes which constant is found. Any code that matches none, including null, yields
 * UNKNOWN. Callers then resolve getMessageId through a Context to get display text.
 */
package jp.co.valvilio.android.item.bulkcart.type;

import androidx.annotation.StringRes;

import jp.co.valvilio.android.R;

public enum AddBulkItemsErrorType {
    /**
     * Error type[P0100]
     */
    ILLEGAL_PARAM("P0100", R.string.item_bulk_add_to_cart_popup_sub_msg_err_p0100),
    /**
     * Error type[P0245]
     */
    ILLEGAL_PARAM_ITEM("P0245", R.string.item_bulk_add_to_cart_popup_sub_msg_err_p0245),
    /**
     * Error type[P0301]
     */
    ITEM_CHOICE_ERR("P0301", R.string.item_bulk_add_to_cart_popup_sub_msg_err_p0301),
    /**
     * Error type[R0106]
     */
    TOO_MUCH_CHARGE("R0106", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0106),
    /**
     * Error type[R0301]
     */
    SHOP_NOT_FOUND("R0301", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0301),
    /**
     * Error type[R0302]
     */
    SHOP_NO_PAYMENT("R0302", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0302),
    /**
     * Error type[R0303]
     */
    SHOP_NO_DELIVERY("R0303", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0303),
    /**
     * Error type[R0304]
     */
    SHOP_REMODEL("R0304", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0304),
    /**
     * Error type[R0401]
     */
    ITEM_NOT_FOUND("R0401", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0401),
    /**
     * Error type[R0402]
     */
    ITEM_DEPOT_ERR("R0402", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0402),
    /**
     * Error type[R0403]
     */
    ITEM_MOBILE_ERR("R0403", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0403),
    /**
     * Error type[R0404]
     */
    RESPONSE_NO_INVENTORY("R0404", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0404),
    /**
     * Error type[R0405]
     */
    RESPONSE_SHORT_INVENTORY("R0405", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0405),
    /**
     * Error type[R0406]
     */
    OUT_OF_SALES_PERIOD("R0406", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0406),
    /**
     * Error type[R0407]
     */
    ITEM_INFO_MODIFIED("R0407", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0407),
    /**
     * Error type[R0409]
     */
    OVER_MAX_UNITS("R0409", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0409),
    /**
     * Error type[R0410]
     */
    ITEM_SELL_TYPE_ERR("R0410", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0410),
    /**
     * Error type[R0412]
     */
    RESPONSE_CHANGE_CHOICE_INVENTORY_ITEM("R0412", R.string.item_bulk_add_to_cart_popup_sub_msg_err_r0412),
    /**
     * Error type[S0000]
     */
    ITEM_SYSTEM_ERR("S0000", R.string.item_bulk_add_to_cart_popup_sub_msg_err_s0000),

    /**
     * UNKNOWN carries an empty code, so ofType("") returns it by a direct match as well as by the
     * fallback; its text is the general error message, not a code-specific one.
     */
    UNKNOWN("", R.string.item_cart_popup_general_err_msg);

    /**
     * The code string is private and read only by ofType, so it serves purely as a lookup key.
     */
    private String mType;
    @StringRes
    private int mMsgId;

    AddBulkItemsErrorType(String type, @StringRes int msgId) {
        mType = type;
        mMsgId = msgId;
    }

    public static AddBulkItemsErrorType ofType(String type) {
        for (AddBulkItemsErrorType errorType : values()) {
            // equalsIgnoreCase makes "r0404" resolve to RESPONSE_NO_INVENTORY. It returns false
            // for a null argument, so a null code passes through every constant and ends at
            // UNKNOWN.
            if (errorType.mType.equalsIgnoreCase(type)) {
                return errorType;
            }
        }

        return UNKNOWN;
    }

    @StringRes
    public int getMessageId() {
        return mMsgId;
    }
}
