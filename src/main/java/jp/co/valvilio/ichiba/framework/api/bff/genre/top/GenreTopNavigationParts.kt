/*
 * Carries the list of genre groups; it has no @SerializedName, so its JSON key comes from the
 * property name.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.top

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreTopNavigationParts(
    val genreList: List<GenreTopGenreList>? = null
) : Parcelable
