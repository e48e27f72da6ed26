/*
 * Holds one item's bundle information as read from JSON by Gson through the @SerializedName keys,
 * and lets it pass between Android components as a Parcelable generated by @Parcelize.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.bundleinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Two properties differ from their JSON keys: isTaxIncluded reads "includedTax" and bundle reads
 * "bundles". Every parameter has a default, so a no-argument constructor exists, and keys absent
 * from the JSON stay null or false.
 */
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
) : Parcelable
