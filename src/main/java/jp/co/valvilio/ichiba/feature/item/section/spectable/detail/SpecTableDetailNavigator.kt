/*
 * Contract for building the full-screen bottom sheet fragment that shows a spec table from a
 * SpecTableNavigatorParam.
 */
package jp.co.valvilio.ichiba.feature.item.section.spectable.detail

import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

interface SpecTableDetailNavigator : Navigator {
    fun createFragment(param: SpecTableNavigatorParam): CoreFullScreenBottomSheetDialogFragment
}
