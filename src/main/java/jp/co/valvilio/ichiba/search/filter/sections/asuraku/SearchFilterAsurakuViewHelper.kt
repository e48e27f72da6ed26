/*
 * Draws the asuraku row of the search filter list and turns a tap on it into an event. createState
 * takes the asuraku slice of FilterState, and accepts shows the row only when that slice is
 * visible. render writes the label, falling back to the NotSelected text, and sets the click
 * handler. The click hides the keyboard and sends Event.OpenAsuraku with the option currently held
 * in the state.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku

import android.content.Context
import android.view.View

import jp.co.valvilio.android.databinding.ItemSearchFilterAsurakuBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

class SearchFilterAsurakuViewHelper : BaseViewHelper<ItemSearchFilterAsurakuBinding, AsurakuFilter>() {

    override fun createState(state: FilterState): AsurakuFilter? = state.asuraku

    /**
     * A section is only shown for a non-null state whose visible flag is true.
     */
    override fun accepts(state: AsurakuFilter?): Boolean = state?.visible == true

    override fun initView(binding: ItemSearchFilterAsurakuBinding) {
        // This text is the default label and is also reused by render for a null or empty state.
        binding.value.setText(AsurakuOption.NotSelected.stringId)
    }

    override fun render(
        binding: ItemSearchFilterAsurakuBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        state: AsurakuFilter?
    ) {

        val context = binding.root.context

        // The click listener is replaced on every render, so it always captures the state from the
        // latest render.
        binding.root.setOnClickListener { view -> onItemClicked(context, listener, state, view) }

        if (state == null || state.isEmpty()) {
            initView(binding)
        }
        else {
            val resources = context.resources
            // Only a non-null, non-empty state gets here; its raw value is mapped through
            // fromValue to an option, which resolves its own label.
            val label = AsurakuOption.fromValue(state.value).resolveLabel(resources)

            binding.value.text = label
        }

        Logger.debug("==> AsurakuViewHelper $state")
    }

    private fun onItemClicked(context: Context, listener: SearchFilterSection.EventTriggerListener?, filter: AsurakuFilter?, view: View) {

        DeviceUtils.hideKeyboard(context)

        // When the section has no filter, fromValue receives null and decides the option that is
        // sent.
        listener?.onEvent(Event.OpenAsuraku(AsurakuOption.fromValue(filter?.value)))
    }

}
