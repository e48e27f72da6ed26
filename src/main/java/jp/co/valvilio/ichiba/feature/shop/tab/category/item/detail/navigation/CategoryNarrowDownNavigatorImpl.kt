/*
 * Builds the launch intent and the fragment for the narrow-down screen, and reads its result back.
 * The param goes into the intent under "EXTRA_PARAM", the key that loadNavigatorParam reads. The
 * result is read from "EXTRA_RESULT".
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.CategoryNarrowDownActivity
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.CategoryNarrowDownFragment
import jp.co.valvilio.lib.extensions.getParcelableCompat

class CategoryNarrowDownNavigatorImpl : CategoryNarrowDownNavigator {

    override fun createIntent(context: Context, param: CategoryNarrowDownNavigatorParam) =
        Intent(context, CategoryNarrowDownActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }

    override fun createFragment(): Fragment = CategoryNarrowDownFragment()

    /**
     * Returns null when data is null or the result extra is missing.
     */
    override fun getResult(data: Intent?): CategoryNarrowDownResult? {
        return data?.run {
            getParcelableCompat("EXTRA_RESULT", CategoryNarrowDownResult::class.java)
        }
    }
}
