/*
 * Drives the sort row of the search filter panel. It reads sortType from SearchState, shows that
 * option's long label, and on tap asks the listener to open the sort type screen with the current
 * choice.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype

import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.ActionHandler
import unnamed.BaseSearchFilterSection
import unnamed.SortTypeBinding

internal class SortTypeViewHelper : BaseSearchFilterSection<SortTypeBinding, SortTypeFilter>() {

    /**
     * Accepts every filter, including null.
     */
    override fun accepts(state: SortTypeFilter?): Boolean = true

    override fun toViewState(state: SearchState): SortTypeFilter? {
        return state.sortType
    }

    @IgnoreTestReportGenerated(
        reason = "It is UI related"
    )
    override fun bindView(binding: SortTypeBinding) {
        binding.sortTypeText.setText(
            SortTypeOption.Standard.longStringRes
        )
    }

    @IgnoreTestReportGenerated(
        reason = "It is UI related"
    )
    override fun updateBinding(
        binding: SortTypeBinding,
        trackingRepository: TrackingRepository?,
        ratPageName: String?,
        listener: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?,
        filter: SortTypeFilter?
    ) {
        binding.root.onClick {
            // The event carries effectiveSystem, or Standard when the filter or its
            // effectiveSystem is null, so the sort screen gets a non-null selection.
            hideKeyboard(it.context)
            listener?.onEvent(
                Event.OpenSortTypeActivity(
                    filter?.effectiveSystem ?: SortTypeOption.Standard
                )
            )
        }
        // Parses as (filter?.effectiveSystem ?: Standard) == Standard, because ?: binds tighter
        // than ==. A null filter, a null choice and Standard all take bindView.
        if (filter?.effectiveSystem ?: SortTypeOption.Standard == SortTypeOption.Standard) {
            bindView(binding)
        } else {
            binding.sortTypeText.setText(
                filter?.effectiveSystem?.longStringRes ?: SortTypeOption.Standard.longStringRes
            )
        }

        Logger.d("==> SortTypeViewHelper $filter")
    }
}
