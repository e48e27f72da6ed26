package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem
import kotlinx.parcelize.Parcelize

/**
 * One recommended ad item of the home screen (recommended ads and the genre widget). Every field
 * may be missing.
 */
@Parcelize
data class Ad(
    @SerializedName("itemId") val itemId: Long? = null,
    @SerializedName("shopId") val shopId: Long? = null,
    @SerializedName("variantId") val variantId: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("hasPriceRange") val hasPriceRange: Boolean? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("advertisingUrl") override val advertisingUrl: String? = null,
    @SerializedName("isSkuLevel") private val skuLevel: Boolean? = null
) : IchibaAdItem {

    /**
     * True when the ad is for one variant (SKU) of the item, so its variantId is the one to open.
     */
    fun isSKULevel(): Boolean = skuLevel == true
}
