/*
 * Holds one item's bundle details parsed from JSON, with nullable fields and flags that default to
 * false, plus two lookups over its lists.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleInfoData(
    @SerializedName("itemId") val itemId: Int? = null,
    @SerializedName("generId") val generId: Int? = null,
    @SerializedName("itemName") val itemName: String? = null,
    @SerializedName("includedTax") val isTaxIncluded: Boolean = false,
    @SerializedName("catalogImages") val catalogImages: List<CatalogImagesItem?>? = null,
    @SerializedName("taxIncludedPrice") val taxIncludedPrice: Int? = null,
    @SerializedName("isSearchHidden") val isSearchHidden: Boolean = false,
    @SerializedName("includedPostage") val includedPostage: Boolean = false,
    @SerializedName("shopId") val shopId: Int? = null,
    @SerializedName("isSaleButtonOn") val isSaleButtonOn: Boolean = false,
    @SerializedName("bundles") val bundle: List<BundleItem?>? = null
) : Parcelable {

    /**
     * Takes the bundle at index, then its first entry with a matching itemId. An out-of-range
     * index, a null list or no match all give null.
     */
    fun findBundleById(itemId: Int, index: Int): BundleItemsItem? {
        return bundle?.getOrNull(index)?.bundleItems?.find { it?.itemId == itemId }
    }

    /**
     * Skips null images and any whose URL is null or blank, so URLs of null, "" and "a" yield "a".
     * Gives null when none qualify.
     */
    fun getImageUrl(): String? {
        return catalogImages?.firstOrNull {
            !it?.imageUrl.isNullOrBlank()
        }?.imageUrl
    }
}
