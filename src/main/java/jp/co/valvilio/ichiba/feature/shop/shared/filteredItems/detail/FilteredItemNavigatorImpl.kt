package jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigatorParam

/**
 * Opens the shop's filtered items page: the param travels as the activity's EXTRA_PARAM, which the
 * fragment's view model reads.
 */
class FilteredItemNavigatorImpl : FilteredItemNavigator {

    override fun createIntent(context: Context, param: FilteredItemNavigatorParam): Intent =
        Intent(context, FilteredItemsActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }

    override fun createItemFragment(): Fragment = FilteredItemsFragment()
}
