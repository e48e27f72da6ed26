package jp.co.valvilio.ichiba.feature.search.filter.sections.excludekeyword

import android.view.View
import androidx.core.widget.doAfterTextChanged
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ActionHandler
import unnamed.BaseAction
import unnamed.BaseSearchFilterSection
import unnamed.ExcludeKeywordBinding

/**
 * The detail search's excluded-keyword row: each edit dispatches a Query with the typed text.
 */
class ExcludeKeywordViewHelper : BaseSearchFilterSection<ExcludeKeywordBinding, ExcludeKeywordFilter>() {

    override fun accepts(state: ExcludeKeywordFilter?) = true

    // The Query actions this row dispatches while typing do not re-render it.
    override fun handleAction(action: BaseAction) = action !is ExcludeKeywordActions.Query

    override fun toViewState(state: SearchState): ExcludeKeywordFilter? = state.excludeKeyword

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: ExcludeKeywordBinding) {
        binding.ngKeyword.setText("")
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindListener(
        binding: ExcludeKeywordBinding,
        listener: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?
    ) {
        super.bindListener(binding, listener, dispatcher)
        binding.ngKeyword.doAfterTextChanged {
            dispatcher?.handle(ExcludeKeywordActions.Query(it?.toString()))
        }
        binding.ngKeyword.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            listener?.onEvent(Event.FocusChanged(v.id, hasFocus))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: ExcludeKeywordBinding,
        trackingRepository: TrackingRepository?,
        ratPageName: String?,
        listener: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?,
        state: ExcludeKeywordFilter?
    ) {
        if (binding.ngKeyword.text.toString() != state?.value.orEmpty()) {
            binding.ngKeyword.setText(state?.value.orEmpty())
        }
        Logger.d("==> ExcludeKeywordViewHelper $state")
    }
}
