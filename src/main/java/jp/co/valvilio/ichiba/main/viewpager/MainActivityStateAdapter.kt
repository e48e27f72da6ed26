/*
 * Turns the menu item stored at each pager position into a new fragment for that bottom-navigation
 * tab. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed and the others
 * stay started.
 */
package jp.co.valvilio.ichiba.main.viewpager

import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragment
import jp.co.valvilio.ichiba.home.HomeFragment
import jp.co.valvilio.ichiba.others.OthersFragment
import jp.co.valvilio.ichiba.search.main.SearchMainFragment
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.ui.CartWebViewFragment
import jp.co.valvilio.ichiba.widget.viewpager.SimpleFragmentStatePagerAdapter

/**
 * State adapter that returns the corresponding main navigation page fragments in the main activity.
 *
 * @param fragmentManager [FragmentManager]
 */
class MainActivityStateAdapter(fragmentManager: FragmentManager) :
    SimpleFragmentStatePagerAdapter<MenuItem>(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The state adapter may drop and recreate pages, so each call returns a fresh instance. The !!
     * throws when no menu item is stored at the position, and any id not listed maps to
     * OthersFragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (getItemAt(position)!!.itemId) {
            R.id.bottom_nav_home ->
                HomeFragment()
            R.id.bottom_nav_search ->
                SearchMainFragment()
            R.id.bottom_nav_cart ->
                CartWebViewFragment().apply {
                    // Passing the cart URL and scid as arguments keeps them with the fragment when
                    // the framework restores it.
                    arguments = WebViewParams.Builder()
                        .setUrl("https://cart.shop.example/rms/mall/bss/cartall/")
                        .setScid("wi_ich_androidapp_home_cart")
                        .toBundle()
                }
            R.id.bottom_nav_bookmark -> BookmarkMainFragment()
            else -> OthersFragment()
        }
    }
}
