/*
 * Declares how to open the benefits status screen: as an Intent from a Context and a non-null
 * param, or as a bare Fragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface BenefitsStatusNavigator : Navigator {

    fun createIntent(context: Context, param: BenefitsStatusNavigatorParam): Intent

    fun createFragment(): Fragment
}
