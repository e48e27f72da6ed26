/*
 * Holds one recommended item read from JSON by the Gson key names, and is Parcelable so it can
 * travel in Android bundles. Every field is nullable and defaults to null. Two members turn the
 * raw postage flag and the price-range flag into non-null answers for callers.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendItem(
    @SerializedName("itemId") val itemId: String? = null,
    @SerializedName("shopLogoUrl") val shopLogoUrl: String? = null,
    @SerializedName("itemPrice") val itemPrice: Int? = null,
    @SerializedName("hasPriceRange") val hasPriceRange: Boolean? = null,
    @SerializedName("postageFlg") val postageFlg: Int? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("itemName") val itemName: String? = null,
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("reviewAverage") val reviewAverage: Double? = null,
    @SerializedName("shopId") val shopId: String? = null,
    @SerializedName("itemUrl") val itemUrl: String? = null,
    @SerializedName("reviewNum") val reviewNum: Int? = null,
    @SerializedName("rtg") val rtg: String? = null
) : Parcelable {

    /**
     * Computed on each access from postageFlg: 0 gives Included, 1 gives Excluded, and null or any
     * other number, such as 2, gives Unknown.
     */
    val postage: Postage
        get() = when (postageFlg) {
            INCLUDED_POSTAGE_FLAG -> Postage.Included
            EXCLUDED_POSTAGE_FLAG -> Postage.Excluded
            else -> Postage.Unknown
        }

    /**
     * A null flag counts as no price range, so this returns false unless the field is exactly
     * true.
     */
    fun hasPriceRange(): Boolean = hasPriceRange == true

    companion object {
        private const val INCLUDED_POSTAGE_FLAG = 0
        private const val EXCLUDED_POSTAGE_FLAG = 1
    }
}
