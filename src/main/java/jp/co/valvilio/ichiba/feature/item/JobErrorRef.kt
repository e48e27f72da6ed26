/*
 * Routes a bookmark error and its action to ItemFragment.showBookmarkError, and bookmarkJob passes
 * it as the error callback.
 */
package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkAction

class JobErrorRef(private val receiver: ItemFragment) : (Throwable?, BookmarkAction) -> Unit {
    override operator fun invoke(error: Throwable?, action: BookmarkAction) {
        receiver.showBookmarkError(error, action)
    }
}
