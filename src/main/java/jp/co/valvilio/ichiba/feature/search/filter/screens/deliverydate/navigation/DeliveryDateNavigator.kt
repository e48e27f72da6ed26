/*
 * Declares a navigator that supplies the delivery date screen either as a fragment or as an intent
 * built from a param.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface DeliveryDateNavigator : Navigator {
    fun createFragment(): Fragment
    fun createIntent(context: Context, param: DeliveryDateNavigatorParam): Intent
}
