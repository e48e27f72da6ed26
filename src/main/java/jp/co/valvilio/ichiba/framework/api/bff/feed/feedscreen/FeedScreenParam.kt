package jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen

/**
 * Query Parameters. Also, add the parameter in [FeedScreenRequest.createRequest]
 */
data class FeedScreenParam(
    val nextPageUrl: String? = null,
    val pid: String? = null,
    val contentType: String? = null
)
