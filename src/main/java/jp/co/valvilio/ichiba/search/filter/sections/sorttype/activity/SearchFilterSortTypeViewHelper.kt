/*
 * Drives the sort-order row of the search filter screen. createState takes the sort type out of
 * the shared FilterState, and render shows that option's long label, or the Standard label when
 * there is no sort type or it is Standard. render also wires the row's tap. The tap hides the
 * keyboard and sends OpenSorting to the listener with the option from that render, defaulting to
 * Standard. accepts returns true for every state.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity

import jp.co.valvilio.android.databinding.ItemSearchFilterSortTypeBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

class SearchFilterSortTypeViewHelper :
        BaseViewHelper<ItemSearchFilterSortTypeBinding, SortTypeFilter>() {

    /**
     * Null when FilterState has no sort type, which render then treats like Standard.
     */
    override fun createState(state: FilterState): SortTypeFilter? = state.sortType

    override fun initView(binding: ItemSearchFilterSortTypeBinding) {
        binding.value.setText(SortTypeOption.Standard.longStringRes)
    }

    override fun render(
            binding: ItemSearchFilterSortTypeBinding,
            ratTracker: RatTracker?,
            ratPageName: String?,
            listener: SearchFilterSection.EventTriggerListener?,
            dispatcher: StoreDispatcher?,
            state: SortTypeFilter?
    ) {
        val context = binding.root.context
        // The lambda captures this call's state, so each render replaces the handler and the event
        // carries the option shown at that time. With a null listener a tap only hides the
        // keyboard.
        binding.root.setOnClickListener {
            DeviceUtils.hideKeyboard(context)
            listener?.onEvent(Event.OpenSorting(state?.sortType ?: SortTypeOption.Standard))
        }

        // Example: a null state or Standard goes through initView and shows the Standard label.
        // Any other option shows its own long label. The else branch also sets a binding that
        // earlier showed another option back to Standard.
        if (state != null && state.sortType != SortTypeOption.Standard) {
            binding.value.setText(state.sortType.longStringRes)
        } else {
            initView(binding)
        }

        Logger.debug("==> SortTypeViewHelper $state")
    }

    /**
     * True for every state, null included.
     */
    override fun accepts(state: SortTypeFilter?): Boolean = true
}
