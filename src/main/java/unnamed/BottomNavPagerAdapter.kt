/*
 * Supplies the fragment for each page of a pager whose items are menu holders. getItem reads the
 * holder at the position, switches on its menu item id, and asks the injected NavigatorFactory for
 * the matching navigator to build the page. An id outside the five handled ones, or a navigator
 * the factory does not return, yields a plain empty Fragment, so the pager still gets a page.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.DiscoveryNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.HomeNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.OthersNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.ui.menuitem.MenuInfoHolder
import jp.co.valvilio.lib.ui.viewpager.adapter.SimpleFragmentStatePagerAdapter

class BottomNavPagerAdapter(
    fragmentManager: FragmentManager,
    private val navigatorFactory: NavigatorFactory
) : SimpleFragmentStatePagerAdapter<MenuInfoHolder>(fragmentManager, 1) {

    override fun getItem(position: Int): Fragment {
        val holder = get(position)
        val menuInfoBundle = holder.bundle
        return when (holder.menuItem.itemId) {
            R.id.bottom_nav_home -> {
                // Only the home page is built from the holder's bundle; the other four branches
                // ignore it.
                navigatorFactory.get(HomeNavigator::class.java)?.createFragment(menuInfoBundle) ?: Fragment()
            }
            R.id.bottom_nav_search -> {
                navigatorFactory.get(DiscoveryNavigator::class.java)?.createDiscoveryMainFragment() ?: Fragment()
            }
            R.id.bottom_nav_bookmark -> {
                navigatorFactory.get(BookmarkNavigator::class.java)?.createMainFragment() ?: Fragment()
            }
            R.id.bottom_nav_cart -> {
                navigatorFactory.get(WebViewNavigator::class.java)?.createCartFragment() ?: Fragment()
            }
            R.id.bottom_nav_others -> {
                navigatorFactory.get(OthersNavigator::class.java)?.createFragment() ?: Fragment()
            }
            else -> Fragment()
        }
    }

}
