/*
 * Gson-mapped Parcelable that wraps a Value under the JSON key "value"; type defaults to "ITEM"
 * only when omitted in Kotlin construction.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomContext(
        @SerializedName("value") val value: Value,
        @SerializedName("type") val type: String = "ITEM"
):Parcelable
