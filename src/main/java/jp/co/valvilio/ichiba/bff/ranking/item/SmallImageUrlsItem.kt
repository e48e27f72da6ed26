/*
 * Parcelable Gson model holding one optional image URL, which stays null when the JSON omits
 * imageUrl.
 */
package jp.co.valvilio.ichiba.bff.ranking.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmallImageUrlsItem(
    @SerializedName("imageUrl") val imageUrl: String? = null
) : Parcelable
