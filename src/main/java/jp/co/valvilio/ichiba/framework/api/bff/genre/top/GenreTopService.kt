package jp.co.valvilio.ichiba.framework.api.bff.genre.top

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data class for a service item in genre top data
 */
@Parcelize
data class GenreTopService(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable
