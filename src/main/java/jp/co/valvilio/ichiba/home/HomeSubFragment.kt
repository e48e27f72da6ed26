/*
 * Gives home tab fragments a common base that reports no selection support, ignores navigation
 * requests and visibility callbacks, and forwards selectPosition to the SelectableFragment
 * default; subclasses override only what they need.
 */
package jp.co.valvilio.ichiba.home

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.navigation.Navigable
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload

/**
 * Base fragment with no-op defaults for [SelectableFragment] and [Navigable]
 */
open class HomeSubFragment : CoreFragment(), SelectableFragment, Navigable {

    override fun isSelectable(): Boolean {
        return false
    }

    override fun hasSelection(): Boolean {
        return false
    }

    override fun selectPosition(position: Int) {
        super<SelectableFragment>.selectPosition(position)
    }

    override fun navigateTo(path: List<Node>, payload: Payload?) {
    }

    open fun onVisible() {
    }
}
