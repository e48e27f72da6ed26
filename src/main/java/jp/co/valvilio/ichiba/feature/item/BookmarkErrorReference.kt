package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkActions

/**
 * Wraps the fragment's bookmark error handler as a function value. The throwable may be null.
 */
class BookmarkErrorReference(private val fragment: ItemFragment): (Throwable?, BookmarkActions) -> Unit {
    override fun invoke(throwable: Throwable?, actionType: BookmarkActions) {
        fragment.onBookmarkError(throwable, actionType)
    }
}
