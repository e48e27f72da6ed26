/*
 * Reduces shop bookmark events into content page state by copying only the bookmark sub-state,
 * leaving every other field as it was.
 */
package unnamed

import unnamed.BookmarkState.BookmarkPosition
import unnamed.BookmarkState.BookmarkedStatus

internal object ShopBookmarkReducers {
    /**
     * Status events set bookmarkedStatus alone. A position event updates bookmarkPosition unless
     * it is Top, in which case the state is returned unchanged.
     */
    val reducer = ContentPageActionReducer<ShopBookmarkEvent>(ShopBookmarkEvent::class.java.simpleName) { state, action ->
        when (val event = action) {
            is ShopBookmarkEvent.ShopBookmarkNone -> state.copy(bookmarkState = state.bookmarkState.copy(bookmarkedStatus = BookmarkedStatus.Marked))
            is ShopBookmarkEvent.ShopBookmarkLoading -> state.copy(bookmarkState = state.bookmarkState.copy(bookmarkedStatus = BookmarkedStatus.Unknown))
            is ShopBookmarkEvent.ShopBookmarkFailure -> state.copy(bookmarkState = state.bookmarkState.copy(bookmarkedStatus = BookmarkedStatus.Unmarked))
            is ShopBookmarkEvent.ShopBookmarkPosition ->
                if (event.bookmarkPosition != BookmarkPosition.Top) {
                    state.copy(bookmarkState = state.bookmarkState.copy(bookmarkPosition = event.bookmarkPosition))
                } else {
                    state
                }
        }
    }
}
