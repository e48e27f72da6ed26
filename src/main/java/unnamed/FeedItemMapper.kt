package unnamed

/**
 * Item images come first, then videos, so a carousel opens on an image whenever one exists.
 */
fun FeedItem.ItemFeedItem.toItemImages(): List<MediaItem> {
    val mediaList = mutableListOf<MediaItem>()
    mediaList += itemInfo.images.map { MediaItem.Image(it) }
    mediaList += videos.map {
        MediaItem.Video(it.videoId(), it.autoPlay(), it.thumbnailUrl(), it.mobileUrl(), it.pcUrl(), it.contentType())
    }
    // A placeholder image keeps the list non-empty when the item has neither images nor videos.
    if (mediaList.isEmpty()) {
        mediaList.add(MediaItem.Image("NO_IMAGE_FALLBACK"))
    }
    return mediaList
}

fun FeedItem.LayoutFeedItem.toLayoutImages(): List<MediaItem> = listOf(MediaItem.Image(layoutInfo.imageSrc))

/**
 * Videos come first and the layout image is always appended last, so this list is never empty.
 */
fun FeedItem.VideoFeedItem.toVideoLayoutItems(): List<MediaItem> {
    val mediaList = mutableListOf<MediaItem>()
    mediaList += videos.map {
        MediaItem.Video(it.videoId(), it.autoPlay(), it.thumbnailUrl(), it.mobileUrl(), it.pcUrl(), it.contentType())
    }
    mediaList.add(MediaItem.Image(layoutInfo.imageSrc))
    return mediaList
}

/**
 * This `when` has no else branch, so a new FeedItem subtype will not compile until it is handled
 * here and in getFeedCategory.
 */
fun FeedItem.getImageFeedName(): String =
    when (this) {
        is FeedItem.ItemFeedItem -> "item_image_feed"
        is FeedItem.LayoutFeedItem -> "layout_image_feed"
        is FeedItem.VideoFeedItem -> "layout_video_feed"
    }

fun FeedItem.getFeedCategory(): String =
    when (this) {
        is FeedItem.ItemFeedItem -> "item"
        is FeedItem.LayoutFeedItem -> "layout"
        is FeedItem.VideoFeedItem -> "video"
    }
