/*
 * Declares the shop bookmark screen's navigation contract: it creates the main fragment and builds
 * an intent that carries a ShopBookmarkNavigatorParam.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ShopBookmarkNavigator : Navigator {
    fun createMainFragment(): Fragment
    fun createIntent(context: Context, shopParam: ShopBookmarkNavigatorParam): Intent
}
