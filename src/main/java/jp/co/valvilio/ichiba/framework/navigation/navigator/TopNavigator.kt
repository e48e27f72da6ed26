/*
 * Navigator contract whose single operation creates a Fragment without arguments or Intent.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface TopNavigator : Navigator {
    fun createFragment(): Fragment
}
