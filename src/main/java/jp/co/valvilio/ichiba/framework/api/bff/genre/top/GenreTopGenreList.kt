/*
 * Holds one named group of genre top services as Gson parses it; both fields are nullable and
 * default to null when the JSON omits them.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.top

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreTopGenreList(
    @SerializedName("groupName")
    val groupName: String? = null,
    @SerializedName("services")
    val services: List<GenreTopService>? = null
) : Parcelable
