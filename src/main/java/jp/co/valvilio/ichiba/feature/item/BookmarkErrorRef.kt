package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkActions

/**
 * Function object passing a bookmark failure, with a possibly null error, to the fragment.
 */
class BookmarkErrorRef(private val receiver: ItemFragment) :
    (Throwable?, BookmarkActions) -> Unit {
    override operator fun invoke(error: Throwable?, action: BookmarkActions) {
        receiver.onBookmarkError(error, action)
    }
}
