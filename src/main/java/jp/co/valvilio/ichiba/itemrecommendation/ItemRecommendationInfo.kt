package jp.co.valvilio.ichiba.itemrecommendation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The item whose related items the recommendation screen lists; the popup menu's related-items
 * entry opens the screen with it.
 */
@Parcelize
data class ItemRecommendationInfo(
    val shopId: Long,
    val itemId: Long
) : Parcelable
