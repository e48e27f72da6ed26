/*
 * Sealed set of shop bookmark actions; only the position case carries data, a
 * BookmarkState.BookmarkPosition.
 */
package unnamed

internal sealed class ShopBookmarkEvent : Action {

    object ShopBookmarkNone : ShopBookmarkEvent()

    object ShopBookmarkLoading : ShopBookmarkEvent()

    object ShopBookmarkFailure : ShopBookmarkEvent()

    data class ShopBookmarkPosition(val bookmarkPosition: BookmarkState.BookmarkPosition) :
        ShopBookmarkEvent()
}
