/*
 * Maps a cart error code string to one of a fixed set of singleton objects, each pairing that code
 * with a string resource id for its message. Callers pass the raw code to findByCode and read
 * msgId from the returned object. Any code without an exact match resolves to ErrorCodeOther.
 */
package unnamed

import androidx.annotation.StringRes

/**
 * Being sealed, the set of error objects is closed, so a when over CartErrorCode can be exhaustive
 * without an else branch.
 */
sealed class CartErrorCode(val errorCode: String, @StringRes val msgId: Int) {
    companion object {
        /**
         * Matching is exact and case-sensitive: findByCode("R0405") returns ErrorCodeR0405, while
         * "r0405" or " R0405" falls through to ErrorCodeOther.
         */
        fun findByCode(code: String): CartErrorCode = when (code) {
            ErrorCodeR0404.errorCode -> ErrorCodeR0404
            ErrorCodeR0405.errorCode -> ErrorCodeR0405
            ErrorCodeR0406.errorCode -> ErrorCodeR0406
            ErrorCodeR0409.errorCode -> ErrorCodeR0409
            ErrorCodeR0102.errorCode -> ErrorCodeR0102
            ErrorCodeR0103.errorCode -> ErrorCodeR0103
            ErrorCodeS9999.errorCode -> ErrorCodeS9999
            ErrorCodeEmpty.errorCode -> ErrorCodeEmpty
            else -> ErrorCodeOther
        }
    }

    object ErrorCodeR0404 : CartErrorCode(
        errorCode = "R0404",
        msgId = R.string.item_cart_popup_general_sub_msg_err_r0404,
    )

    object ErrorCodeR0405 : CartErrorCode(
        errorCode = "R0405",
        msgId = R.string.item_cart_popup_general_sub_msg_err_r0405,
    )

    object ErrorCodeR0406 : CartErrorCode(
        errorCode = "R0406",
        msgId = R.string.item_cart_popup_general_sub_msg_err_r0406,
    )

    object ErrorCodeR0409 : CartErrorCode(
        errorCode = "R0409",
        msgId = R.string.item_cart_popup_general_sub_msg_err_r0409,
    )

    /**
     * R0102 and R0103 share one message resource, so both show the same text, yet they stay
     * distinct objects with their own errorCode.
     */
    object ErrorCodeR0102 : CartErrorCode(
        errorCode = "R0102",
        msgId = R.string.item_cart_popup_general_sub_msg_err_r0102_r0103,
    )

    object ErrorCodeR0103 : CartErrorCode(
        errorCode = "R0103",
        msgId = R.string.item_cart_popup_general_sub_msg_err_r0102_r0103,
    )

    object ErrorCodeS9999 : CartErrorCode(
        errorCode = "S9999",
        msgId = R.string.item_cart_popup_general_sub_msg_err_s9999,
    )

    object ErrorCodeEmpty : CartErrorCode(
        errorCode = "",
        msgId = R.string.item_cart_popup_general_sub_msg_err_other_without_err_code,
    )

    /**
     * "Other" is not listed in findByCode, but findByCode("Other") still returns this object
     * through the else branch.
     */
    object ErrorCodeOther : CartErrorCode(
        errorCode = "Other",
        msgId = R.string.item_cart_popup_general_sub_msg_err_other,
    )
}
