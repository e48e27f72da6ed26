package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.menuitem.MenuInfoBundle

interface HomeNavigator : Navigator {
    /**
     * A MenuInfoBundle is required; there is no no-argument fragment variant here.
     */
    fun createFragment(bundle: MenuInfoBundle): Fragment
}
