/*
 * Declares how the shipping-detail screens are created and how the integer result posted back
 * under a shared request key is read.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails.navigation

import android.os.Bundle

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

/**
 * See [ShippingDetailNavigatorImpl]
 */
interface ShippingDetailNavigator : Navigator {
    fun createPageFragment(): Fragment
    fun createBottomSheetFragment(param: ShippingNavigatorParam): CoreFullScreenBottomSheetDialogFragment
    fun createInfoFragment(): Fragment

    fun parseResultCode(requestKey: String, result: Bundle): Int?

    companion object {
        // Both keys hold the same string, so the fragment request key and the result's bundle
        // entry key are identical.
        val requestKey = "shipping_detail"
        val resultKey = "shipping_detail"
    }
}
