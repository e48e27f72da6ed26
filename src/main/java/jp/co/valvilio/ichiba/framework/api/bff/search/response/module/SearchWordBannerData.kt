/*
 * Parcelable Gson model of a search-word banner payload, whose getter reads the banner image
 * without null checks.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchWordBannerData(
    @SerializedName("visualBanner") val visualBanner: VisualBanner? = null
) : Parcelable {
    /**
     * Gives null when visualBanner is absent, otherwise its image value.
     */
    fun getVisualBannerImgUrl(): String? {
        return visualBanner?.image
    }
}
