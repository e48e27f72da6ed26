/*
 * Wraps one disclaimer with its position in the filtered list, exposing that position as a string
 * index; equality compares both fields.
 */
package jp.co.valvilio.ichiba.purchasehistory.info.recyclerview

import com.valvilio.ecma.openapi.ichiba.models.DisclaimerInfoData2Disclaimer
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

data class PurchaseHistoryInfoAdapterItem(
    private val index: Int,
    val disclaimer: DisclaimerInfoData2Disclaimer
) : IndexableAdapter.Indexable {
    override fun getIndex(): String = index.toString()
}
