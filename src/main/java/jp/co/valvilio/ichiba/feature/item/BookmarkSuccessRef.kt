package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkType

/**
 * Function object passing bookmark success, with a possibly null value, to the fragment.
 */
class BookmarkSuccessRef(private val receiver: ItemFragment) :
    (Int?, BookmarkType) -> Unit {
    override operator fun invoke(value: Int?, bookmarkType: BookmarkType) {
        receiver.onBookmarkSuccess(value, bookmarkType)
    }
}
