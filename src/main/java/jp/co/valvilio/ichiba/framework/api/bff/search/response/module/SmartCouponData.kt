/*
 * Holds search smart-coupon results parsed by Gson, and converts them to the common coupon model
 * on demand.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import jp.co.valvilio.ichiba.framework.api.common.model.coupon.SmartCoupon as IchibaSmartCoupon

@Parcelize
data class SmartCouponData(
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("items")
    val items: List<SmartCoupon?>? = null
) : Parcelable {
    /**
     * Recomputed on each read: a null items list gives null, null entries stay null, and others
     * pass through toSmartCoupon; the result is copied into an ArrayList.
     */
    val itemsAsIchibaSmartCoupon: List<IchibaSmartCoupon?>?
        get() = items?.map {
            it?.toSmartCoupon()
        }?. let {
            ArrayList(it)
        }
}
