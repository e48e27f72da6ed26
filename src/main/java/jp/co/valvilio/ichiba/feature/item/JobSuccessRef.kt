package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkType

/**
 * Same forwarding as BookmarkSuccessRef; bookmarkJob passes it to addBookmark.
 */
class JobSuccessRef(private val receiver: ItemFragment) : (Int?, BookmarkType) -> Unit {
    override operator fun invoke(value: Int?, bookmarkType: BookmarkType) {
        receiver.onBookmarkSuccess(value, bookmarkType)
    }
}
