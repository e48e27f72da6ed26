/*
 * Carries a shop id and a shop URL, either of which may be null, as one Parcelable value.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytop.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTopParam(
    val shopId: Long?,
    val shopUrl: String?
) : Parcelable
