/*
 * Turns a Breadcrumbs item into a horizontal breadcrumb row. update builds the full trail with
 * buildBreadcrumbs and first shows the shortened form from truncateBreadcrumbs. The expansion
 * click listener keeps hold of the full list, so tapping the expansion entry swaps in every
 * breadcrumb and reports an event. One BreadcrumbListAdapter is reused across updates, and
 * contract should be set before update so the adapter receives it.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.databinding.CategoryBreadcrumbSectionBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.CategoryBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbExpansionItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbListAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbModel
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbUtils
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.CategoryBreadcrumb
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.CategorySetBreadcrumb
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.CategoryTopBreadcrumb

/**
 * Handles binding [CategoryItemListAdapterItem.Breadcrumbs] to [CategoryBreadcrumbSectionBinding].
 */
class CategoryBreadcrumbViewHelper :
    CategoryBaseViewHelper<CategoryBreadcrumbSectionBinding>() {

    /**
     * Shared by every update; its contract, expansion listener and items are overwritten each
     * time.
     */
    private val listAdapter = BreadcrumbListAdapter()

    /**
     * Copied into the adapter only inside update, so a later change takes effect at the next
     * update.
     */
    var contract: BreadcrumbContract? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildBreadcrumbs(
        categoryTree: CategoryTree?,
        categorySetId: String?,
        categorySetTitle: String?,
        categoryId: String?
    ): List<BreadcrumbModel> {
        // The top breadcrumb always leads the list, even when no path or set title is found.
        val breadcrumbs = mutableListOf<BreadcrumbModel>(CategoryTopBreadcrumb())

        if (!categorySetTitle.isNullOrBlank()) {
            breadcrumbs.add(
                CategorySetBreadcrumb(
                    categorySetId,
                    categorySetTitle
                )
            )
        }

        // When this is null, the list keeps only the top entry and the optional set entry.
        val path = BreadcrumbUtils.findBreadcrumbPath(
            categoryTree?.rootCategories,
            categoryId
        )?.toList()

        val result = path?.map { data ->
            CategoryBreadcrumb(data?.id, data)
        }

        // the last path entry is the current category, which is not shown as a breadcrumb
        result?.let {
            breadcrumbs.addAll(it)
            // Drops the last entry. For example, path A, B, C gives Top, Set, A, B, C, which
            // becomes Top, Set, A, B.
            breadcrumbs.removeAt(breadcrumbs.size - 1)
        }
        return breadcrumbs
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun truncateBreadcrumbs(breadcrumb: List<BreadcrumbModel>): List<BreadcrumbModel> {
        // Lists of three or more collapse to first, expansion placeholder, last. For example, Top,
        // Set, A, B becomes Top, expansion, B. Shorter lists pass through unchanged.
        return if (breadcrumb.size >= 3) {
            mutableListOf(
                breadcrumb.first(),
                BreadcrumbExpansionItem(),
                breadcrumb.last()
            )
        } else {
            breadcrumb
        }
    }

    override fun update(
        binding: CategoryBreadcrumbSectionBinding,
        data: CategoryItemListAdapterItem?,
        categoryId: String?,
        shopId: Long?,
        shopCode: String?,
        eventTriggerListener: CategoryAdapter.EventTriggerListener?
    ) {
        // Null data and other item types are ignored, and the binding is left as it was.
        if (data is CategoryItemListAdapterItem.Breadcrumbs) {
            val categoryTree = data.categoryTree

            val breadcrumbs =
                buildBreadcrumbs(
                    categoryTree,
                    categoryTree?.categorySetId,
                    data.categorySetTitle,
                    categoryId
                )

            binding.recyclerView.apply {
                // The layout manager and adapter are reassigned on every update, not only on first
                // bind.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                listAdapter.contract = contract
                // Captures this update's untruncated list, so a tap replaces the placeholder row
                // with every breadcrumb before the tap is reported.
                listAdapter.expansionClickListener = {
                    listAdapter.setItems(ArrayList(breadcrumbs))
                    eventTriggerListener?.onEvent(Event.BreadcrumbsExpandTapped)
                }
                listAdapter.setItems(ArrayList(truncateBreadcrumbs(breadcrumbs)))
                adapter = listAdapter
            }
        }
    }

    companion object
}
