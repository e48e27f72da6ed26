/*
 * Gson-filled, parcelable bookmark payload pairing a Meta block with a list whose entries may
 * themselves be null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(

    @SerializedName("meta")
    val meta: Meta? = null,

    @SerializedName("bookmarkList")
    val bookmarkList: List<ItemBookmark?>? = null
) : Parcelable
