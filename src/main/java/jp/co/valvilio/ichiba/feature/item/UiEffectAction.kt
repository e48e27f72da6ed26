/*
 * Carries out one top section UI effect on the fragment, then resets the view event holder.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.lib.logger.Logger
import unnamed.TopSectionState
import unnamed.ViewEventHolder

internal class UiEffectAction(private val state: TopSectionState, private val fragment: ItemFragment) : () -> Unit {
    override fun invoke() {
        when (state) {
            is TopSectionState.ToolTipState ->
                listOf(0, 1)
                    .also { if (it.contains(state.targetScreen)) fragment.showTooltip(state.message, state.duration) }

            is TopSectionState.Delivery ->
                fragment.showRestockDialog(state.deliveryCaption ?: "", state.skuId ?: "")

            is TopSectionState.Loading -> {
                if (state.isLoading) {
                    Logger.d("isLoading => showing non-cancellable loading")
                    fragment.showLoadingScreen()
                } else {
                    Logger.d("isLoading => hide loading")
                    fragment.hideLoading()
                }
            }
        }

        // This runs after every branch, so each effect is cleared once it is handled, even when
        // nothing was shown.
        fragment.itemViewModel.dispatcher.dispatch(ViewEventHolder.Reset)
    }
}
