package unnamed

/**
 * The feed screen's tracking events, which FeedFragmentViewModel.handleTrackingEvent hands to the
 * feed's tracker (FeedTracker).
 */
sealed class FeedTrackingEvent {
    data object PageViewEvent : FeedTrackingEvent()
    data object ScrollingEvent : FeedTrackingEvent()
    data object AppearEvent : FeedTrackingEvent()
    data class FeedbackEvent(val target: FeedItem, val isNotInterested: Boolean) : FeedTrackingEvent()
    data class VideoPlayEvent(val videoId: String) : FeedTrackingEvent()
    data class VideoPauseEvent(val videoId: String) : FeedTrackingEvent()
    data class VideoCompleteEvent(val videoId: String) : FeedTrackingEvent()
}
