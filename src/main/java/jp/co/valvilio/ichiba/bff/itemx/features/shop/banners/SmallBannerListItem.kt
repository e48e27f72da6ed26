/*
 * Carries one small banner entry with the same three nullable JSON fields as the big banner,
 * though here imageUrl is not deprecated.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.banners

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmallBannerListItem(
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("imageUrlR10s") val imageUrlR10s: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null
) : Parcelable
