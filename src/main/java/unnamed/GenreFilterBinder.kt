/*
 * Binds the genre row of the search filter panel. The row's value comes from the genre field of
 * the search state. It shows the filter's name, or a default "all genres" label when there is no
 * name. A tap hides the keyboard and sends an open-genre event carrying the current genre id.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class GenreFilterBinder : BaseSearchFilterSection<GenreItemBinding2, GenreFilter>() {

    /**
     * Returns true for every value, null included.
     */
    override fun accepts(state: GenreFilter?) = true

    override fun toViewState(state: SearchState) = state.genre

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: GenreItemBinding2) {
        binding.value.setText(R.string.genre_root_all_search)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: GenreItemBinding2,
        trackingRepository: TrackingRepository?,
        ratPageName: String?,
        listener: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?,
        filter: GenreFilter?
    ) {
        binding.root.onClick {
            hideKeyboard(it.context)
            // With no filter, the event carries genre id 0.
            listener?.onEvent(Event.OpenGenre(filter?.genreId ?: 0))
        }

        // A null or blank name falls back to the default label from bindView, so a cleared genre
        // resets the row text.
        filter?.name.also { text ->
            if (text.isNullOrBlank()) bindView(binding)
            else binding.value.setText(text)
        }
        Logger.d("==> GenreViewHelper $filter")
    }
}
