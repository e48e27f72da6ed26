/*
 * Holds one catalog image URL, nullable; BundleItemsItem keeps a list of these.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.bundleinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogImagesItem(
    @SerializedName("imageUrl")
    val imageUrl: String? = null
) : Parcelable
