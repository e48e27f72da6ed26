/*
 * Turns the three FeedItem kinds into media lists for display, and maps each kind to a fixed feed
 * name and category string.
 */
package unnamed

fun FeedItem.Item.toItemImages(): List<MediaItem> {
    val mediaList = mutableListOf<MediaItem>()
    mediaList += itemInfo.images.map { MediaItem.Image(it) }
    mediaList += videos.map {
        MediaItem.Video(it.id, it.playbackUrl, it.stillUrl, it.thumbUrl, it.width, it.height)
    }
    // An item with no images and no videos still yields one entry, a placeholder image, so the
    // list is never empty.
    if (mediaList.isEmpty()) {
        mediaList.add(MediaItem.Image("NO_IMAGE_FALLBACK"))
    }
    return mediaList
}

fun FeedItem.Layout.toLayoutImages(): List<MediaItem> = listOf(MediaItem.Image(layoutInfo.contentImage))

fun FeedItem.Video.toVideoLayoutItems(): List<MediaItem> {
    val mediaList = mutableListOf<MediaItem>()
    mediaList += videos.map {
        MediaItem.Video(it.id, it.playbackUrl, it.stillUrl, it.thumbUrl, it.width, it.height)
    }
    // The content image goes after all videos, so a video feed with two clips gives three entries,
    // with the image last.
    mediaList.add(MediaItem.Image(layoutInfo.contentImage))
    return mediaList
}

fun FeedItem.getImageFeedName(): String =
    when (this) {
        is FeedItem.Item -> "item_image_feed"
        is FeedItem.Layout -> "layout_image_feed"
        is FeedItem.Video -> "layout_video_feed"
    }

fun FeedItem.getFeedCategory(): String =
    when (this) {
        is FeedItem.Item -> "item"
        is FeedItem.Layout -> "layout"
        is FeedItem.Video -> "video"
    }
