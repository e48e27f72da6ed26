/*
 * Carries a smart coupon payload that Gson fills from the JSON keys error, status and items, and
 * that can be passed between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.search.response.module


import jp.co.valvilio.ichiba.api.common.item.toIchibaSmartCoupon
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCoupon
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartCouponData(
    @SerializedName("error")
    var error: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @SerializedName("items")
    val _items: List<SmartCoupon?>? = null
) : Parcelable {
    /**
     * Mapped anew on each read, so nothing is cached; a null list yields null, and a null entry
     * stays null in its place.
     */
    val items: List<IchibaSmartCoupon?>?
        get() = _items?.map {
            it?.toIchibaSmartCoupon()
        }
}
