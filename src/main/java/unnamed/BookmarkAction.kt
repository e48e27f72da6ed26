package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.BookmarkState

/**
 * The item page's bookmark steps, sent to the item store as they happen.
 */
sealed class BookmarkAction : ItemStoreAction {
    object Loading : BookmarkAction()
    object Reset : BookmarkAction()
    object Error : BookmarkAction()
    object Failed : BookmarkAction()
    object LoginFailed : BookmarkAction()
    object ItemBookmarkCompleted : BookmarkAction()
    object ShopBookmarkCompleted : BookmarkAction()
    object ItemBookmarkLimitReached : BookmarkAction()
    object ShopBookmarkLimitReached : BookmarkAction()
    class ConstPositionChanged(val position: BookmarkState.ItemBookmarkPosition) : BookmarkAction()
}
