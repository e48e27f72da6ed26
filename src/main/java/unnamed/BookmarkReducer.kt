package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.BookmarkState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

/**
 * The item page's bookmark steps (BookmarkAction) on the store's BookmarkState: a request in flight
 * leaves the item status unknown (the bookmark buttons stay disabled), a completed one marks the
 * item or shop bookmarked, and a failed or refused one (error, login failed, limit reached) gives
 * NotBookmarked back so the buttons can be tapped again.
 */
val bookmarkReducer: ItemStoreActionReducer<BookmarkAction> =
    ItemStoreActionReducer(BookmarkAction::class.java.simpleName) { state: ItemState, action: Action ->
        val bookmark = state.bookmark
        val updated = when (val bookmarkAction = action as BookmarkAction) {
            is BookmarkAction.Loading ->
                bookmark.copy(itemBookmarkStatus = BookmarkState.BookmarkStatus.UnknownBookmarkStatus)
            is BookmarkAction.ItemBookmarkCompleted ->
                bookmark.copy(itemBookmarkStatus = BookmarkState.BookmarkStatus.Bookmarked)
            is BookmarkAction.ShopBookmarkCompleted ->
                bookmark.copy(shopBookmarkStatus = BookmarkState.BookmarkStatus.Bookmarked)
            is BookmarkAction.ConstPositionChanged ->
                bookmark.copy(itemBookmarkPosition = bookmarkAction.position)
            is BookmarkAction.Error,
            is BookmarkAction.Failed,
            is BookmarkAction.LoginFailed,
            is BookmarkAction.ItemBookmarkLimitReached ->
                bookmark.copy(itemBookmarkStatus = BookmarkState.BookmarkStatus.NotBookmarked)
            is BookmarkAction.ShopBookmarkLimitReached ->
                bookmark.copy(shopBookmarkStatus = BookmarkState.BookmarkStatus.NotBookmarked)
            is BookmarkAction.Reset -> BookmarkState()
        }
        state.copy(bookmark = updated)
    }
