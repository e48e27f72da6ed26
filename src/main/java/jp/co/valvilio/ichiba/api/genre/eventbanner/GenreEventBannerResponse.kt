/*
 * Top-level object of the banner JSON. Gson fills payload from the payload key and leaves it null
 * when that key is absent.
 */
package jp.co.valvilio.ichiba.api.genre.eventbanner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreEventBannerResponse(@SerializedName("payload") val payload: GenreEventBannerPayload? = null) :
    Parcelable
