/*
 * Abstract menu item base whose nested parcelable Metadata wraps one optional
 * PurchaseHistoryOrder, null by default, for subclasses to read.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryOrder
import kotlinx.parcelize.Parcelize

abstract class PurchaseHistoryOrderPopupMenuItem : PopupMenuItem() {

    @Parcelize
    data class Metadata(
        val order: PurchaseHistoryOrder? = null,
    ) : Parcelable
}
