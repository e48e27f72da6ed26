/*
 * Base fragment for ranking sub-screens: reports no selection support, and its refresh hook does
 * nothing unless overridden.
 */
package jp.co.valvilio.ichiba.ranking.item

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment

open class RankingItemSubFragment : CoreFragment(), SelectableFragment {

    override fun isSelectable(): Boolean = false
    override fun hasSelection(): Boolean = false

    open fun onRefresh() {
    }
}
