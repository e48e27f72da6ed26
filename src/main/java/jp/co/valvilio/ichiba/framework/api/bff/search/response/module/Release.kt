/*
 * Gson and Parcelable model of a release entry that pairs a value with its display text, both
 * optional.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Release(
    @SerializedName("value")
    val value: String? = null,

    @SerializedName("text")
    val text: String? = null
) : Parcelable
