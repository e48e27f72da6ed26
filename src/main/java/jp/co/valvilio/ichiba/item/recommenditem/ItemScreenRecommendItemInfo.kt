/*
 * Parcelable holder for a shop ID, an item ID, a tracking tag and a list of recommended items, any
 * of which may be null.
 */
package jp.co.valvilio.ichiba.item.recommenditem

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.itemx.features.recommendations.RecommendItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemScreenRecommendItemInfo(
    val shopId: Long?,
    val itemId: Long?,
    val trackingTag: String?,
    val items: List<RecommendItem>?
) : Parcelable
