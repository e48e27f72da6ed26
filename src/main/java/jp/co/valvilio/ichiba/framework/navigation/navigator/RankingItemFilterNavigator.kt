/*
 * Defines the contract for opening the ranking filter screen and reading back its result.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface RankingItemFilterNavigator : Navigator {
    fun createFragment(): Fragment
    fun createIntent(context: Context, param: RankingItemFilterNavigatorParam): Intent
    /**
     * The return type is nullable, so callers must handle a missing result.
     */
    fun getResult(data: Intent): RankingItemFilterNavigatorResult?
}
