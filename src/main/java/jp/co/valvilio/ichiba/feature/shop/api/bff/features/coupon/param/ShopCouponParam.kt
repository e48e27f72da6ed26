/*
 * Parcelable holder of an optional shop id, layout id and status, each defaulting to null.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.coupon.param

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ShopCouponParam(
    val shopId: Long? = null,
    val layoutId: String? = null,
    val status: String? = null,
) : Parcelable
