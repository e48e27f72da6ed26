/*
 * Holds a shop announcement's title and message from JSON; either may be null, and Parcelize
 * generates its parceling.
 */
package jp.co.valvilio.ichiba.bff.shop.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopAnnouncement(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
