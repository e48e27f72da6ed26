/*
 * Wraps the genre part of a search response: an error string and a parent genre, read by Gson from
 * the key parentCategory into parent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreData (
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("parentCategory")
    val parent: SearchGenre? = null
) : Parcelable
