package jp.co.valvilio.ichiba.bff.bookmark.item.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of the bookmark item add response.
 * @param bookmarkItemAddInfo itemBookmarkAddInfo response element
 */
@Parcelize
data class Body(
    @SerializedName("itemBookmarkAddInfo")
    val bookmarkItemAddInfo: BookmarkItemAddInfo? = null
) : Parcelable
