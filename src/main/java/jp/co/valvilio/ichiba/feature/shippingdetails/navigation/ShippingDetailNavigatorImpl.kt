/*
 * Builds the two shipping detail fragments and decodes the result they send back. The full-screen
 * fragment gets its ShippingNavigatorParam in its arguments under the "EXTRA_PARAM" key. The
 * result is read only for the navigator's own request key.
 */
package jp.co.valvilio.ichiba.feature.shippingdetails.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.shippingdetails.ShippingDetailsFragment
import jp.co.valvilio.ichiba.feature.shippingdetails.info.ShippingDetailsInfoFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShippingDetailNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShippingNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

/**
 * Creates the shipping details fragments and reads their result.
 */
class ShippingDetailNavigatorImpl : ShippingDetailNavigator {

    override fun createShippingDetailFragment(param: ShippingNavigatorParam): CoreFullScreenBottomSheetDialogFragment {
        return ShippingDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }

    override fun createShippingDetailInfoFragment(): Fragment {
        return ShippingDetailsInfoFragment()
    }

    override fun getResult(requestKey: String, result: Bundle): Int? {
        return if (requestKey.contentEquals(ShippingDetailNavigator.REQUEST_KEY)) {
            // Bundle.getInt returns 0 when PREFECTURE_CODE is absent, so a matching key with an
            // empty bundle gives 0, not null.
            return result.getInt(ShippingDetailNavigator.PREFECTURE_CODE)
        } else null
    }
}
