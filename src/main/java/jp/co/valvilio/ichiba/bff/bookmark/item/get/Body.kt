/*
 * Wraps the "itemBookmarkListInfo" key of a Gson-parsed response; the field stays null when that
 * key is absent.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("itemBookmarkListInfo") val itemBookmarkListInfo: ItemBookmarkListInfo? = null
) : Parcelable
