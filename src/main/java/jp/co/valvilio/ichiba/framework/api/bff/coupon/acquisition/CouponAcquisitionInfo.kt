/*
 * Parcelable Gson model of one feature's result, where the JSON keys data and error map to
 * nullable fields that stay null when missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponAcquisitionInfo(

    @SerializedName("data")
    val data: CouponAcquisitionInfoData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null

) : Parcelable
