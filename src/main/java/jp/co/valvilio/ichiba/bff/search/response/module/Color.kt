/*
 * Parcelable pair of optional background and text color strings, each read from the JSON key of
 * the same name.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Color(
    @SerializedName("background")
    val background: String? = null,
    @SerializedName("text")
    val text: String? = null
) : Parcelable
