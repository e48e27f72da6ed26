package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListState
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListAdapter
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The shop item list's filter row: the delivery prefecture, the sort type and the view mode, each
 * tap handed to the list's listener.
 */
class FilterViewHelper : BindingItemBase<FilterBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: FilterBinding,
        trackingRepository: TrackingRepository?,
        listener: ShopItemListAdapter.EventListener?,
        viewMode: ViewMode,
        data: ShopItemListItem
    ) {
        if (data !is ShopItemListItem.Filter) return

        binding.prefectureLabel.text = data.prefecture.getLocalizedName(binding.root.context)
        binding.prefectureContainer.onClick {
            listener?.onEvent(ShopItemListState.PrefectureSelected(data.prefecture.prefectureId))
        }

        binding.sortButton.run {
            defaultString = resources.getString(R.string.search_filter_sort_type)
            setSortText(defaultString)
            onClick {
                listener?.onEvent(ShopItemListState.SortChanged(data.sort))
            }
        }

        binding.viewModeButton.run {
            val viewModeFilter = ViewModeFilter(selection = viewMode)
            options = viewModeFilter.getViewModeOptions(context)
            currentOption = viewModeFilter.getEffectiveOption(context)
            defaultOption = viewModeFilter.getDefaultOption(context)
            this.listener = object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    listener?.onEvent(ShopItemListState.ViewModeChanged(viewModeOption.value as ViewMode))
                }
            }
            notifyDataSetChanged()
        }
    }
}
