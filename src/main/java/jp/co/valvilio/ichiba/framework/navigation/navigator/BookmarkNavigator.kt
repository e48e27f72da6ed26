/*
 * Navigator contract for the bookmark screen, offering item, shop and main fragments plus an
 * Intent built from BookmarkNavigatorParam.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface BookmarkNavigator : Navigator {

    fun createIntent(context: Context, param: BookmarkNavigatorParam): Intent

    fun createItemFragment(): Fragment

    fun createShopFragment(): Fragment

    /**
     * The null default lets callers omit the Bundle; overriding implementations inherit it and
     * cannot restate it.
     */
    fun createMainFragment(bundle: Bundle? = null): Fragment
}
