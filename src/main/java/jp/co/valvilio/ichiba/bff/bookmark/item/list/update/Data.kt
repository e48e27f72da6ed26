/*
 * Maps a list-update JSON reply through Gson and Parcelable; every field defaults to null when its
 * key is absent.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.update

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The data field has this same type, so nested data objects parse recursively.
 */
@Parcelize
data class Data(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("status") val status: Status? = null,
    @SerializedName("listId") val listId: Int? = null,
    @SerializedName("listName") val listName: String? = null,
) : Parcelable
