/*
 * Binds the exclude keyword filter state to its text field and wires the field's events back to
 * the store. Typing dispatches Query actions through the text watcher, the clear button dispatches
 * Reset, and focus changes go to the section listener. Render copies the stored value into the
 * field.
 */
package jp.co.valvilio.ichiba.search.filter.sections.excludekeyword

import android.view.View
import jp.co.valvilio.android.databinding.ItemSearchFilterExcludeKeywordBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

@Suppress("MagicNumber")
class SearchFilterExcludeKeywordViewHelper :
    BaseViewHelper<ItemSearchFilterExcludeKeywordBinding, ExcludeKeywordFilter>() {

    override fun accepts(state: ExcludeKeywordFilter?) = true

    // skip the Query actions this view dispatches itself while typing
    override fun handles(action: Action) = action !is ExcludeKeywordActions.Query

    override fun createState(state: FilterState) = state.excludeKeyword

    override fun initView(binding: ItemSearchFilterExcludeKeywordBinding) {
        binding.ngKeyword.text = ""
    }

    override fun render(
        binding: ItemSearchFilterExcludeKeywordBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        state: ExcludeKeywordFilter?
    ) {
        // A null state or null value renders as an empty field. The text is reassigned only when
        // the equals check against the stored value fails, so a field showing "red" with state
        // "red" is left untouched.
        if (!binding.ngKeyword.text.equals(state?.value.orEmpty())) {
            binding.ngKeyword.text = state?.value.orEmpty()
        }

        Logger.debug("==> ExcludeKeywordViewHelper $state")
    }

    override fun bindEvents(
        binding: ItemSearchFilterExcludeKeywordBinding,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?
    ) {
        // The base bindings run first. Then the field's three listeners are set, and the text
        // watcher and the delete listener share the same dispatcher.
        super.bindEvents(binding, listener, dispatcher)

        binding.ngKeyword.apply {
            textChangedListener = SearchFilterExcludeKeywordTextWatcher(dispatcher)
            focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(listener, v, hasFocus)
            }
            deleteClickListener = SearchFilterExcludeKeywordDeleteListener(this, dispatcher)
        }
    }

    private fun onFocusChanged(
        listener: SearchFilterSection.EventTriggerListener?,
        v: View,
        hasFocus: Boolean
    ) {
        // Passes the view id along with the focus flag, so the listener can tell which field
        // gained or lost focus.
        listener?.onEvent(Event.FocusChanged(v.id, hasFocus))
    }
}
