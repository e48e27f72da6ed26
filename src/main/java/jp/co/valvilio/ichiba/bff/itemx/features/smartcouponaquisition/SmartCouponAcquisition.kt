/*
 * Wraps a smart coupon acquisition response from JSON as a data payload plus an error, each null
 * when absent, Parcelable for Android components.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.smartcouponaquisition

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartCouponAcquisition(
    @SerializedName("data")
    val data: SmartCouponAcquisitionData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
): Parcelable
