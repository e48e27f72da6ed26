package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.menuitem.MenuInfoBundle

interface HomeNavigator : Navigator {
    /**
     * The bundle is null for a tab opened with no destination; there is no no-argument variant.
     */
    fun createFragment(bundle: MenuInfoBundle?): Fragment
}
