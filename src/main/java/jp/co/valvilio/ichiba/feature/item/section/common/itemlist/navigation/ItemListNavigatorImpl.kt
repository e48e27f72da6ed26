package jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.ItemListActivity
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.ItemListFragment

/**
 * Opens the item page's item lists: the activity gets the param under "EXTRA_PARAM", which
 * ItemListFragmentViewModel.loadNavigatorParam reads from the activity's extras.
 */
class ItemListNavigatorImpl : ItemListNavigator {

    override fun createIntent(context: Context, param: ItemListNavigatorParam): Intent {
        return Intent(context, ItemListActivity::class.java).putExtra("EXTRA_PARAM", param)
    }

    override fun getFragment(): Fragment {
        return ItemListFragment()
    }
}
