/*
 * Declares a navigation contract whose three methods each produce a Fragment without taking any
 * arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface BrowsingHistoryNavigator : Navigator {
    public fun createMainFragment(): Fragment

    public fun createItemFragment(): Fragment

    public fun createShopFragment(): Fragment
}
