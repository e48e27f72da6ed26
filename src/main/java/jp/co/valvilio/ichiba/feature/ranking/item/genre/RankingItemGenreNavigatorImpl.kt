/*
 * Implements the ranking genre navigator. It builds the intent that opens the genre activity, with
 * the parameter stored under one extra key, and reads a result back from another key. It also
 * creates the main, root and child fragments of the flow. The root and child fragments take their
 * arguments straight from the caller's bundle, so callers decide what those fragments receive.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.ranking.item.genre.child.RankingItemGenreChildFragment
import jp.co.valvilio.ichiba.feature.ranking.item.genre.main.RankingItemGenreMainFragment
import jp.co.valvilio.ichiba.feature.ranking.item.genre.root.RankingItemGenreRootFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigatorResult
import jp.co.valvilio.lib.extensions.getParcelableCompat

class RankingItemGenreNavigatorImpl : RankingItemGenreNavigator {
    override fun createIntent(
        context: Context,
        param: RankingItemGenreNavigatorParam
    ): Intent {
        return Intent(context, RankingItemGenreActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun getResult(data: Intent): RankingItemGenreNavigatorResult? {
        // The result type is nullable, so callers must cope with a missing result.
        return data.getParcelableCompat("EXTRA_RESULT", RankingItemGenreNavigatorResult::class.java)
    }

    override fun createMainFragment(): Fragment {
        // Takes no bundle, unlike the root and child fragments.
        return RankingItemGenreMainFragment()
    }

    override fun createRootFragment(bundle: Bundle): Fragment {
        return RankingItemGenreRootFragment().apply {
            // The bundle is attached as given.
            arguments = bundle
        }
    }

    override fun createChildFragment(bundle: Bundle): Fragment {
        return RankingItemGenreChildFragment().apply {
            arguments = bundle
        }
    }
}
