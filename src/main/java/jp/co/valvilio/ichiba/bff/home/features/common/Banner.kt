package jp.co.valvilio.ichiba.bff.home.features.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Banner base item
 */
@Parcelize
data class Banner(
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
