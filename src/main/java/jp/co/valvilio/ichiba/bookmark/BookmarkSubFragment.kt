/*
 * Base for fragments shown inside the bookmark main screen. By default it reports no selection
 * support, and getParentMainFragment returns the hosting BookmarkMainFragment, or null when the
 * parent is anything else.
 */
package jp.co.valvilio.ichiba.bookmark

import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragment
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment

open class BookmarkSubFragment : CoreFragment(), SelectableFragment {

    override fun isSelectable(): Boolean = false

    override fun hasSelection(): Boolean = false

    fun getParentMainFragment(): BookmarkMainFragment? {
        return if (parentFragment is BookmarkMainFragment) {
            parentFragment as BookmarkMainFragment
        } else {
            null
        }
    }
}
