/*
 * Carries one big banner entry, mapped by Gson from same-named JSON keys and passable between
 * Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.banners

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a key absent from the JSON stays null.
 */
@Parcelize
data class BigBannerListItem(
    @Deprecated("imageUrl is deprecated")
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("imageUrlR10s") val imageUrlR10s: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null
) : Parcelable
