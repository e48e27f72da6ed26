/*
 * Wraps one response's shipping payload and its error, both nullable with null defaults, so
 * callers can test hasError before reading data.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingInfo(
    @SerializedName("data")
    val data: ShippingInfoMetadata? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Only the presence of error counts, so a response carrying both data and error still reports
     * true.
     */
    fun hasError(): Boolean {
        return error != null
    }

    override fun toString(): String {
        return "ShippingInfo(" +
            "data=$data, " +
            "error=$error" +
            ")"
    }
}
