/*
 * Holds a shop's announcement title and message. Gson reads them from JSON, and the object can be
 * passed between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopAnnouncement(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null,
) : Parcelable
