/*
 * Pairs a banner image string with a color string, read from same-named JSON keys and left null
 * when absent.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerImage(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("color")
    val color: String? = null
) : Parcelable
