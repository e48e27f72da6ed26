package jp.co.valvilio.ichiba.framework.item

import android.net.Uri

object ContentPageHelper {

    private const val HOST_RAKUTEN = "www.shop.example"
    private const val PATH_CONTENTS = "contents"
    private const val PATH_TOPICS_LIST = "topicslist"

    /**
     * Uri.parse throws on a null url; runCatching turns that into false.
     */
    fun isContentPageUrl(url: String?): Boolean = runCatching {
        val parsedUri = Uri.parse(url)
        val segments = parsedUri.pathSegments.filterNotNull()
        // The second path segment must be "contents", e.g. "/shopname/contents/x"; any
        // "topicslist" segment rules the page out.
        parsedUri.host.contentEquals(HOST_RAKUTEN) &&
            (segments.getOrNull(1)?.contentEquals(PATH_CONTENTS) ?: false) &&
            !segments.contains(PATH_TOPICS_LIST)
    }.getOrDefault(false)
}
