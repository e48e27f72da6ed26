/*
 * Creates a new SpecTableDetailFragment and stores the param in its arguments under "EXTRA_PARAM",
 * the key the view model's loadExtras reads.
 */
package jp.co.valvilio.ichiba.feature.item.section.spectable.detail

import android.os.Bundle

class SpecTableDetailNavigatorImpl : SpecTableDetailNavigator {
    override fun createFragment(param: SpecTableNavigatorParam): SpecTableDetailFragment {
        val fragment = SpecTableDetailFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("EXTRA_PARAM", param)
        }
        return fragment
    }
}
