/*
 * Models one bundled item that Gson reads from JSON and that can be passed as a Parcelable; its
 * two helpers derive the display image URL and a free-shipping flag.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class BundleItemsItem(
    @SerializedName("smartItemCaption")
    public val smartItemCaption: String? = null,
    @SerializedName("itemId")
    public val itemId: Int? = null,
    @SerializedName("itemName")
    public val itemName: String? = null,
    @SerializedName("catalogImages")
    public val catalogImages: List<CatalogImagesItem?>? = null,
    @SerializedName("taxIncludedPrice")
    public val taxIncludedPrice: Int? = null,
    @SerializedName("isSearchHidden")
    public val isSearchHidden: Boolean? = null,
    @SerializedName("includedPostage")
    public val includedPostage: Boolean? = null,
    @SerializedName("shopId")
    public val shopId: Int? = null,
    @SerializedName("itemUrl")
    public val itemUrl: String? = null,
) : Parcelable {

    // First catalog image whose URL is not blank
    public fun getImageUrl(): String? {
        // Safe calls make a null list, null entries and null or blank URLs all fall through to
        // null; images [null, " ", "a.jpg"] give "a.jpg".
        return catalogImages?.firstOrNull { !it?.imageUrl.isNullOrBlank() }?.imageUrl
    }

    public fun isFreeShipping(): Boolean {
        // Comparing with true treats a missing (null) includedPostage as not free shipping.
        return includedPostage == true
    }
}
