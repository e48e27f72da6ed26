/*
 * Shows or hides the loading screen based on the variant details loading flag of each emitted item
 * state.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(private val fragment: ItemFragment) : FlowCollector<ItemState> {
    override suspend fun emit(value: ItemState) {
        // A null flag leaves the screen unchanged. Only true shows the non-cancellable loading
        // screen, and only false hides it.
        value.variantDetails.isLoading?.let { isLoading ->
            if (isLoading) {
                Logger.d("isLoading => showing non-cancellable loading")
                fragment.showLoadingScreen()
            } else {
                Logger.d("isLoading => hide loading")
                fragment.hideLoading()
            }
        }
    }
}
