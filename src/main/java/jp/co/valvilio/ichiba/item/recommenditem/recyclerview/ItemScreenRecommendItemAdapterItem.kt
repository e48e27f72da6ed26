/*
 * Wraps one RecommendItem as the row type the adapter binds.
 */
package jp.co.valvilio.ichiba.item.recommenditem.recyclerview

import jp.co.valvilio.ichiba.bff.itemx.features.recommendations.RecommendItem

data class ItemScreenRecommendItemAdapterItem(
    val item: RecommendItem
)
