/*
 * Holds immutable bookmark state for an item and its shop, plus where the item bookmark control
 * sits. A default instance is not bookmarked for either and sits at the top position.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkState(
    val itemBookmarkStatus: BookmarkStatus = BookmarkStatus.NotBookmarked,
    val shopBookmarkStatus: BookmarkStatus = BookmarkStatus.NotBookmarked,
    val itemBookmarkPosition: ItemBookmarkPosition = ItemBookmarkPosition.TopPosition
) {
    sealed class BookmarkStatus {
        object Bookmarked : BookmarkStatus()
        object NotBookmarked : BookmarkStatus()
        object UnknownBookmarkStatus : BookmarkStatus()
    }

    /**
     * Each case carries a fixed position number. BottomPosition and BottomStickyPosition both use
     * 200, so comparing position alone cannot tell them apart.
     */
    sealed class ItemBookmarkPosition(val position: Int) {
        object TopPosition : ItemBookmarkPosition(0)
        object MiddlePosition : ItemBookmarkPosition(100)
        object BottomPosition : ItemBookmarkPosition(200)
        object BottomStickyPosition : ItemBookmarkPosition(200)
    }
}
