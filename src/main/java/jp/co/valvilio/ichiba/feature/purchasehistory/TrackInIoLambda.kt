/*
 * Works as a suspend block with a CoroutineScope receiver, so it can be passed wherever such a
 * block is expected. The model's pendingTrackIndices collection is state shared across invocations
 * and keeps an index from being sent twice.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.CoroutineScope
import unnamed.DecorationItem

/**
 * Sends tracking in IO for the items whose index has not been tracked yet.
 * */
class TrackInIoLambda (
    private val items: List<DecorationItem>,
    private val model: PurchaseHistoryFragmentViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = inIO {
        // The filter runs over the whole list before any index is added, so two items with the
        // same index in one call are both sent.
        items.filter {
            !model.pendingTrackIndices.contains(it.index())
        }.forEach {
            Logger.d("TrackingRepository: $it")
            model.trackingRepository.sendTrackingCatching(it.trackingParam())
            // The index is recorded only after the send call returns, so an item whose send throws
            // stays unmarked.
            model.pendingTrackIndices.add(it.index())
        }
    }
}
