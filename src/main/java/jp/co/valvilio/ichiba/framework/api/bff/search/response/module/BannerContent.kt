/*
 * One banner entry parsed from JSON by Gson and passed around as a Parcelable, holding two
 * BannerImage sizes and their descriptive metadata; every field is nullable and defaults to null
 * when its key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerContent(
    @SerializedName("small") val small: BannerImage? = null,
    @SerializedName("large") val large: BannerImage? = null,
    @SerializedName("keywords") val keywords: List<String>? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("ratio") val ratio: Int? = null,
) : Parcelable
