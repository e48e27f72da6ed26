package jp.co.valvilio.ichiba.feature.search.filter.sections.review

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation.ReviewNavigator
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation.ReviewNavigatorParam

/**
 * Opens the review filter screen: the intent carries the param as "EXTRA_PARAM", which the
 * screen's view model reads from the activity's extras; the fragment asked for is a new one.
 */
class ReviewNavigatorImpl : ReviewNavigator {
    override fun createMainFragment(): Fragment = SearchFilterReviewFragment()

    override fun createIntent(context: Context, param: ReviewNavigatorParam): Intent =
        Intent(context, SearchFilterReviewActivity::class.java).putExtra("EXTRA_PARAM", param)
}
