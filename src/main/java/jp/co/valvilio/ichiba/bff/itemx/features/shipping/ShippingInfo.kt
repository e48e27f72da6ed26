package jp.co.valvilio.ichiba.bff.itemx.features.shipping

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingInfo(
    @SerializedName(value = "data")
    val data: ShippingInfoData? = null,
    @SerializedName(value = "error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * True whenever error is set, whether or not data is also present.
     */
    fun hasError(): Boolean = error != null
}
