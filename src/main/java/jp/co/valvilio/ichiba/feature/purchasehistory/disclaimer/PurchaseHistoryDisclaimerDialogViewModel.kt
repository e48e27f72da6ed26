/*
 * Turns the parcelable parameter in a dialog's arguments into disclaimer list items exposed as
 * LiveData, and sends a fixed page view tracking event. loadDisclaimers writes the value directly,
 * so it must be called on the main thread, and observers receive it once they become active.
 * sendPageViewTracking launches in viewModelScope, so a send still running is cancelled when the
 * view model is cleared.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer.recyclerview.PurchaseHistoryDisclaimerAdapterItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryDisclaimerNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

class PurchaseHistoryDisclaimerDialogViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository
    ) : CoreViewModel(app) {

    private val disclaimersLiveData = MutableLiveData<List<PurchaseHistoryDisclaimerAdapterItem>>()
    /**
     * Read-only view of the mutable holder, which only loadDisclaimers writes.
     */
    val disclaimers: LiveData<List<PurchaseHistoryDisclaimerAdapterItem>> = disclaimersLiveData.toLiveData()

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam {
        // The referrer and page are fixed strings, so every event from this dialog reports the
        // purchase history top as its source.
        return trackingParam {
            eventType = EventType.PageView
            referrer = "purchase_history:top"
            page = "purchase_history_disclaimer"
        }
    }

    fun loadDisclaimers(arguments: Bundle?) {
        val param = arguments?.getParcelableCompat("EXTRA_PARAM", PurchaseHistoryDisclaimerNavigatorParam::class.java)
        // A null bundle, a null lookup result or a null disclaimers field each become an empty
        // list, so observers still receive a value. Null entries are dropped before wrapping, so a
        // list of a, null and b yields two items.
        val disclaimers = param?.disclaimers ?: listOf()
        disclaimersLiveData.value = disclaimers.filterNotNull().map { item ->
            PurchaseHistoryDisclaimerAdapterItem(item)
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam())
        }
    }


}
