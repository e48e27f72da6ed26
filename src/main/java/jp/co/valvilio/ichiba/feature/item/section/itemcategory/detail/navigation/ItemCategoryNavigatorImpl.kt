/*
 * Builds the Intent that opens ItemCategoryActivity with the param under "EXTRA_PARAM", creates
 * the screen's fragment, and reads a returned param from a result Intent under "EXTRA_RESULT".
 */
package jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryActivity
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryFragment
import jp.co.valvilio.lib.extensions.getParcelableCompat

/**
 * Implementation of [ItemCategoryNavigator]
 */
internal class ItemCategoryNavigatorImpl : ItemCategoryNavigator {
    override fun createIntent(context: Context, param: ItemCategoryNavigatorParam): Intent {
        return Intent(context, ItemCategoryActivity::class.java).apply {
            // Same key that ItemCategoryFragmentViewModel.loadFromBundle reads.
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createFragment(): Fragment = ItemCategoryFragment()

    override fun getResult(data: Intent?): ItemCategoryNavigatorParam? {
        // A null Intent or an absent extra yields null.
        return data?.getParcelableCompat(
            "EXTRA_RESULT",
            ItemCategoryNavigatorParam::class.java
        )
    }
}
