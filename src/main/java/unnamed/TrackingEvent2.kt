/*
 * A closed set of tracking events: page view, appear and scrolling carry no data, feedback carries
 * the item and a not-interested flag, and each video event carries a video id.
 */
package unnamed

sealed class TrackingEvent2 {
    data object PageView : TrackingEvent2()

    data object Appear : TrackingEvent2()

    data object Scrolling : TrackingEvent2()

    data class Feedback(
        val target: FeedAdapterItem,
        val isNotInterested: Boolean
    ) : TrackingEvent2()

    data class VideoPlay(val videoId: String) : TrackingEvent2()

    data class VideoComplete(val videoId: String) : TrackingEvent2()

    data class VideoPause(val videoId: String) : TrackingEvent2()
}
