/*
 * Sets the two ways a Navigator must offer this screen: an Intent built from a context and
 * parameter, or a bare Fragment.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface FinalPriceNavigator : Navigator {
    fun createIntent(
        context: Context,
        param: FinalPriceInfoNavigatorParam,
    ): Intent

    fun createFragment(): Fragment
}
