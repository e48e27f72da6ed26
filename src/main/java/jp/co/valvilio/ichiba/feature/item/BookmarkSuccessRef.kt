/*
 * Adapts ItemFragment.showBookmarkStatus into a plain function value, forwarding the nullable Int
 * and bookmark target unchanged.
 */
package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkTarget

class BookmarkSuccessRef(private val receiver: ItemFragment) :
    (Int?, BookmarkTarget) -> Unit {
    override operator fun invoke(value: Int?, bookmarkType: BookmarkTarget) {
        receiver.showBookmarkStatus(value, bookmarkType)
    }
}
