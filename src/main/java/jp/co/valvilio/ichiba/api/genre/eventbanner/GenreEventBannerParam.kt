/*
 * Carries the genre id that GenreEventBannerRequest formats into its URL.
 */
package jp.co.valvilio.ichiba.api.genre.eventbanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreEventBannerParam(val genreId: Int? = null) : Parcelable
