/*
 * Describes one genre in a nested tree as parsed by Gson. Any field may be absent and so null, and
 * children lists may contain null entries, which GenreMapper's walks skip.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.genre

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchGenre(
    @field:SerializedName("children")
    val children: List<SearchGenre?>? = null,

    @field:SerializedName("count")
    val count: Int? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("shortcut")
    val shortcut: String? = null,

    @field:SerializedName("leaf")
    val leaf: Boolean? = null
) : Parcelable
