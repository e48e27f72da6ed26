/*
 * Wraps the memo-add result, which Gson reads from the JSON key itemBookmarkAddMemoInfo.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The property name differs from its JSON key, so only the SerializedName string must match the
 * server.
 */
@Parcelize
data class Body(
    @SerializedName("itemBookmarkAddMemoInfo") val bookmarkItemMemoAddInfo: BookmarkItemMemoAddInfo? = null,
) : Parcelable
