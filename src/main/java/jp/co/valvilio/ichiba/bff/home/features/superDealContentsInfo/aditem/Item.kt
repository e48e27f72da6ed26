/*
 * Item reference whose url backs both AdList.itemUrl and getAdvertisingUrl, which returns an empty
 * string when url is null.
 */
package jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item (
    @SerializedName("itemCode")
    val itemCode: String? = null,
    @SerializedName("url")
    val url: String? = null
): Parcelable
