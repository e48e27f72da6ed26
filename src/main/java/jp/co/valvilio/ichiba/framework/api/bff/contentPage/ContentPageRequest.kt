/*
 * Builds the backend request for a content page from a ContentPageParam. The layout, shop and URL
 * values go into the common params. Two features, LayoutsInfo and TopicsInfo, are included, and
 * then each one gets its own parameter map. Every optional value is added through putIfExists.
 */
package jp.co.valvilio.ichiba.framework.api.bff.contentPage

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.lib.extensions.putIfExists

class ContentPageRequest(val param: ContentPageParam) {
    fun createRequest(): BFFRequest = BFFRequest {
            common {
                params {
                    hashMapOf<String, Any>().apply {
                        putIfExists("layoutId", param.layoutId)
                        putIfExists("shopId", param.shopId)
                        putIfExists("contentUrl", param.contentUrl)
                    }
                }
            }
        }.includeFeatures(
            ContentPageFeature.LayoutsInfo,
            ContentPageFeature.TopicsInfo
        ).forFeature(ContentPageFeature.LayoutsInfo, hashMapOf<String, Any>().apply {
            // The user rank, postal code, prefecture and segment are sent only with the
            // LayoutsInfo feature, not in the common params.
            putIfExists("userRank", param.userRank)
            putIfExists("userPostalCode", param.userPostalCode)
            putIfExists("userPrefecture", param.userPrefecture)
            // Falls back to the preview metadata's segment when none is given
            putIfExists(
                "segment",
                param.segment ?: param.previewMetaData?.segment
            )
        }).forFeature(ContentPageFeature.TopicsInfo, hashMapOf<String, Any>().apply {
            // hits goes only to TopicsInfo.
            putIfExists("hits", param.hits)
        })
}
