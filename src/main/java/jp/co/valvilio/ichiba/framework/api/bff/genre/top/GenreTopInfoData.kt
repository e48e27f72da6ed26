/*
 * Wraps the navigation parts of the genre top payload; a missing "navigationParts" key leaves the
 * field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.top

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreTopInfoData(
    @SerializedName("navigationParts")
    val navigationParts: GenreTopNavigationParts? = null
) : Parcelable
