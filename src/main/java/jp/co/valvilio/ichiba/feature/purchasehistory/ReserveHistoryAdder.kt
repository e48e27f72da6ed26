/*
 * Appends a ReserveHistory item wrapping each string it is called with to the list it was given,
 * changing that list in place.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem

class ReserveHistoryAdder(private val list: ArrayList<PurchaseHistoryAdapterItem>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        list.add(
            PurchaseHistoryAdapterItem.ReserveHistory(it)
        )
    }
}
