/*
 * Parcelable value holding one item's shop, image, link, price, rank and rating details, passed in
 * lists through the item-list navigation parameter.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.common.itemlist.navigation

import android.os.Parcelable
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class ItemData(
    val id: Int?,
    val shopId: Long?,
    val shopCode: String?,
    val shopName: String?,
    val imageUrl: String?,
    val itemUrl: String?,
    val rank: Int? = null,
    val name: String?,
    val price: Int?,
    val showFreeShippingText: Boolean = false,
    val rating: Float? = null,
    val ratingCount: Int? = null,
) : Parcelable, Indexable {
    /**
     * Uses the data-class hash of all fields, so identical items share an index and changing any
     * field changes it.
     */
    override fun getIndex(): String = hashCode().toString()
}
