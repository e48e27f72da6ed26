/*
 * Maps an error code string from a bulk add-to-cart result to a fixed set of parcelable
 * singletons, each pairing that code with the string resource id of the message to display. The
 * sealed base class holds the code and the message id, and each @Parcelize object supplies its own
 * pair. The companion's fromType turns a raw, possibly null code into one of these objects and
 * falls back to UNKNOWN when nothing matches. Because the cases are Parcelable, a chosen error can
 * be stored in a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.feature.item.cart.type

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import unnamed.StringResourceIds10

public sealed class AddBulkItemsErrorType(
    public val type: String,
    @StringRes public val messageResId: Int
) : Parcelable {

    @Parcelize
    public object SHOP_NOT_FOUND : AddBulkItemsErrorType(
        type = "R0301",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0301
    )

    @Parcelize
    public object SHOP_NO_PAYMENT : AddBulkItemsErrorType(
        type = "R0302",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0302
    )

    @Parcelize
    public object SHOP_NO_DELIVERY : AddBulkItemsErrorType(
        type = "R0303",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0303
    )

    @Parcelize
    public object SHOP_REMODEL : AddBulkItemsErrorType(
        type = "R0304",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0304
    )

    @Parcelize
    public object ITEM_NOT_FOUND : AddBulkItemsErrorType(
        type = "R0401",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0401
    )

    @Parcelize
    public object ITEM_DEPOT_ERR : AddBulkItemsErrorType(
        type = "R0402",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0402
    )

    @Parcelize
    public object ITEM_MOBILE_ERR : AddBulkItemsErrorType(
        type = "R0403",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0403
    )

    @Parcelize
    public object RESPONSE_NO_INVENTORY : AddBulkItemsErrorType(
        type = "R0404",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0404
    )

    @Parcelize
    public object RESPONSE_SHORT_INVENTORY : AddBulkItemsErrorType(
        type = "R0405",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0405
    )

    @Parcelize
    public object OUT_OF_SALES_PERIOD : AddBulkItemsErrorType(
        type = "R0406",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0406
    )

    @Parcelize
    public object ITEM_INFO_MODIFIED : AddBulkItemsErrorType(
        type = "R0407",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0407
    )

    /**
     * No case carries R0408 or R0411, so fromType returns UNKNOWN for either of those codes.
     */
    @Parcelize
    public object OVER_MAX_UNITS : AddBulkItemsErrorType(
        type = "R0409",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0409
    )

    @Parcelize
    public object ITEM_SELL_TYPE_ERR : AddBulkItemsErrorType(
        type = "R0410",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0410
    )

    @Parcelize
    public object RESPONSE_CHANGE_CHOICE_INVENTORY_ITEM : AddBulkItemsErrorType(
        type = "R0412",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0412
    )

    /**
     * R0106 appears after the R04 codes, but because every code is distinct, the order of the
     * cases and of the when branches does not change any result.
     */
    @Parcelize
    public object TOO_MUCH_CHARGE : AddBulkItemsErrorType(
        type = "R0106",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_r0106
    )

    @Parcelize
    public object ILLEGAL_PARAM : AddBulkItemsErrorType(
        type = "P0100",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_p0100
    )

    @Parcelize
    public object ILLEGAL_PARAM_ITEM : AddBulkItemsErrorType(
        type = "P0245",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_p0245
    )

    @Parcelize
    public object ITEM_CHOICE_ERR : AddBulkItemsErrorType(
        type = "P0301",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_p0301
    )

    @Parcelize
    public object ITEM_SYSTEM_ERR : AddBulkItemsErrorType(
        type = "S0000",
        messageResId = StringResourceIds10.item_bulk_add_to_cart_popup_sub_msg_err_s0000
    )

    /**
     * UNKNOWN has an empty type and uses the general cart popup message rather than a
     * bulk-specific one. fromType has no branch for it, so an empty string reaches UNKNOWN through
     * else.
     */
    @Parcelize
    public object UNKNOWN :
        AddBulkItemsErrorType(type = "", messageResId = StringResourceIds10.item_cart_popup_general_err_msg)

    companion object {

        // The when checks type against each object's code with equals, and the first match wins. A
        // null type matches no branch, so it returns UNKNOWN. Matching is exact and
        // case-sensitive: "R0405" gives RESPONSE_SHORT_INVENTORY, while "r0405" or " R0405" gives
        // UNKNOWN. A new case added above is never returned unless it also gets a branch here.
        public fun fromType(type: String?): AddBulkItemsErrorType = when (type) {
            SHOP_NOT_FOUND.type -> SHOP_NOT_FOUND
            SHOP_NO_PAYMENT.type -> SHOP_NO_PAYMENT
            SHOP_NO_DELIVERY.type -> SHOP_NO_DELIVERY
            SHOP_REMODEL.type -> SHOP_REMODEL
            ITEM_NOT_FOUND.type -> ITEM_NOT_FOUND
            ITEM_DEPOT_ERR.type -> ITEM_DEPOT_ERR
            ITEM_MOBILE_ERR.type -> ITEM_MOBILE_ERR
            RESPONSE_NO_INVENTORY.type -> RESPONSE_NO_INVENTORY
            RESPONSE_SHORT_INVENTORY.type -> RESPONSE_SHORT_INVENTORY
            OUT_OF_SALES_PERIOD.type -> OUT_OF_SALES_PERIOD
            ITEM_INFO_MODIFIED.type -> ITEM_INFO_MODIFIED
            OVER_MAX_UNITS.type -> OVER_MAX_UNITS
            ITEM_SELL_TYPE_ERR.type -> ITEM_SELL_TYPE_ERR
            RESPONSE_CHANGE_CHOICE_INVENTORY_ITEM.type -> RESPONSE_CHANGE_CHOICE_INVENTORY_ITEM
            TOO_MUCH_CHARGE.type -> TOO_MUCH_CHARGE
            ILLEGAL_PARAM.type -> ILLEGAL_PARAM
            ILLEGAL_PARAM_ITEM.type -> ILLEGAL_PARAM_ITEM
            ITEM_CHOICE_ERR.type -> ITEM_CHOICE_ERR
            // Any code not listed above, including null and "", falls through to UNKNOWN instead
            // of raising an error.
            ITEM_SYSTEM_ERR.type -> ITEM_SYSTEM_ERR
            else -> UNKNOWN
        }
    }
}
