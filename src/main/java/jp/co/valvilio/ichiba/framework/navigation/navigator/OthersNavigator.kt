/*
 * Navigator contract whose only job is to build a Fragment, taking no arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface OthersNavigator : Navigator {

    fun createFragment(): Fragment
}
