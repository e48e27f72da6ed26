/*
 * Maps each search screen to either a new fragment or an explicit Intent for its hosting activity.
 * Callers take a fragment to embed a screen in their own container, or an Intent to launch it as a
 * separate activity. Every call returns a fresh object and the class keeps no state. Only the
 * result and refine intents carry data, a SearchNavigatorParam stored under the same extra key.
 */
package jp.co.valvilio.ichiba.feature.search

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.feature.search.detail.DetailSearchActivity
import jp.co.valvilio.ichiba.feature.search.detail.DetailSearchFragment
import jp.co.valvilio.ichiba.feature.search.history.SearchHistoryActivity
import jp.co.valvilio.ichiba.feature.search.history.SearchHistoryFragment
import jp.co.valvilio.ichiba.feature.search.refine.SearchRefineActivity
import jp.co.valvilio.ichiba.feature.search.refine.SearchRefineFragment
import jp.co.valvilio.ichiba.feature.search.result.SearchResultActivity
import jp.co.valvilio.ichiba.feature.search.result.main.SearchResultMainFragment
import jp.co.valvilio.ichiba.feature.search.result.sub.SearchResultFragment
import jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam

class SearchNavigatorImpl : SearchNavigator {

    override fun createDetailFragment(): Fragment {
        return DetailSearchFragment()
    }

    /**
     * Returns a plain explicit Intent with no extras; the caller still has to start it.
     */
    override fun createDetailSearchIntent(context: Context): Intent {
        return Intent(
            context,
            DetailSearchActivity::class.java
        )
    }

    override fun createHistoryFragment(): Fragment {
        return SearchHistoryFragment()
    }

    override fun createHistoryIntent(context: Context): Intent {
        return Intent(
            context,
            SearchHistoryActivity::class.java
        )
    }

    override fun createResultFragment(): Fragment {
        return SearchResultFragment()
    }

    override fun createResultIntent(context: Context, param: SearchNavigatorParam): Intent {
        return Intent(
            context,
            SearchResultActivity::class.java
        ).apply {
            // The key is a bare literal also used by createRefineIntent, so whatever reads the
            // param from this Intent has to use the identical string.
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createResultMainFragment(): Fragment {
        return SearchResultMainFragment()
    }

    override fun createShopItemList(bundleData: Bundle?): Fragment {
        // bundleData is handed over unchanged; with null the fragment gets no arguments at all.
        return ShopItemListFragment().apply {
            arguments = bundleData
        }
    }

    override fun createRefineFragment(): Fragment {
        return SearchRefineFragment()
    }

    override fun createRefineIntent(context: Context, param: SearchNavigatorParam): Intent {
        return Intent(
            context,
            SearchRefineActivity::class.java
        ).apply {
            putExtra("EXTRA_PARAM", param)
        }
    }
}
