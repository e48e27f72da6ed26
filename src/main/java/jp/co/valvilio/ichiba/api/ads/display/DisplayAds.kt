/*
 * Holds one display ad parsed from JSON and passed between Android components as a Parcelable, and
 * its getters pick fixed slots out of the lists. The first text entry gives the link and
 * description, the second text entry's first value gives the price, and the first image gives the
 * picture.
 */
package jp.co.valvilio.ichiba.api.ads.display

import jp.co.valvilio.ichiba.api.common.item.IchibaAdItem
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Parcelize
data class DisplayAds(
    @SerializedName("text") val text: List<DisplayAdsText>? = null,
    @SerializedName("image") val images: List<DisplayAdsImage>? = null,
    @SerializedName("icon") val icons: List<DisplayAdsImage>? = null,
    @SerializedName("shop") val shops: List<DisplayAdsShop>? = null,
    @SerializedName("item") val item: DisplayAdsItem? = null,
) : IchibaAdItem, Parcelable {
    val adsUrl: String?
        get() = text?.firstOrNull()?.url

    /**
     * Returns an empty string when there is no first text entry or it has no url.
     */
    override fun getAdvertisingUrl(): String =
        adsUrl ?: ""

    val adsDescription: String?
        get() = text?.firstOrNull()?.values?.firstOrNull()

    val itemUrl: String?
        get() = item?.url

    val image: String?
        get() = images?.firstOrNull()?.value

    val itemCode: String?
        get() = item?.itemCode

    val itemPrice: String?
        get() = text?.getOrNull(1)?.values?.firstOrNull()
}
