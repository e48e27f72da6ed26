/*
 * Creates the category screens' fragments and the detail activity intent, each carrying its
 * navigator param under the key "EXTRA_PARAM". It also reads a MedamaCategoryNavigatorResult back
 * from a result intent under "EXTRA_RESULT". The receiving screens must read the same keys, so a
 * key changed here has to be changed there too.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.CategoryItemFragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.CategorySetFragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.CategoryTopFragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailActivity
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailFragment
import jp.co.valvilio.lib.extensions.getParcelableCompat

internal class CategoryNavigatorImpl : CategoryNavigator {

    /**
     * @inheritDoc
     */
    override fun createCategorySetFragment(param: CategorySetNavigatorParam): Fragment {
        return CategorySetFragment().apply {
            arguments = bundleOf("EXTRA_PARAM" to param)
        }
    }

    override fun createMedamaDetailIntent(context: Context, param: MedamaDetailNavigator): Intent {
        return Intent(context, MedamaDetailActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }
    }

    /**
     * A null intent short-circuits to null through the safe call, without any lookup.
     */
    override fun getResult(data: Intent?): MedamaCategoryNavigatorResult? =
        data?.getParcelableCompat("EXTRA_RESULT", MedamaCategoryNavigatorResult::class.java)

    /**
     * @inheritDoc
     */
    override fun createCategoryItemFragment(param: CategoryItemNavigatorParam): Fragment {
        return CategoryItemFragment().apply {
            arguments = bundleOf("EXTRA_PARAM" to param)
        }
    }

    /**
     * Unlike the other fragments, this one is given no arguments bundle.
     */
    override fun createMedamaDetailFragment(): Fragment {
        return MedamaDetailFragment()
    }

    override fun createCategoryTopFragment(param: CategoryTopNavigatorParam): Fragment = CategoryTopFragment().apply {
        // Built with putParcelable rather than bundleOf, but under the same "EXTRA_PARAM" key as
        // the other fragments.
        this.arguments = Bundle().apply {
            putParcelable("EXTRA_PARAM", param)
        }
    }
}
