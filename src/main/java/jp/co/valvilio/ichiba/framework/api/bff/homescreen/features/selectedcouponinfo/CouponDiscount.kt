/*
 * Gson-read, parcelable discount entry whose raw integer type stays private and is exposed only as
 * a CouponType.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.selectedcouponinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponType

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDiscount(
    @SerializedName("factor")
    val factor: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("type")
    private val _type: Int? = null
) : Parcelable {
    /**
     * Recomputed by CouponType.parse on every read, with the raw value passed through even when it
     * is null.
     */
    val type: CouponType?
        get() = CouponType.parse(_type)

}
