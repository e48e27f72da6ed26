/*
 * Builds the feed screen's BFF request by attaching optional query values to the FeedInfo feature
 * of a default request.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

data class FeedScreenRequest(
    val param: FeedScreenParam? = null
) {
    fun createRequest(): BFFRequest = defaultRequest().forFeature(
        FeedScreenFeatures.FeedInfo,
        HashMap<String, Any>().apply {
            // With no param set, every value passed to putIfExists here is null.
            putIfExists("nextPageUrl", param?.nextPageUrl)
            putIfExists("pid", param?.pid)
            putIfExists("contentType", param?.contentType)
        }
    )
}
