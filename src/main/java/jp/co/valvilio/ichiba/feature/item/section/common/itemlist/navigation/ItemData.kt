/*
 * Parcelable item record of shop, link, image, name, price and rating values, carried in
 * ItemListNavigatorParam item lists.
 */
package jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation

import android.os.Parcelable
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The first six fields and the original name and price fields have no defaults and must be given;
 * the rest fall back to null or false.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ItemData(
    val id: Int?,
    val shopId: Long?,
    val shopCode: String?,
    val shopName: String?,
    val imageUrl: String?,
    val itemUrl: String?,
    val rank: Int? = null,
    val itemNameBasedOnDisplayNameFlag: String? = null,
    val itemPriceBasedOnDisplayPriceFlag: Int? = null,
    val showFreeShippingText: Boolean = false,
    val rating: Float? = null,
    val ratingCount: Int? = null,
    val hasPriceRange: Boolean = false,
    val originalItemName: String?,
    val originalItemPrice: Int?,
) : Parcelable, Indexable
