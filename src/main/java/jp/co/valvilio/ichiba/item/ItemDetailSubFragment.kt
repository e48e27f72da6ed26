/*
 * Base for fragments nested in an item detail main fragment: gives them typed access to that
 * parent and empties the view cache whenever the view is destroyed.
 */
package jp.co.valvilio.ichiba.item

import java.util.HashMap
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragment

open class ItemDetailSubFragment : CoreFragment() {

    private var viewCache: HashMap<*, *>? = null

    fun getParentMainFragment(): ItemDetailMainFragment? {
        // Null when there is no parent or the parent is of another type.
        return parentFragment as? ItemDetailMainFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
