/*
 * Builds the weekly ranking page through RankingItemNavigator and replaces a null bundle with an
 * empty one. It returns null when the factory has no such navigator, and the pager adapter then
 * shows an empty fragment.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.main.viewpager

import android.os.Bundle

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemNavigator

internal object WeeklyFragmentFactory : (NavigatorFactory, Bundle?) -> Fragment? {
    override fun invoke(navigatorFactory: NavigatorFactory, bundle: Bundle?): Fragment? {
        return navigatorFactory.get(RankingItemNavigator::class.java)?.createWeeklyFragment(bundle ?: Bundle())
    }
}
