/*
 * Describes one shop as Gson reads it from JSON, with every field nullable and defaulting to null:
 * identity, URLs, points, announcement and review. Point entries may themselves be null, so
 * shopPoints builds a new filtered list on each read.
 */
package jp.co.valvilio.ichiba.bff.shop.features.shopinfo

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * shopPoint is meant to be private outside tests so callers go through shopPoints; a null list
 * stays null, while [a, null, b] becomes [a, b].
 */
@Parcelize
data class ShopData(
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("shopId")
    val shopId: Long? = null,
    @SerializedName("shopUrl")
    val shopUrl: String? = null,
    @SerializedName("shopCode")
    val shopCode: String? = null,
    @SerializedName("is39Shop")
    val is39Shop: Boolean? = null,
    @SerializedName("signboardUrl")
    val signboardUrl: String? = null,
    @SerializedName("shopPoint")
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val shopPoint: List<ShopPoint?>? = null,
    @SerializedName("shopAnnouncement")
    val shopAnnouncement: ShopAnnouncement? = null,
    @SerializedName("shopReview")
    val shopReview: ShopReview? = null
) : Parcelable {
    // Shop points without null entries
    val shopPoints: List<ShopPoint>?
        get() = shopPoint?.filterNotNull()
}
