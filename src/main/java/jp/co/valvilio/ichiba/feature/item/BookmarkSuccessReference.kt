/*
 * Function object that passes a bookmark count, possibly null, and its BookmarkTarget to the
 * fragment's showBookmarkStatus.
 */
package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkTarget

class BookmarkSuccessReference(private val fragment: ItemFragment): (Int?, BookmarkTarget) -> Unit {
    override fun invoke(bookmarkCount: Int?, handlerType: BookmarkTarget) {
        fragment.showBookmarkStatus(bookmarkCount, handlerType)
    }
}
