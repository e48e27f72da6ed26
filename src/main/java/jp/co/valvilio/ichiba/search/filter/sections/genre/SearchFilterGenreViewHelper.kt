/*
 * Binds the genre row of the search filter to the genre part of FilterState, which createState
 * picks out. render sets a click handler that hides the keyboard and sends an OpenGenre event with
 * the current id. It then shows the genre name, or the default all-genres text when there is no
 * name.
 */
package jp.co.valvilio.ichiba.search.filter.sections.genre

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterGenreBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

class SearchFilterGenreViewHelper : BaseViewHelper<ItemSearchFilterGenreBinding, GenreFilter>() {

    override fun createState(state: FilterState): GenreFilter? {
        return state.genre
    }

    override fun initView(binding: ItemSearchFilterGenreBinding) {
        binding.valueView.setText(R.string.genre_root_all_search)
    }

    override fun render(
        binding: ItemSearchFilterGenreBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        state: GenreFilter?
    ) {
        binding.apply {
            val context = this.root.context

            root.setOnClickListener {
                DeviceUtils.hideKeyboard(context)
                // With no state or no id, 0 is sent.
                listener?.onEvent(Event.OpenGenre(state?.genreId ?: 0))
            }

            // A null or blank name falls back to initView's default text, which replaces any name
            // shown earlier.
            if (state?.name.isNullOrBlank()) {
                initView(binding)
            } else {
                valueView.text = state?.name
            }
            Logger.debug("==> GenreViewHelper $state")
        }
    }

    /**
     * Returns true for any state, null included.
     */
    override fun accepts(state: GenreFilter?): Boolean = true
}
