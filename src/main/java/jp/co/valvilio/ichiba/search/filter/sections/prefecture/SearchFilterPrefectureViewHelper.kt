/*
 * Binds the prefecture row of the search filter screen. It shows the current prefecture's name,
 * and on tap it hides the keyboard and sends an OpenPrefecture event with that prefecture's code
 * to the listener. initView sets a name from PrefectureProvider before any state arrives. render
 * then replaces that name using the PrefectureFilter that createState takes from FilterState.
 */
package jp.co.valvilio.ichiba.search.filter.sections.prefecture

import android.content.Context
import android.view.View
import jp.co.valvilio.android.databinding.ItemSearchFilterPrefectureBinding
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

class SearchFilterPrefectureViewHelper :
    BaseViewHelper<ItemSearchFilterPrefectureBinding, PrefectureFilter>() {
    override fun initView(binding: ItemSearchFilterPrefectureBinding) {
        binding.prefectureValue.text = PrefectureProvider.DEFAULT_PREFECTURE.prefectureName
    }

    override fun render(
        binding: ItemSearchFilterPrefectureBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        state: PrefectureFilter?
    ) {
        val context = binding.root.context
        // Falls back from the selection to the state's default, and to DEFAULT_OPTION when state
        // is null, so the row always has a name and code.
        val selection = state?.selection ?: state?.default ?: PrefectureFilter.DEFAULT_OPTION

        // The click listener is replaced on every render and captures this render's selection, so
        // the event carries the latest code.
        binding.root.setOnClickListener { view ->
            onPrefectureClicked(context, listener, selection, view)
        }

        binding.prefectureValue.text = selection.name
        Logger.debug("==> PrefectureViewHelper $state")
    }

    override fun createState(state: FilterState) = state.prefecture

    /**
     * Always true, so this row is rendered even when state is null.
     */
    override fun accepts(
        state: PrefectureFilter?
    ) = true

    companion object {
        @JvmStatic
        fun onPrefectureClicked(
            context: Context,
            listener: SearchFilterSection.EventTriggerListener?,
            selection: PrefectureOption,
            view: View
        ) {
            DeviceUtils.hideKeyboard(context)
            listener?.onEvent(Event.OpenPrefecture(selection.code))
        }
    }
}
