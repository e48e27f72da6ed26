/*
 * Implements the navigator by constructing the page, bottom sheet and info fragments directly. The
 * parcelable parameter reaches the bottom sheet through its arguments bundle, and fragment results
 * are decoded by request key.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails.navigation

import android.os.Bundle

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

import unnamed.ShippingDetailBottomSheetFragment
import unnamed.ShippingDetailInfoFragment
import unnamed.ShippingDetailPageFragment

class ShippingDetailNavigatorImpl : ShippingDetailNavigator {
    override fun createPageFragment(): Fragment =
        ShippingDetailPageFragment()

    override fun createBottomSheetFragment(param: ShippingNavigatorParam): CoreFullScreenBottomSheetDialogFragment =
        ShippingDetailBottomSheetFragment().apply {
            // The parameter is stored under the "EXTRA_PARAM" key, and anything reading these
            // arguments needs that same key.
            arguments = Bundle().apply { putParcelable("EXTRA_PARAM", param) }
        }

    override fun createInfoFragment(): Fragment =
        ShippingDetailInfoFragment()

    override fun parseResultCode(requestKey: String, result: Bundle): Int? {
        // Results for other request keys give null. For a matching key, Bundle.getInt returns 0
        // when the result entry is absent.
        return if (requestKey.contentEquals(ShippingDetailNavigator.requestKey)) {
            result.getInt(ShippingDetailNavigator.resultKey)
        } else {
            null
        }
    }
}
