/*
 * Declares a navigation contract with two methods, each producing a Fragment without taking any
 * arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface DiscoveryNavigator : Navigator {

    public fun createDiscoveryMainFragment(): Fragment

    public fun createDiscoveryFragment(): Fragment
}
