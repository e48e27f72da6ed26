/*
 * Hosts the review fragment in one container. Callers build the Intent with createIntent, the
 * optional option travels as a Parcelable extra, and onCreate hands it to the fragment.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity

class SearchFilterReviewActivity : CoreActivity() {

    companion object {
        private const val EXTRA_REVIEW = "EXTRA_REVIEW"

        fun createIntent(context: Context, sort: ReviewOption?): Intent {
            return Intent(context, SearchFilterReviewActivity::class.java).apply {
                // A null option adds no extra, so getParcelableExtra in onCreate yields null for
                // the fragment.
                sort?.let { putExtra(EXTRA_REVIEW, it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_filter_sort)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and replacing it would rebuild it from the Intent.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                SearchFilterReviewFragment.newInstance(intent.getParcelableExtra(EXTRA_REVIEW))
            )
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
