/*
 * Holds the parsed memo-delete reply: Gson fills "body" and "status" from the JSON keys, and each
 * stays null when its key is absent.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemMemoDeleteResponse(

    @SerializedName("body")
    val body: Body? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable
