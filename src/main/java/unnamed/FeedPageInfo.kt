/*
 * Holds paging details for a feed; each field has an empty default.
 */
package unnamed

data class FeedPageInfo(
    val nextUrl: String? = null,
    val placement: String? = null,
    val sid: List<String> = emptyList(),
    val pid: String? = null,
    val count: Int? = null,
)
