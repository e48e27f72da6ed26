/*
 * Ties each order message state to a string resource; None holds -1 rather than a string id.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row

import androidx.annotation.StringRes
import jp.co.valvilio.android.R

sealed class OrderMessageType(@StringRes val message: Int) {
    object None : OrderMessageType(-1)
    object OrderEnable : OrderMessageType(R.string.item_order_enable_message)
}
