/*
 * Contract for building the child item bottom sheet from its navigation parameter, keeping callers
 * off the concrete fragment.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.bto.childitem.navigation

import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

interface BtoChildNavigator : Navigator {
    fun createFragment(param: BtoChildFragmentNavParam): CoreFullScreenBottomSheetDialogFragment
}
