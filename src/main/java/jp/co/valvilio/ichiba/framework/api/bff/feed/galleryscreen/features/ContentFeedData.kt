/*
 * Models one content entry of a gallery feed response, with Gson filling the serialized fields. It
 * fits the entry into the GalleryFeedItem contract by mapping its own fields onto the base's
 * common names.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Layout
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Shop
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentFeedData(
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("rtg")
    val rtg: String? = null,
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("shop")
    val shop: Shop? = null,
    @SerializedName("layout")
    val layout: Layout? = null,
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
     * itemId, recRtg and type simply return id, rtg and contentType.
     */
    override val itemId: String?
        get() = id
    override val recRtg: String?
        get() = rtg
    override val type: String?
        get() = contentType
}
