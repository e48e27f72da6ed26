package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkActions

/**
 * Same forwarding as BookmarkErrorRef; bookmarkJob passes it to addBookmark.
 */
class JobErrorRef(private val receiver: ItemFragment) : (Throwable?, BookmarkActions) -> Unit {
    override operator fun invoke(error: Throwable?, action: BookmarkActions) {
        receiver.onBookmarkError(error, action)
    }
}
