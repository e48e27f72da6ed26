/*
 * Defines the ranking genre navigator contract: fragment factories that take a Bundle, a main
 * fragment without arguments, and an Intent builder paired with a result reader.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface RankingItemGenreNavigator : Navigator {
    fun createRootFragment(bundle: Bundle): Fragment
    fun createChildFragment(bundle: Bundle): Fragment

    fun createMainFragment(): Fragment
    fun createIntent(
        context: Context,
        param: RankingItemGenreNavigatorParam
    ): Intent

    /**
     * May return null, so callers must check.
     */
    fun getResult(data: Intent): RankingItemGenreNavigatorResult?
}
