/*
 * Models one bundled item read by Gson from JSON, each property filled from the key named in its
 * SerializedName, and made Parcelable by the Parcelize plugin so it can travel in Android bundles
 * and intents.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.bundleinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null; catalogImages
 * may be null or hold null entries.
 */
@Parcelize
data class BundleItemsItem(
    @SerializedName("smartItemCaption")
    val smartItemCaption: String? = null,
    @SerializedName("itemId")
    val itemId: Int? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("catalogImages")
    val catalogImages: List<CatalogImagesItem?>? = null,
    @SerializedName("taxIncludedPrice")
    val taxIncludedPrice: Int? = null,
    @SerializedName("isSearchHidden")
    val isSearchHidden: Boolean? = null,
    @SerializedName("includedPostage")
    val includedPostage: Boolean? = null,
    @SerializedName("shopId")
    val shopId: Int? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null
) : Parcelable
