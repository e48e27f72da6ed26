/*
 * Pairs the delete outcome with an optional BFFFeatureError from the "data" and "error" keys;
 * either may be null, so handle both.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemMemoDeleteInfo(
        @SerializedName("data")
        val data: Data? = null,
        @SerializedName("error")
        val error: BFFFeatureError? = null
) : Parcelable
