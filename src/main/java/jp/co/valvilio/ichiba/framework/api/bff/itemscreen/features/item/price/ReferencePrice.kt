/*
 * Describes a reference price read from JSON and derives the value sent for tracking, preferring
 * the tax-included text over an open-price marker.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DisplayType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferencePrice(
    @SerializedName("displayType")
    val displayType: String? = null,
    @SerializedName("displayText")
    val displayText: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("value")
    val value: Value? = null,
    @SerializedName("taxIncludedReferencePrice")
    val taxIncludedReferencePrice: String? = null
) : Parcelable {

    /**
     * DisplayType.parse runs again on each access, and because this property has no backing field
     * it is left out of the Parcel and of equals.
     */
    val parsedDisplayType: DisplayType
        get() = DisplayType.parse(displayType)

    fun getOriginalPriceForTracking(): String? {
        // This returns taxIncludedReferencePrice when it is non-null; otherwise it returns the
        // lowercased type of an OpenPrice display type, and null for any other type.
        return taxIncludedReferencePrice ?: (parsedDisplayType as? DisplayType.OpenPrice)?.type?.lowercase()
    }
}
