/*
 * Parcelable Gson model that pairs optional coupon data with an optional error and derives status
 * flags from the two.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCouponInfo(
    @SerializedName("data")
    val data: ShopCouponData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * True only when there is no error and the coupon list is non-empty; null data or a null list
     * also counts as empty.
     */
    val isSuccessful: Boolean
        get() = !hasError && !isDataEmpty
    val hasError: Boolean
        get() = error != null
    val isDataEmpty: Boolean
        get() = data?.coupons.isNullOrEmpty()
}
