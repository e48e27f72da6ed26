package jp.co.valvilio.ichiba.api.coupon.selected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The discount property for the selected coupons
 *
 * @property factor The discount amount
 * @property message The discount text
 * @property _type The raw discount type value
 */
@Parcelize
data class CouponDiscount(
    @SerializedName("factor") val factor: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("type") val _type: Int? = null
) : Parcelable
