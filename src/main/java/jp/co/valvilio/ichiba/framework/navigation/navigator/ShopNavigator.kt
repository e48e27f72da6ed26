package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ShopNavigator : Navigator {
    /**
     * Null when the shop can't be opened (no fallback url, or a url that isn't a shop's).
     */
    fun createIntent(context: Context, param: ShopNavigatorParam): Intent?
}
