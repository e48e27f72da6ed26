/*
 * Declares a navigator contract that builds its destination only as a DialogFragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface HoldingPointInfoNavigator : Navigator {
    fun createFragment(): DialogFragment
}
