/*
 * Adapts ItemFragment.showBookmarkError into a plain function value, forwarding each error and
 * bookmark action unchanged.
 */
package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkAction

class BookmarkErrorRef(private val receiver: ItemFragment) :
    (Throwable?, BookmarkAction) -> Unit {
    override operator fun invoke(error: Throwable?, action: BookmarkAction) {
        receiver.showBookmarkError(error, action)
    }
}
