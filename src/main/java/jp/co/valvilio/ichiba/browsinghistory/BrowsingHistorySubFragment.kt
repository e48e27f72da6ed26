/*
 * A base fragment for browsing-history tabs that reports no selection support by default and
 * returns its parent only when that parent is a BrowsingHistoryMainFragment.
 */
package jp.co.valvilio.ichiba.browsinghistory

import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragment
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment

open class BrowsingHistorySubFragment : CoreFragment(), SelectableFragment {

    override fun isSelectable(): Boolean = false
    override fun hasSelection(): Boolean = false

    // no-op by default
    open fun clearSelection() {
    }

    fun getMainFragment(): BrowsingHistoryMainFragment? =
        parentFragment as? BrowsingHistoryMainFragment
}
