/*
 * Declares a navigator contract that builds an Intent from a BtoChildFragmentNavParam and
 * separately creates a CoreFragment without any parameters.
 */
package jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment

interface BtoChildNavigator : Navigator {
    fun buildIntent(context: Context, param: BtoChildFragmentNavParam): Intent
    fun createFragment(): CoreFragment
}
