/*
 * Gson maps the JSON keys value and url onto nullable fields, with value holding a list of
 * strings; the class is Parcelable.
 */
package jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextItem(
    @SerializedName("value") val value: List<String>? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable
