/*
 * Holds a value and url pair that Gson fills from the matching JSON keys; both are nullable and
 * the class is Parcelable.
 */
package jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopItem(
    @SerializedName("value") val value: String? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable
