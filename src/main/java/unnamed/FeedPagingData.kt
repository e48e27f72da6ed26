package unnamed

/**
 * One page of the feed as FeedMapper.toFeedScreen maps it: the entries that map, and the page info
 * (next URL, placement, sid, pid, count).
 */
data class FeedPagingData(val items: List<FeedItem>, val pageInfo: FeedPageInfo)

/**
 * The content type the feed screen is asked for: that of the entry that opened it, in the values
 * ContentType.parse reads.
 */
fun FeedItem.toFeedScreenType(): String = when (this) {
    is FeedItem.Item -> "item"
    is FeedItem.Layout -> "layout"
    is FeedItem.Video -> "video"
}
