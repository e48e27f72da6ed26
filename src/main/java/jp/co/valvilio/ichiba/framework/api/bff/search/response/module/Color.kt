package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Colour for banners
 *
 * @property background Background color
 * @property text Text color
 */
@Parcelize
data class Color(
    @SerializedName("background")
    val background: String? = null,
    @SerializedName("text")
    val text: String? = null
) : Parcelable
