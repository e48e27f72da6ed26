/*
 * Pairs each cart popup outcome with a title resource and a sub-message resource. Several error
 * outcomes share the general error title and differ only in the sub-message.
 */
package jp.co.valvilio.android.item.bulkcart.type;

import androidx.annotation.StringRes;

import jp.co.valvilio.android.R;

public enum PopupResultType {
    /**
     * Android never assigns 0 as a resource id, so the 0 here marks SUCCESS as having no
     * sub-message to resolve.
     */
    SUCCESS(R.string.item_cart_popup_suc_msg, 0),
    ERROR(R.string.item_cart_popup_general_err_msg, R.string.item_cart_popup_general_sub_msg_err_other),
    TIMEOUT(R.string.item_cart_popup_timeout_err_msg, R.string.item_cart_popup_timeout_err_sub_msg),
    /**
     * BTO_ERROR and BUNDLE_RECOMMEND_ERROR reuse the general title together with the timeout
     * sub-message rather than having texts of their own.
     */
    BTO_ERROR(R.string.item_cart_popup_general_err_msg, R.string.item_cart_popup_timeout_err_sub_msg),
    BUNDLE_RECOMMEND_ERROR(R.string.item_cart_popup_general_err_msg, R.string.item_cart_popup_timeout_err_sub_msg);


    private int mMsgRes;
    private int mSubMsgRes;

    PopupResultType(@StringRes int resId, @StringRes int subMsgRes) {
        mMsgRes = resId;
        mSubMsgRes = subMsgRes;
    }

    @StringRes
    public int getMessageRes() {
        return mMsgRes;
    }

    @StringRes
    public int getSubMsgRes() {
        return mSubMsgRes;
    }
}
