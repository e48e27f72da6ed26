package jp.co.valvilio.ichiba.ranking.item.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.common.core.CoreActivity

/**
 * Screen for filtering ranking items.
 */
class RankingItemFilterActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ranking_filter)

        // A missing intent or a missing extra falls back to Gender.Unknown, which shows all
        // genders.
        val gender = intent?.getParcelableExtra<Gender>("BUNDLE_GENDER") ?: Gender.Unknown
        // Added only on first creation; after recreation the restored fragment is kept. The
        // commit does not throw if the state is already saved, but the
        // change may then be lost.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, RankingItemFilterFragment.newInstance(gender))
        }.commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        fun createIntent(context: Context, gender: Gender): Intent {
            return Intent(context, RankingItemFilterActivity::class.java).apply {
                putExtra("BUNDLE_GENDER", gender)
            }
        }

        /**
         * The caller reads the chosen gender from this result under the same "BUNDLE_GENDER" key.
         */
        fun createResultIntent(gender: Gender): Intent {
            return Intent().apply {
                putExtra("BUNDLE_GENDER", gender)
            }
        }
    }
}
