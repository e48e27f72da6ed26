/*
 * Implements the navigator: the Intent targets ItemCategoryActivity and carries the parameter
 * under "EXTRA_PARAM", the fragment is a new ItemCategoryFragment, and the result is the
 * "EXTRA_RESULT" string.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.ItemCategoryActivity

import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryFragment

internal class ItemCategoryNavigatorImpl : ItemCategoryNavigator {

    override fun createIntent(context: Context, param: ItemCategoryNavigatorParam): Intent {
        return Intent(context, ItemCategoryActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createFragment(): Fragment {
        return ItemCategoryFragment()
    }

    override fun getResult(data: Intent?): String? {
        // Yields null when data is null or holds no string under this key.
        return data?.getStringExtra("EXTRA_RESULT")
    }
}
