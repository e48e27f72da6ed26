/*
 * Parcelable data class of ranking query values: hits defaults to 20, and every other field
 * defaults to null.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.ranking.param

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InShopRankingParam(
    val shopId: Long? = null,
    val hits: Int = 20,
    val layoutId: String? = null,
    val status: String? = null,
) : Parcelable {
    companion object
}
