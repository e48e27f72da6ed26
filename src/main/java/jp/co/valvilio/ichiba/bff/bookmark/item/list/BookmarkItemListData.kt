package jp.co.valvilio.ichiba.bff.bookmark.item.list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Generic data type for BookMarkItemList
 */
@Parcelize
data class BookmarkItemListData(
    @SerializedName("listId")
    var listId: Int? = null,

    @SerializedName("listName")
    var listName: String? = null
) : Parcelable
