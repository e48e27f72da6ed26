/*
 * Pairs a main and a sub message string resource for each cart popup outcome. CartPopupManager
 * passes these to its result and error popups.
 */
package unnamed

import androidx.annotation.StringRes

sealed class PopupMessage(@StringRes val messageRes: Int,
                          @StringRes val subMsgRes: Int) {
    /**
     * The sub message is 0, which is never a valid Android resource id.
     */
    object SuccessMessage : PopupMessage(R.string.item_cart_popup_suc_msg, 0)
    object GeneralErrorTimeoutSub :
        PopupMessage(R.string.item_cart_popup_general_err_msg, R.string.item_cart_popup_timeout_err_sub_msg)

    object GeneralErrorOtherSub :
        PopupMessage(R.string.item_cart_popup_general_err_msg, R.string.item_cart_popup_general_sub_msg_err_other)

    object TimeoutError :
        PopupMessage(R.string.item_cart_popup_timeout_err_msg, R.string.item_cart_popup_timeout_err_sub_msg)

    object GeneralErrorTimeoutSubAlt :
        PopupMessage(R.string.item_cart_popup_general_err_msg, R.string.item_cart_popup_timeout_err_sub_msg)
}
