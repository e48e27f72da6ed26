/*
 * Immutable bookmark state pairing a three-way marked status with a position; the defaults give
 * Unknown status at the Top position.
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkState(
    val bookmarkedStatus: BookmarkedStatus = BookmarkedStatus.Unknown,
    val bookmarkPosition: BookmarkPosition = BookmarkPosition.Top
) {

    /**
     * Unknown, the default, is a separate case from Unmarked.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    sealed class BookmarkedStatus {
        object Unknown : BookmarkedStatus()
        object Marked : BookmarkedStatus()
        object Unmarked : BookmarkedStatus()
    }

    /**
     * Each position carries a fixed integer: Top 0, Middle 100, Deep 200.
     */
    sealed class BookmarkPosition(val position: Int) {
        object Top : BookmarkPosition(0)
        object Middle : BookmarkPosition(100)
        object Deep : BookmarkPosition(200)
    }
}
