package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkType

/**
 * Wraps the fragment's bookmark success handler as a function value. The count may be null.
 */
class BookmarkSuccessReference(private val fragment: ItemFragment): (Int?, BookmarkType) -> Unit {
    override fun invoke(bookmarkCount: Int?, handlerType: BookmarkType) {
        fragment.onBookmarkSuccess(bookmarkCount, handlerType)
    }
}
