/*
 * Holds a bookmark-delete result that Gson fills from the "data" and "error" keys; either may be
 * null, and Parcelize makes it parcelable.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemBookmarkDeleteInfo(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
