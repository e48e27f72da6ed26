/*
 * Maps recommend-item entry points and navigator params to this feature's screens. createFragment
 * picks a fragment for each EntryPoint, and createIntent picks an activity for each param subtype
 * and attaches the param under "EXTRA_PARAM". Both when expressions have no else branch, so a new
 * entry point or param subtype will not compile until it is mapped here.
 */
package jp.co.valvilio.ichiba.feature.recommenditem

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.BrowsingHistoryRecommendItemActivity
import jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.BrowsingHistoryRecommendItemFragment
import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationActivity
import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationFragment
import jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.ItemScreenRecommendItemActivity
import jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.ItemScreenRecommendItemFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigator.EntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigatorParam

/**
 * An implementation of [RecommendItemNavigator].
 */
class RecommendItemNavigatorImpl : RecommendItemNavigator {
    /**
     * Each call returns a new fragment with no arguments set.
     */
    override fun createFragment(entryPoint: EntryPoint): Fragment {
        return when (entryPoint) {
            EntryPoint.BrowsingHistory -> BrowsingHistoryRecommendItemFragment()
            EntryPoint.ItemScreen -> ItemScreenRecommendItemFragment()
            EntryPoint.ItemRecommendation -> ItemRecommendationFragment()
        }
    }

    override fun createIntent(context: Context, param: RecommendItemNavigatorParam): Intent {
        // The param's subtype picks the activity, so an ItemScreen param opens
        // ItemScreenRecommendItemActivity.
        val activityClass: Class<*> = when (param) {
            is RecommendItemNavigatorParam.BrowsingHistory -> BrowsingHistoryRecommendItemActivity::class.java
            is RecommendItemNavigatorParam.ItemScreen -> ItemScreenRecommendItemActivity::class.java
            is RecommendItemNavigatorParam.ItemRecommendation -> ItemRecommendationActivity::class.java
        }

        val intent = Intent(context, activityClass)

        // apply returns the same intent, now carrying the whole param, which the started activity
        // reads back under "EXTRA_PARAM".
        return intent.apply {
            putExtra(
                "EXTRA_PARAM",
                param
            )
        }
    }
}
