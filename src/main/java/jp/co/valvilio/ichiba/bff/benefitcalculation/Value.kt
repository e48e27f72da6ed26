/*
 * Gson-mapped Parcelable naming an item by itemId and shopId, whose JSON keys match the property
 * names; quantity defaults to 1 when a Kotlin caller omits it.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Value(
        @SerializedName("quantity") val quantity: Int = 1,
        @SerializedName("itemId") val itemId: String,
        @SerializedName("shopId") val shopId: String
):Parcelable
