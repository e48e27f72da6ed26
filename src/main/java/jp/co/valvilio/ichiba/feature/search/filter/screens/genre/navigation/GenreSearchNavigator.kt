/*
 * Declares the genre search entry points: an Intent built from a parameter object, and factories
 * for the main, root and child fragments, with the last two taking an optional argument bundle.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface GenreSearchNavigator : Navigator {
    fun createIntent(context: Context, param: GenreSearchNavigatorParam): Intent
    fun createMainFragment(): Fragment
    fun createRootFragment(bundle: Bundle?): Fragment
    fun createChildFragment(bundle: Bundle?): Fragment
}
