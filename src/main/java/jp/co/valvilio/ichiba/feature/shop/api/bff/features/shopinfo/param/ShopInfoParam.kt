/*
 * Parcelable shop-info request parameters; both fields are nullable, and the display-condition
 * flag defaults to false rather than null.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopinfo.param

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfoParam(
    val shopId: Long? = null,
    val checkDisplayCondition: Boolean? = false
) : Parcelable
