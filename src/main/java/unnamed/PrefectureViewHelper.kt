package unnamed

import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The detail search's prefecture row: shows the selected (or default) prefecture and opens the
 * prefecture picker at it.
 */
class PrefectureViewHelper : BaseSearchFilterSection<PrefectureItemBinding, PrefectureFilter>() {

    override fun accepts(state: PrefectureFilter?) = true

    override fun toViewState(state: SearchState): PrefectureFilter? = state.prefecture

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: PrefectureItemBinding) {
        binding.value.text = Prefecture.DEFAULT.getLocalizedName(binding.root.context)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: PrefectureItemBinding,
        trackingRepository: TrackingRepository?,
        ratPageName: String?,
        listener: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?,
        state: PrefectureFilter?
    ) {
        val selection = state?.effectivePrefecture ?: Prefecture.DEFAULT
        binding.root.onClick {
            hideKeyboard(it.context)
            listener?.onEvent(Event.OpenPrefecture(selection.prefectureId))
        }
        binding.value.text = selection.getLocalizedName(binding.root.context)
        Logger.d("==> PrefectureViewHelper $state")
    }
}
