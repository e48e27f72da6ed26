/*
 * Routes a bookmark result value and its target to ItemFragment.showBookmarkStatus, and
 * bookmarkJob passes it as the success callback.
 */
package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkTarget

class JobSuccessRef(private val receiver: ItemFragment) : (Int?, BookmarkTarget) -> Unit {
    override operator fun invoke(value: Int?, bookmarkType: BookmarkTarget) {
        receiver.showBookmarkStatus(value, bookmarkType)
    }
}
