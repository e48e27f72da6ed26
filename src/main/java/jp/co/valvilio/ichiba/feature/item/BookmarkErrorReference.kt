/*
 * Function object that forwards a bookmark failure and its BookmarkAction to the fragment's
 * showBookmarkError.
 */
package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkAction

class BookmarkErrorReference(private val fragment: ItemFragment): (Throwable?, BookmarkAction) -> Unit {
    override fun invoke(throwable: Throwable?, actionType: BookmarkAction) {
        fragment.showBookmarkError(throwable, actionType)
    }
}
