package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigator
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigatorParam

/**
 * Opens the sort type screen: the intent carries the param as "EXTRA_PARAM", which the screen's
 * view model reads from the activity's extras; the fragment asked for is a new one.
 */
class SortTypeNavigatorImpl : SortTypeNavigator {
    override fun createMainFragment(): Fragment = SearchFilterSortTypeFragment()

    override fun createIntent(context: Context, param: SortTypeNavigatorParam): Intent =
        Intent(context, SearchFilterSortTypeActivity::class.java).putExtra("EXTRA_PARAM", param)
}
