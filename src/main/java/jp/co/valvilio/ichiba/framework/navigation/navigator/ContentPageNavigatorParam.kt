/*
 * Carries the optional inputs for a content page as a Parcelable data class whose fields are all
 * nullable. The nested Builder mirrors every field. edit() seeds a Builder with the current
 * values, so a caller can change a few fields and call build() to get a new instance while the
 * original stays unchanged.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.contentPage.ContentPagePreviewMetadata
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null except isDeepLink, which defaults to false but can still be set to
 * null explicitly.
 */
@Parcelize
public data class ContentPageNavigatorParam(
    val layoutId: String? = null,
    val shopId: Int? = null,
    val segment: String? = null,
    val contentUrl: String? = null,
    val isDeepLink: Boolean? = false,
    val transitionParams: TrackingParam? = null,
    val previewMetaData: ContentPagePreviewMetadata? = null
) : Parcelable {

    /**
     * Copies all seven fields into the Builder. A new field must also be added here, to the
     * Builder and to build(), or an edit().build() round trip drops its value.
     */
    public fun edit(): Builder = Builder()
        .layoutId(layoutId)
        .shopId(shopId)
        .segment(segment)
        .contentUrl(contentUrl)
        .isDeepLink(isDeepLink)
        .transitionParams(transitionParams)
        .previewMetaData(previewMetaData)

    public class Builder {
        private var layoutId: String? = null
        private var shopId: Int? = null
        private var segment: String? = null
        private var contentUrl: String? = null
        // This matches the constructor default, so build() on a fresh Builder equals
        // ContentPageNavigatorParam().
        private var isDeepLink: Boolean? = false
        private var transitionParams: TrackingParam? = null
        private var previewMetaData: ContentPagePreviewMetadata? = null

        public fun layoutId(layoutId: String?): Builder = apply {
            this.layoutId = layoutId
        }

        public fun shopId(shopId: Int?): Builder = apply {
            this.shopId = shopId
        }

        public fun segment(segment: String?): Builder = apply {
            this.segment = segment
        }

        public fun contentUrl(contentUrl: String?): Builder = apply {
            this.contentUrl = contentUrl
        }

        public fun isDeepLink(isDeepLink: Boolean?): Builder = apply {
            this.isDeepLink = isDeepLink
        }

        public fun transitionParams(transitionParams: TrackingParam?): Builder = apply {
            this.transitionParams = transitionParams
        }

        public fun previewMetaData(previewMetaData: ContentPagePreviewMetadata?): Builder = apply {
            this.previewMetaData = previewMetaData
        }

        // Passes the fields by position, so their order must match the constructor's parameter
        // order. Swapping two String fields would still compile.
        public fun build(): ContentPageNavigatorParam = ContentPageNavigatorParam(
            layoutId,
            shopId,
            segment,
            contentUrl,
            isDeepLink,
            transitionParams,
            previewMetaData
        )
    }
}
