/*
 * Creates new discovery and discovery-main fragment instances for callers of `DiscoveryNavigator`.
 */
package jp.co.valvilio.ichiba.feature.discovery

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.DiscoveryNavigator

class DiscoveryNavigatorImpl : DiscoveryNavigator {
    override fun createDiscoveryFragment(): Fragment = DiscoveryFragment()
    override fun createDiscoveryMainFragment(): Fragment = DiscoveryMainFragment()
}
