/*
 * Builds the gallery screen request from the common device type plus up to three feed features
 * (item, content and movie), each with its own device type and next page URL. A feed is requested
 * when its next page URL is non-empty, or when all three URLs are null or empty. The finished
 * request is passed through validateRequest before it is returned.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.conditionalInclusion
import jp.co.valvilio.ichiba.framework.api.bff.common.request.validateRequest
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.putIfExists

data class GalleryScreenRequest(val param: GalleryScreenParam) {

    fun createRequest(): BFFRequest {
        // With no next page URL at all, every feed is requested
        val enableAll = param.nextItemUrl.let { it.isNullOrEmpty() }
                && param.nextContentUrl.let { it.isNullOrEmpty() }
                && param.nextMovieUrl.let{ it.isNullOrEmpty() }
        // For example, with nextItemUrl set and the content and movie URLs null, enableAll is
        // false and only ItemFeedInfo is included, so paging one feed leaves the other two out of
        // the request.
        val mainRequest = commonProperties(param.deviceType)
            .conditionalInclusion(
                feature = GalleryScreenFeatures.ItemFeedInfo,
                params = getFeatureParams(param.deviceType, param.nextItemUrl),
                toInclude = enableAll || param.nextItemUrl.isNotNullOrEmpty()
            )
            .conditionalInclusion(
                feature = GalleryScreenFeatures.ContentFeedInfo,
                params = getFeatureParams(param.deviceType, param.nextContentUrl),
                toInclude = enableAll || param.nextContentUrl.isNotNullOrEmpty()
            )
            .conditionalInclusion(
                feature = GalleryScreenFeatures.MovieFeedInfo,
                params = getFeatureParams(param.deviceType, param.nextMovieUrl),
                toInclude = enableAll || param.nextMovieUrl.isNotNullOrEmpty()
            )
        // Validation runs only after all three conditional inclusions have been chained onto the
        // common properties.
        return mainRequest.validateRequest()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    fun commonProperties(deviceType: GalleryScreenParam.Device) = BFFRequest {
        common {
            params {
                hashMapOf<String, Any>().apply {
                    putIfExists("deviceType", deviceType.apiValue)
                }
            }
        }
    }

    /**
     * Each included feature repeats deviceType in its own params, next to its own next page URL,
     * apart from the common params built above.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    fun getFeatureParams(deviceType: GalleryScreenParam.Device, nextPageUrl: String?) = HashMap<String, Any>().apply {
        putIfExists("deviceType", deviceType.apiValue)
        putIfExists("nextPageUrl", nextPageUrl)
    }
}
