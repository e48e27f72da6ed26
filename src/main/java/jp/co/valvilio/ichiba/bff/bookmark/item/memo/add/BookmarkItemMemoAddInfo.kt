/*
 * Carries the memo-add feature's data and error fields; both default to null, so callers must
 * check each.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemMemoAddInfo(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
