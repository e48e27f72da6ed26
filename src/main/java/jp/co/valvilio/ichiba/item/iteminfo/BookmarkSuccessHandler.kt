/*
 * Wraps the fragment's onBookmarkSuccess as a function value, passing a nullable bookmark status
 * code through unchanged.
 */
package jp.co.valvilio.ichiba.item.iteminfo

import jp.co.valvilio.ichiba.bff.bookmark.BookmarkStatusCode

class BookmarkSuccessHandler(private val fragment: ItemInfoFragment) :
    (BookmarkStatusCode?) -> Unit {
    override fun invoke(statusCode: BookmarkStatusCode?) {
        fragment.onBookmarkSuccess(statusCode)
    }
}
