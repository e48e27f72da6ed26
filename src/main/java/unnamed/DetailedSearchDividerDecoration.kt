/*
 * Decides whether a divider is drawn under each search result row, from the row's resolved view
 * type and the store's view mode. shouldDrawDivider reads the adapter's store state and resolves
 * the view type against the final-price test. It then sends horizontal orientation to the
 * row-neighbour check and any other orientation to the full-width check. Both checks return false
 * outside List view mode.
 */
package unnamed

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.abtest.FinalPriceAbTestVariant
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode

class DetailedSearchDividerDecoration(
    private val context: Context,
    orientation: Int
) : LegacyDividerItemDecoration(
    context,
    orientation
) {

    /**
     * Every divider this decoration draws takes this color.
     */
    init {
        setDividerColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.detailed_search_divider,
                null
            )
        )
    }

    override fun shouldDrawDivider(position: Int, adapter: RecyclerView.Adapter<*>?): Boolean {
        // A null adapter, or any other adapter type, gets no divider.
        val searchResultAdapter = adapter as? SearchResultAdapter ?: return false
        val currentSearchResultItem = searchResultAdapter.items[position] as SearchResultItem
        // The header count shifts the position so that column numbers count from the first result;
        // null counts as 0.
        val headerCount = (adapter as SearchResultAdapter).getItemsBeforeId(position) ?: 0
        val viewMode = searchResultAdapter.store.state.viewMode.getEffectiveMode()
        val isFinalPriceTestEnabled = searchResultAdapter.store.state.finalPrice.isEnabled()
        val finalPriceTestVariant: FinalPriceAbTestVariant = searchResultAdapter.store.state.finalPrice.abTestVariant
        // The raw view type is mapped to the type actually used for this view mode and final-price
        // variant, so the checks below compare resolved types.
        val currentItemViewType = currentSearchResultItem.viewType
            .resolveViewType(viewMode, isFinalPriceTestEnabled, finalPriceTestVariant)

        return if (orientation == RecyclerView.HORIZONTAL) {
            isInRowWithNext(position, headerCount, currentItemViewType, viewMode)
        } else {
            isFullWidthItem(currentItemViewType, viewMode)
        }
    }

    /**
     * Gives a divider between horizontal neighbours only in a multi-column List layout, and only
     * when this item has a neighbour to its right.
     */
    private fun isInRowWithNext(
        position: Int,
        headerCount: Int,
        itemType: Int,
        viewMode: ViewMode
    ): Boolean {
        val spanCount = viewMode.getSearchSpanCount(context)
        // The span count must be positive, since it is the divisor. With 2 spans, 1 header and
        // position 4, (4 - 1) % 2 = 1 is the last column, so there is no next item.
        val columnIndex = (position - headerCount) % spanCount
        val textWithFinalPriceViewTypes = listOf(
            SearchResultAdapter.ViewType.ListViewType.FinalPriceListViewType.ListViewTypeFinalPriceControl.value,
            SearchResultAdapter.ViewType.ListViewType.FinalPriceListViewType.ListViewTypeFinalPriceTest.value,
            SearchResultAdapter.ViewType.ListViewType.FinalPriceListViewType.ListViewTypeNoFinalPrice.value
        )
        val hasNextInRow = columnIndex + 1 < spanCount

        return viewMode == ViewMode.List
                && spanCount > 1
                && hasNextInRow
                && itemType in textWithFinalPriceViewTypes
    }

    /**
     * This list adds the banner image, grid, search error and native banner types to the three
     * final-price list types.
     */
    private fun isFullWidthItem(itemType: Int, viewMode: ViewMode): Boolean {
        // Membership is by resolved view type value.
        val textWithFinalPriceViewTypes = listOf(
            SearchResultAdapter.ViewType.ListViewType.FinalPriceListViewType.ListViewTypeFinalPriceControl.value,
            SearchResultAdapter.ViewType.ListViewType.FinalPriceListViewType.ListViewTypeFinalPriceTest.value,
            SearchResultAdapter.ViewType.ListViewType.FinalPriceListViewType.ListViewTypeNoFinalPrice.value,
            SearchResultAdapter.ViewType.BannerImageViewType.value,
            SearchResultAdapter.ViewType.ListViewType.GridViewType.value,
            SearchResultAdapter.ViewType.TrackingInfoViewType.value,
            SearchResultAdapter.ViewType.NativeBannerViewType.value
        )

        return viewMode == ViewMode.List
                && itemType in textWithFinalPriceViewTypes
    }

}
