/*
 * Builds a HomeFragment and stores a given MenuInfoBundle under "EXTRA_PARAM", the key
 * HomeFragmentViewModel.readNavigationInfo reads. With null input, the fragment's arguments stay
 * null.
 */
package jp.co.valvilio.ichiba.feature.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.HomeNavigator
import jp.co.valvilio.ichiba.framework.ui.menuitem.MenuInfoBundle

class HomeNavigatorImpl : HomeNavigator {

    override fun createFragment(menuInfoBundle: MenuInfoBundle?): Fragment {
        return HomeFragment().apply {
            arguments = menuInfoBundle?.let {
                val bundle = Bundle()
                bundle.putParcelable("EXTRA_PARAM", it)
                bundle
            }
        }
    }
}
