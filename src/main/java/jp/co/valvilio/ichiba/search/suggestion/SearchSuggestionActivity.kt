/*
 * Hosts the search suggestion screen. Callers build the launch Intent with createIntent. On first
 * creation, onCreate reads the aid and the optional keyword back from the extras and hands them to
 * a new SearchSuggestionFragment.
 */
package jp.co.valvilio.ichiba.search.suggestion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity

class SearchSuggestionActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_suggestion)
        // If the aid extra is missing, this falls back to 1.
        val suggestRatAid = intent.getLongExtra(
            EXTRA_SUGGEST_RAT_AID, DEFAULT_RAT_AID
        )
        // This is null when the extra is absent or when createIntent received no query.
        val searchKeyword = intent.getStringExtra(
            EXTRA_SEARCH_KEYWORD
        )

        // commitAllowingStateLoss avoids a crash if state was already saved, at the cost of
        // possibly losing this transaction. On recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, SearchSuggestionFragment.newInstance(suggestRatAid, searchKeyword))
            .commitAllowingStateLoss()
    }

    companion object {
        private const val EXTRA_SEARCH_KEYWORD = "EXTRA_SEARCH_KEYWORD"
        private const val EXTRA_SUGGEST_RAT_AID = "EXTRA_SUGGEST_RAT_AID"
        private const val DEFAULT_RAT_AID = 1L
        /**
         * Pairs with onCreate: the extra keys written here must match the ones read there.
         */
        fun createIntent(
            context: Context,
            aid: Long,
            query: String? = null
        ) = Intent(context, SearchSuggestionActivity::class.java).apply {
            putExtra(EXTRA_SUGGEST_RAT_AID, aid)
            putExtra(EXTRA_SEARCH_KEYWORD, query)
        }
    }
}
