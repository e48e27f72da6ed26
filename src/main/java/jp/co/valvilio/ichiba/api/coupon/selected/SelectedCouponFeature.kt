/*
 * Carries four optional integer settings, each written by Gson under its JSON key, with
 * memberCondition mapped to memberCondType; the fields are private, so only serialization and
 * parceling read them.
 */
package jp.co.valvilio.ichiba.api.coupon.selected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class SelectedCouponFeature(
    @SerializedName("memberCondType")
    private val memberCondition: Int? = null,
    @SerializedName("couponType")
    private val couponType: Int? = null,
    @SerializedName("hits")
    private val hits: Int? = null,
    @SerializedName("sort")
    private val sort: Int? = null
) : Parcelable
