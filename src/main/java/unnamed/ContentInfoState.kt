/*
 * Holds content-page metadata copied from a ContentPageResponse; every field is nullable and
 * defaults to null.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.ContentPageResponse

data class ContentInfoState(
    val title: String? = null,
    val thumbnailImage: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val layoutId: String? = null,
    val revisionId: String? = null,
    val contentUrl: String? = null,
    val isContentsModified: Boolean? = null
) {

    /**
     * Builds a new state from contentInfo and ignores the receiver's own values; a null response
     * or null contentInfo gives all fields null. Arguments are positional, so reordering the
     * String properties would swap values without a compile error.
     */
    fun fromResponse(contentPageData: ContentPageResponse?): ContentInfoState {
        return ContentInfoState(
            contentPageData?.contentInfo?.title,
            contentPageData?.contentInfo?.thumbnailImage,
            contentPageData?.contentInfo?.createTime,
            contentPageData?.contentInfo?.updateTime,
            contentPageData?.contentInfo?.layoutId,
            contentPageData?.contentInfo?.revisionId,
            contentPageData?.contentInfo?.contentUrl,
            contentPageData?.contentInfo?.isContentsModified,

            )
    }
}
