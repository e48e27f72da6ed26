/*
 * Maps a single add-to-cart error code to a popup sub-message resource through getErrorType, which
 * compares codes exactly and falls back to OTHER. Unlike AddBulkItemsErrorType, the match is
 * case-sensitive, so "r0404" yields OTHER. A null code also yields OTHER, while only the empty
 * string reaches EMPTY. The code and message fields are public and mutable.
 */
package jp.co.valvilio.android.item.bulkcart.type;

import androidx.annotation.StringRes;

import jp.co.valvilio.android.R;

/**
 * Specifies the type of error message to show in the event of an error.
 */
@Deprecated
public enum PopupErrorType {
    R0404("R0404", R.string.item_cart_popup_general_sub_msg_err_r0404),
    R0405("R0405", R.string.item_cart_popup_general_sub_msg_err_r0405),
    R0406("R0406", R.string.item_cart_popup_general_sub_msg_err_r0406),
    R0409("R0409", R.string.item_cart_popup_general_sub_msg_err_r0409),
    /**
     * R0102 and R0103 point at the same combined string, so both codes show identical text.
     */
    R0102("R0102", R.string.item_cart_popup_general_sub_msg_err_r0102_r0103),
    R0103("R0103", R.string.item_cart_popup_general_sub_msg_err_r0102_r0103),
    S9999("S9999", R.string.item_cart_popup_general_sub_msg_err_s9999),
    /**
     * EMPTY needs the code to be exactly "", which separates a response without a code from one
     * carrying an unlisted code.
     */
    EMPTY("", R.string.item_cart_popup_general_sub_msg_err_other_without_err_code),
    OTHER("Other", R.string.item_cart_popup_general_sub_msg_err_other);

    public String mErrorCode;
    public int mErrorMsg;

    PopupErrorType(String code, @StringRes int msgId) {
        mErrorCode = code;
        mErrorMsg = msgId;
    }

    public static PopupErrorType getErrorType(String code) {
        for (PopupErrorType errorType : PopupErrorType.values()) {
            if (errorType.getErrorCode().equals(code)) {
                return errorType;
            }
        }
        return OTHER;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public int getMsgId() {
        return mErrorMsg;
    }
}
