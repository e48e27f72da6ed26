/*
 * Creates the child item bottom sheet with the parameter stored in its arguments under
 * "EXTRA_PARAM", the key the view model's loadNavParam reads; changing either side alone breaks
 * the handoff.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.bto.childitem.navigation

import android.os.Bundle
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment
import unnamed.BtoChildBottomSheetFragment

class BtoChildNavigatorImpl : BtoChildNavigator {

    override fun createFragment(param: BtoChildFragmentNavParam): CoreFullScreenBottomSheetDialogFragment {
        val fragment = BtoChildBottomSheetFragment()
        val arguments = Bundle()
        arguments.putParcelable("EXTRA_PARAM", param)
        fragment.arguments = arguments
        return fragment
    }
}
