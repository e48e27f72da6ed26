/*
 * Holds one gallery feed entry as parsed by Gson and maps rtg, contentType and id onto
 * GalleryFeedItem's recRtg, type and itemId. The page, placement, sid and url fields are
 * transient, so Gson skips them and they stay null unless passed to the constructor.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.FeedVideo
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Item
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Shop

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemFeedData(
        @field:SerializedName("contentType")
    val contentType: String? = null,
        @field:SerializedName("id")
    val id: String? = null,
        @field:SerializedName("rtg")
    val rtg: String? = null,
        @field:SerializedName("score")
    val score: Double? = null,
        @field:SerializedName("shop")
    val shop: Shop? = null,
        @field:SerializedName("item")
    val item: Item? = null,
        @field:SerializedName("videos")
    val videos: List<FeedVideo>? = null,
        @Transient
    override val page: Int? = null,
        @Transient
    override val placement: String? = null,
        @Transient
    override val sid: List<String>? = null,
        @Transient
    override val url: String? = null
) : GalleryFeedItem(), Parcelable {
    override val recRtg: String?
        get() = rtg

    override val type: String?
        get() = contentType

    override val itemId: String?
        get() = id

    /**
     * Empty when there is no item and the video list is null or has no elements; shop and score
     * are not checked, so an entry with only a shop counts as empty.
     */
    val isEmpty: Boolean
        get() = item == null && (videos == null || videos.isEmpty())
}
