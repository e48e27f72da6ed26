/*
 * Hosts CategoryNarrowDownFragment in a single container. Callers build the launch intent with
 * createIntent, which packs the shop, category and child data into one CategoryInfo extra. The
 * fragment's view model then reads that extra back from this activity's intent.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.ichiba.common.core.CoreActivity

class CategoryNarrowDownActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_narrow_down)
        // Only on first creation, so a recreated activity keeps the restored fragment. The commit
        // does not throw if state has already been saved.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, CategoryNarrowDownFragment())
            .commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            children: List<ChildrenItem>?,
            shopId: Long?,
            shopCode: String?,
            categoryId: String?,
            categoryTree: CategoryTree?
        ): Intent {
            // The extra key must match the one CategoryNarrowDownViewModel.loadArguments reads;
            // the fragment also returns the same object under this key in its result.
            return Intent(context, CategoryNarrowDownActivity::class.java).apply {
                putExtra(
                    "extra_category_info",
                    CategoryInfo(shopId, shopCode, categoryId, children, categoryTree)
                )
            }
        }
    }
}
