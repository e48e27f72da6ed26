package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Banner Image data
 *
 * @property image Banner image
 * @property color Banner color
 */
@Parcelize
data class BannerImage(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("color")
    val color: String? = null
) : Parcelable
