/*
 * Pairs each order message state with a string resource id. NONE carries -1, which is not a
 * resource id, so callers must check for it before passing getStringId to getString.
 */
package jp.co.valvilio.android.item.type;

import android.support.annotation.StringRes;

import jp.co.valvilio.android.R;

public enum OrderMessageType {
    NONE(-1),
    ORDER_ENABLE(R.string.item_order_enable_message),
    SOLD_OUT(R.string.item_desc_soldout),
    SELECT_SOLD_OUT(R.string.item_desc_select_soldout),
    DISABLE(R.string.item_desc_disable),
    ;

    @StringRes private int mStringId;

    OrderMessageType(@StringRes int id) {
        mStringId = id;
    }

    public int getStringId() {
        return mStringId;
    }
}
