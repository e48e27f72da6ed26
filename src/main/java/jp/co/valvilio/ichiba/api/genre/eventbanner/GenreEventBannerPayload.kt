/*
 * Groups the banners with their last-updated UTC string, both read from the payload object and
 * null when absent.
 */
package jp.co.valvilio.ichiba.api.genre.eventbanner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreEventBannerPayload(
    @SerializedName("last_updated_utc") val lastUpdated: String? = null,
    @SerializedName("banners") val banners: List<Banner>? = null
) : Parcelable
