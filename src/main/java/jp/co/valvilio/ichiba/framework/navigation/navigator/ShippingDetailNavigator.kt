/*
 * Contract for the shipping detail sheet: callers create a full-screen bottom sheet dialog from a
 * ShippingNavigatorParam or an info Fragment, then pass a fragment-result key and Bundle to
 * getResult to read back a nullable Int.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

interface ShippingDetailNavigator : Navigator {
    companion object {
        const val TAG = "ShippingDetailsMainFragment"
        val REQUEST_KEY: String = "shipping_detail"
        val PREFECTURE_CODE: String = "shipping_detail"
    }

    fun createShippingDetailFragment(param: ShippingNavigatorParam): CoreFullScreenBottomSheetDialogFragment
    fun createShippingDetailInfoFragment(): Fragment
    fun getResult(requestKey: String, result: Bundle): Int?
}
