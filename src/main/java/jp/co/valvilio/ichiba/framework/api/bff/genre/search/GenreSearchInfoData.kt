/*
 * Gson-mapped payload holding one current GenreSearchItem plus lists of them under the brothers,
 * children, parents and tagGroups keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.search

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each list and each of its entries may be null, so readers must handle both cases.
 */
@Parcelize
data class GenreSearchInfoData(
    @SerializedName("brothers")
    val brothers: List<GenreSearchItem?>? = null,
    @SerializedName("children")
    val children: List<GenreSearchItem?>? = null,
    @SerializedName("current")
    val current: GenreSearchItem? = null,
    @SerializedName("parents")
    val parents: List<GenreSearchItem?>? = null,
    @SerializedName("tagGroups")
    val tagGroups: List<GenreSearchItem?>? = null,
) : Parcelable
