/*
 * Renders the review row of the search filter screen from FilterState.review. The row shows the
 * selected option's label, or the "not specified" text when the state is null or empty. Tapping
 * the row hides the keyboard and sends an OpenReview event that carries the current option.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review

import android.content.Context
import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterReviewBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

class SearchFilterReviewViewHelper : BaseViewHelper<ItemSearchFilterReviewBinding, ReviewFilter>() {
    override fun createState(state: FilterState): ReviewFilter? {
        return state.review
    }

    /**
     * Returns true for every state, null included.
     */
    override fun accepts(state: ReviewFilter?): Boolean = true

    override fun initView(binding: ItemSearchFilterReviewBinding) {
        binding.value.setText(R.string.not_specified)
    }

    override fun render(binding: ItemSearchFilterReviewBinding,
                        ratTracker: RatTracker?,
                        ratPageName: String?,
                        callback: SearchFilterSection.EventTriggerListener?,
                        dispatch: StoreDispatcher?,
                        state: ReviewFilter?) {

        val context = binding.root.context
        // The listener is set again on each render, so a tap always uses the state from the latest
        // render.
        binding.root.setOnClickListener { onClickReview(context, callback, state, it)}

        // The false branch is reached only when state is non-null, which is why the !! below
        // holds.
        when (state == null || state.isEmpty()) {
            false -> {
                binding.value.text = state!!.option.getLabel(context.resources)
            }
            true -> {
                initView(binding)
            }
        }

        Logger.debug("==> ReviewViewHelper $state")
    }

    companion object {

        private fun onClickReview(context: Context,
                                  callback: SearchFilterSection.EventTriggerListener?,
                                  state: ReviewFilter?,
                                  view: View) {

            DeviceUtils.hideKeyboard(context)
            // A null state opens the picker with NotSelected as the current option.
            val selectedOption = state?.option ?: ReviewOption.NotSelected
            callback?.onEvent(Event.OpenReview(selectedOption))
        }
    }
}
