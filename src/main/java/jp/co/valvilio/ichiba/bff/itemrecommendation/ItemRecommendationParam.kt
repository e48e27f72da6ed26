/*
 * Parcelable shop and item id pair that the recommendation request joins into one id.
 */
package jp.co.valvilio.ichiba.bff.itemrecommendation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemRecommendationParam(
    val shopId: Long,
    val itemId: Long
) : Parcelable
