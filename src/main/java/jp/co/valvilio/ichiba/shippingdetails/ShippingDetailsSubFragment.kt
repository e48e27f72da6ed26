/*
 * Base for pages in the shipping sheet. It returns the parent sheet, or null when the parent is
 * another type.
 */
package jp.co.valvilio.ichiba.shippingdetails

import jp.co.valvilio.ichiba.common.core.CoreFragment

open class ShippingDetailsSubFragment : CoreFragment() {
    fun getParentShippingFragment(): ShippingDetailsFragment? {
        return parentFragment as? ShippingDetailsFragment
    }
}
