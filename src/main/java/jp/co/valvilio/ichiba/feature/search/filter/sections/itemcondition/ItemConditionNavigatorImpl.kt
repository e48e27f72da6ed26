package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation.ItemConditionNavigator
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation.ItemConditionNavigatorParam

/**
 * Opens the item condition filter screen: the intent carries the param as "EXTRA_PARAM", which the
 * screen's view model reads from the activity's extras; the fragment asked for is a new one.
 */
internal class ItemConditionNavigatorImpl : ItemConditionNavigator {
    override fun createIntent(context: Context, param: ItemConditionNavigatorParam): Intent =
        Intent(context, SearchFilterItemConditionActivity::class.java).putExtra("EXTRA_PARAM", param)

    override fun createMainFragment(): Fragment = SearchFilterItemConditionFragment()
}
