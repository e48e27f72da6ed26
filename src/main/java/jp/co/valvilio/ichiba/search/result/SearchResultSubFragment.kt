/*
 * Gives fragments nested in SearchResultMainFragment a typed lookup of that parent, plus default
 * SelectableFragment answers of not selectable and no selection that subclasses may override.
 */
package jp.co.valvilio.ichiba.search.result

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragment

/**
 * Base class for all Fragments shown within the [SearchResultMainFragment] view.
 *
 */
open class SearchResultSubFragment : CoreFragment(), SelectableFragment {

    fun getMainFragment(): SearchResultMainFragment? {
        // Returns null when there is no parent fragment or the parent is of another type.
        return parentFragment?.let { it as? SearchResultMainFragment }
    }

    override fun isSelectable(): Boolean = false

    override fun hasSelection(): Boolean = false
}
