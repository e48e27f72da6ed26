/*
 * Parcelable tag entry read by Gson from the listed JSON keys; every field is nullable and
 * defaults to null, and @JvmOverloads lets Java callers omit trailing arguments.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.tags

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTag @JvmOverloads constructor(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("colorCode")
    val colorCode: String? = null
) : Parcelable
