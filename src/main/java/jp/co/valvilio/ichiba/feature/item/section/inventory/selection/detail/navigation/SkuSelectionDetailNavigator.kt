/*
 * Declares a navigator contract that builds the full-screen bottom sheet for SKU selection detail
 * from a SkuSelectionDetailParam.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.navigation

import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

interface SkuSelectionDetailNavigator : Navigator {
	fun createDetailSheet(param: SkuSelectionDetailParam): CoreFullScreenBottomSheetDialogFragment
}
