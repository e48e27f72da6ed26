/*
 * Entry in the optional or required lists of a bulk add-to-cart request; unlike the single-item
 * request, it has no shop id field.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper.action

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketWrapperAddToCartItem(
    @SerializedName("itemId") val itemId: String?,
    @SerializedName("inventoryId") val inventoryId: String?,
    @SerializedName("units") val units: Int?,
    @SerializedName("choiceList") val choiceList: List<String>?
) : Parcelable
