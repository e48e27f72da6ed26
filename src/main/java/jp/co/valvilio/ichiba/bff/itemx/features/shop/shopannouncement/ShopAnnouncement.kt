/*
 * Parcelable Gson model for a shop announcement's title and message; each stays null when the JSON
 * omits it.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.shopannouncement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopAnnouncement(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable
