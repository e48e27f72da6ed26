/*
 * One titled group of items in the response; title and items can each be null.
 */
package jp.co.valvilio.ichiba.others.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OthersItemSection(
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<OthersItem>? = null
) : Parcelable
