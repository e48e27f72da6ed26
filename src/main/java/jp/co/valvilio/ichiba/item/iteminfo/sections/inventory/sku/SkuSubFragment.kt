/*
 * Base for fragments nested in a SkuMainFragment, giving them that parent (null when absent or of
 * another type) and emptying the view cache each time the view is destroyed; subclasses may
 * override clearViewCache.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku

import java.util.HashMap
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragment

open class SkuSubFragment : CoreFragment() {

    private var viewCache: HashMap<*, *>? = null

    fun getParentMainFragment(): SkuMainFragment? {
        return parentFragment as? SkuMainFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
