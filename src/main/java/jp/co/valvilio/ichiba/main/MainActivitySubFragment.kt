/*
 * Base class for the main tab fragments. Every hook returns false or does nothing, so MainActivity
 * can call them on any tab, and subclasses override only what they need.
 */
package jp.co.valvilio.ichiba.main

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.navigation.Navigable
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload

open class MainActivitySubFragment : CoreFragment(), SelectableFragment, Navigable {

    override fun isSelectable(): Boolean = false

    override fun navigateTo(path: List<Node>, payload: Payload?) {}

    override fun hasSelection(): Boolean = false

    /**
     * for refreshing content
     */
    open fun refreshContent() {}
}
