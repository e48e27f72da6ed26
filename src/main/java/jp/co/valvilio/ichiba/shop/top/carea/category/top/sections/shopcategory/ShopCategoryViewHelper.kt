/*
 * Drives the shop-category section of a category top page. prepareBinding attaches a vertical list
 * to the adapter held in this helper. bindData turns a CategoryTopInfo into list items and pushes
 * them into that same adapter. The items come from buildShopCategoryItems, which prefers category
 * sets and falls back to the root categories of the category tree.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.sections.shopcategory

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.databinding.CategoryTopShopCategorySectionBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategoryItem
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategorySetItem
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.ShopCategoryItem
import jp.co.valvilio.ichiba.shop.top.carea.category.top.sections.CategoryTopBaseViewHelper

class ShopCategoryViewHelper :
    CategoryTopBaseViewHelper<CategoryTopShopCategorySectionBinding>() {
    val adapter = ShopCategoryAdapter()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildShopCategoryItems(categoryTopInfo: CategoryTopInfo?): List<ShopCategoryItem>? {
        val categorySets = categoryTopInfo?.data?.categorySetList
        val rootCategories = categoryTopInfo?.data?.categoryTree?.rootCategories
        return when {
            // Returns null when there is no data or when hasShopCategory() is not true, and
            // bindData then leaves the adapter's current items in place.
            categoryTopInfo?.data?.hasShopCategory() != true -> null
            // Root categories are used only when the set list is null or empty. For example, an
            // empty set list and three root categories give three CategoryItem entries, all with
            // the tree's shopId.
            categorySets.isNullOrEmpty() && rootCategories != null -> rootCategories.map {
                CategoryItem(
                    categoryTopInfo?.data?.categoryTree?.shopId, it?.title,
                    it?.categoryKey?.categoryId
                )
            }
            else -> categorySets?.takeIf { it.isNotEmpty() }?.map {
                CategorySetItem(it?.shopId, it?.title, it?.categorySetId)
            }
        }
    }

    override fun prepareBinding(binding: CategoryTopShopCategorySectionBinding) {
        super.prepareBinding(binding)
        binding.shopCategoryList.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            // The qualified this selects the helper's adapter field, because inside apply a plain
            // adapter would name the RecyclerView's own property.
            adapter = this@ShopCategoryViewHelper.adapter
        }
    }

    override fun bindData(
        binding: CategoryTopShopCategorySectionBinding,
        data: CategoryTopInfo?
    ) {
        buildShopCategoryItems(data)?.let {
            adapter.setItems(ArrayList(it))
        }
    }
}
