/*
 * Hosts ItemCategoryDetailFragment in a single container and builds the intent that carries the
 * category list, shop id and item id as one ItemCategoryInfo extra, which the fragment's view
 * model reads from this activity's intent. The up button reports a cancelled result before going
 * back.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.itemx.features.item.category.CategoryItem
import jp.co.valvilio.ichiba.common.core.CoreActivity
import kotlin.jvm.JvmStatic

class ItemCategoryDetailActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_item_category_detail)
        // This runs only on first creation, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ItemCategoryDetailFragment())
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The result is marked cancelled so the item page's result handler opens no shop.
            setResult(Activity.RESULT_CANCELED)
            this.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            categoryList: List<CategoryItem>?,
            shopId: Int?,
            itemId: Int?
        ): Intent {
            return Intent(context, ItemCategoryDetailActivity::class.java).apply {
                // ItemCategoryInfo takes itemId first and then shopId, the reverse of this
                // method's parameter order.
                putExtra(
                    EXTRA_ITEM_CATEGORY_INFO,
                    ItemCategoryInfo(itemId, shopId, categoryList)
                )
            }
        }
    }

}
