/*
 * Forwards a failed bookmark call's throwable, possibly null, to the fragment's onBookmarkError.
 */
package jp.co.valvilio.ichiba.item.iteminfo

class BookmarkErrorHandler(private val fragment: ItemInfoFragment) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        fragment.onBookmarkError(throwable)
    }
}
