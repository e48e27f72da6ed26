/*
 * Connects the shared ranking item filter navigator to this feature's screens. Callers get the
 * fragment directly, or an intent that starts the activity with the param under "EXTRA_PARAM",
 * which the view model later reads back with the same key. A returned intent is read for the
 * result under "EXTRA_RESULT".
 */
package jp.co.valvilio.ichiba.feature.ranking.item.filter

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemFilterNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemFilterNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemFilterNavigatorResult
import jp.co.valvilio.lib.extensions.getParcelableCompat

internal class RankingItemFilterNavigatorImpl : RankingItemFilterNavigator {
    override fun createFragment(): Fragment {
        return RankingItemFilterFragment()
    }

    override fun createIntent(
        context: Context,
        param: RankingItemFilterNavigatorParam
    ) =
        Intent(context, RankingItemFilterActivity::class.java).apply {
            // Renaming this key would also require changing the key the view model reads.
            putExtra("EXTRA_PARAM", param)
        }

    override fun getResult(data: Intent): RankingItemFilterNavigatorResult? {
        // Null when data carries no result under this key.
        return data.getParcelableCompat("EXTRA_RESULT", RankingItemFilterNavigatorResult::class.java)
    }
}
