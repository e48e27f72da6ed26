/*
 * Holds default and SKU maker content plus a display marker, with no content and FallbackMarker by
 * default.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.makercontentinfo.MakerContentInfo

data class MakerContentState(
    val defaultContentInfo: MakerContentInfo? = null,
    val skuContentInfo: MakerContentInfo? = null,
    val displayType: ContentMarker = ContentMarker.FallbackMarker
) {
    /**
     * Null whenever defaultContentInfo is null.
     */
    val defaultArticleNumber get() = defaultContentInfo?.articleNumber
}
