/*
 * Gives fragments nested under the category main screen typed access to that parent, or null when
 * they are hosted anywhere else.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragment

/**
 * Base class for fragments nested in [CategoryMainFragment].
 * */
open class CategorySubFragment : CoreFragment() {

    val categoryMainFragment: CategoryMainFragment?
        get() = parentFragment as? CategoryMainFragment
}
