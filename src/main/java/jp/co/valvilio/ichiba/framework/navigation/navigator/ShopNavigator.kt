package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ShopNavigator : Navigator {
    /**
     * A null param is allowed, yet an Intent must always be returned.
     */
    fun createIntent(context: Context, param: ShopNavigatorParam?): Intent
}
