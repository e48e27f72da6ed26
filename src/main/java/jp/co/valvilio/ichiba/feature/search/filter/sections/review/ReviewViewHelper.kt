/*
 * Binds the review row of the search filter screen to the review part of SearchState. toViewState
 * picks state.review, and accepts takes every value, including null. updateBinding makes a tap on
 * the row hide the keyboard and send an OpenReview event. It then shows the chosen option's label,
 * or bindView's not-selected text when the filter is null or empty.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review

import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.BaseSearchFilterSection
import unnamed.SearchFilterReviewBinding2
import unnamed.ActionHandler
import unnamed.StringResourceIds17

internal class ReviewViewHelper :
    BaseSearchFilterSection<SearchFilterReviewBinding2, ReviewFilter>() {

    @IgnoreTestReportGenerated(
        reason = "This is just wrapper"
    )
    override fun toViewState(state: SearchState) = state.review

    override fun accepts(state: ReviewFilter?) = true

    @IgnoreTestReportGenerated(
        reason = "It is UI related"
    )
    override fun bindView(binding: SearchFilterReviewBinding2) {
        binding.value.setText(StringResourceIds17.search_filter_not_selected)
    }

    @IgnoreTestReportGenerated(
        reason = "It is UI related"
    )
    override fun updateBinding(
        binding: SearchFilterReviewBinding2,
        trackingRepository: TrackingRepository?,
        ratPageName: String?,
        eventListener: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?,
        state: ReviewFilter?
    ) {
        val context = binding.root.context

        binding.root.onClick {
            hideKeyboard(context)
            // With no filter, the picker opens with NotSelected as its current option.
            eventListener?.onEvent(Event.OpenReview(state?.option ?: ReviewOption.NotSelected))
        }

        if (state != null && !state.isEmpty) {

            val option = state.option
            binding.value.text = option.getLabel(context.resources)
        } else {
            // The text is reset here as well, so a reused binding does not keep showing an earlier
            // label.
            bindView(binding)
        }

        Logger.d("==> ReviewViewHelper $state")
    }
}
