/*
 * Wraps one Gson-mapped, parcelable coupon response; hasError checks only the error field, so data
 * may still be set alongside an error.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.coupon

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponInfo(
    @SerializedName("data")
    var data: CouponInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    fun hasError() = error != null
}
