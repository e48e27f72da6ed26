package jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponAcquisitionResponseBody(
    @SerializedName("couponAcquisitionInfo")
    val couponAcquisitionInfo: CouponAcquisitionInfo? = null
) : Parcelable
