/*
 * Lists the category item screen's UI events as a sealed hierarchy, so handlers can match them
 * exhaustively. CategoryFragmentViewModel.onEvent acts on the two filter changes and
 * ItemListPagination and ignores every other case.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item

import java8.util.function.Consumer
import java8.util.function.Predicate
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.CategoryItems
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter

sealed class Event {
    class OnFilterChanged(val sortType: CategoryItemSortType) : Event()
    class OnInStockFilterChanged(val inStockOnly: Boolean) : Event()
    object OnDescriptionLoaded : Event()
    object ItemListPagination : Event()
    class UpdateAllViewModes(val viewMode: ViewMode) : Event()
    /**
     * Pairs a predicate with a consumer over the list's section view holders.
     */
    class DispatchEventToSections(
        val predicate: Predicate<CategoryAdapter.CategoryBaseListViewHolder<*, *>>,
        val consumer: Consumer<CategoryAdapter.CategoryBaseListViewHolder<*, *>>
    ) : Event()

    class OpenItemDetailActivity(val item: CategoryItems?) : Event()

    object BreadcrumbsExpandTapped : Event()
}
