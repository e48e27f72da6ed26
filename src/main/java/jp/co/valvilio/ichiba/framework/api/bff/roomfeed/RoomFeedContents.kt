/*
 * Models one page of room feed results read by Gson: the item list, paging counts (page, pages,
 * perPage, total), a hash string and an sid list.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field and each entry in items may be null, so readers must null-check before paging or
 * rendering.
 */
@Parcelize
data class RoomFeedContents(

        @SerializedName("items")
    val items: List<RoomFeedItem?>? = null,

        @SerializedName("itemsHashValue")
    val itemsHashValue: String? = null,

        @SerializedName("page")
    val page: Int? = null,

        @SerializedName("pages")
    val pages: Int? = null,

        @SerializedName("perPage")
    val perPage: Int? = null,

        @SerializedName("sid")
    val sid: List<String>? = null,

        @SerializedName("total")
    val total: Int? = null

) : Parcelable
