/*
 * Builds a new SkuSelectionDetailFragment and hands it the parameter through its arguments bundle,
 * which Android keeps when it recreates the fragment.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.navigation

import android.os.Bundle
import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.SkuSelectionDetailFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

class SkuSelectionDetailNavigatorImpl : SkuSelectionDetailNavigator {
	override fun createDetailSheet(param: SkuSelectionDetailParam): CoreFullScreenBottomSheetDialogFragment {
		return SkuSelectionDetailFragment().apply {
			arguments = Bundle().apply {
				// The param is stored under the EXTRA_PARAM key, so any code reading it back must
				// use the same string.
				putParcelable("EXTRA_PARAM", param)
			}
		}
	}
}
