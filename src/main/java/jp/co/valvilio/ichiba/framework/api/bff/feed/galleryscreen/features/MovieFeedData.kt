/*
 * Models one movie entry of the gallery feed as Gson reads it, and exposes it through
 * GalleryFeedItem's shared accessors. JSON keys fill the first eight properties, while Gson skips
 * the four transient ones.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.FeedVideo
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Item
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Layout
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Shop

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so both missing JSON keys and a no-argument construction yield
 * nulls. page, placement, sid and url stay null after parsing unless a copy supplies them.
 */
@Parcelize
data class MovieFeedData(
    @SerializedName("contentType") val contentType: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("rtg") val rtg: String? = null,
    @SerializedName("score") val score: Double? = null,
    @SerializedName("shop") val shop: Shop? = null,
    @SerializedName("item") val item: Item? = null,
    @SerializedName("videos") val videos: List<FeedVideo?>? = null,
    @SerializedName("layout") val layout: Layout? = null,
    @Transient
    override val page: Int? = null,
    @Transient
    override val placement: String? = null,
    @Transient
    override val sid: List<String>? = null,
    @Transient
    override val url: String? = null
) : GalleryFeedItem() {

    /**
     * These overrides only alias JSON fields: id backs itemId, rtg backs recRtg and contentType
     * backs type.
     */
    override val itemId: String?
        get() = id

    override val recRtg: String?
        get() = rtg

    override val type: String?
        get() = contentType
}
