/*
 * Holds the settings for a room feed request, with a default count of sixty items.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RoomFeedParam(
    val version: String = "v1.0",
    val numberOfItems: Int = ROOM_FEED_COUNT
) {
    companion object {
        /**
         * numberOfItems falls back to this constant when no count is given.
         */
        @VisibleForTesting
        const val ROOM_FEED_COUNT = 60
    }
}
