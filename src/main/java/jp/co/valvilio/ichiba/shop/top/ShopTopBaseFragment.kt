/*
 * Base for shop top fragments; parentMainFragment is the parent fragment when it is a
 * ShopTopMainFragment, and null otherwise.
 */
package jp.co.valvilio.ichiba.shop.top

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragment

abstract class ShopTopBaseFragment : CoreFragment(), SelectableFragment {
    val parentMainFragment: ShopTopMainFragment?
        get() = super.getParentFragment() as? ShopTopMainFragment
}
