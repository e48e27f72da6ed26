package jp.co.valvilio.ichiba.bff.room

/**
 * Room Feed param object
 *
 * @property version The version of the feed
 * @property numberOfItems The number of items to load
 */
data class RoomFeedParam(
    val version: String = "v1.0",
    val numberOfItems: Int = ROOM_FEED_COUNT
) {

    companion object {
        /**
         * Item count used when a caller passes none (60).
         */
        private const val ROOM_FEED_COUNT = 60
    }
}
