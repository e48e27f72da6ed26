/*
 * Base class for review sub-screens that opts out of selection. It always reports itself
 * unselectable and without a selection, and selectPosition falls back to SelectableFragment's
 * default.
 */
package jp.co.valvilio.ichiba.review

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment

open class ReviewSubFragment : CoreFragment(), SelectableFragment {
    override fun selectPosition(position: Int) = super<SelectableFragment>.selectPosition(position)
    override fun isSelectable() = false
    override fun hasSelection() = false
}
