/*
 * Holds the adapter items for the disclaimer dialog and reports its page view. loadDisclaimers
 * reads the disclaimer list from the dialog's arguments into items, and trackPageView sends a
 * freshly built tracking parameter set.
 */
package jp.co.valvilio.ichiba.purchasehistory.info

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.DisclaimerInfoData2Disclaimer
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.purchasehistory.info.recyclerview.PurchaseHistoryInfoAdapterItem

class PurchaseHistoryInfoDialogViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(app) {

    private val _items = MutableLiveData<ArrayList<PurchaseHistoryInfoAdapterItem>>()
    val items: LiveData<ArrayList<PurchaseHistoryInfoAdapterItem>> get() = _items

    /**
     * A getter, so each access builds a new parameter object.
     */
    @get:VisibleForTesting
    val pageViewTrackParam get() = PageViewTrackerParam().apply {
        putParam("acc", 101)
        putParam("aid", 1)
        putParam("pgn", "purchase_history_disclaimer")
        putParam("ref", "purchase_history:top")
    }

    fun trackPageView() = ratTracker.track(pageViewTrackParam)

    fun loadDisclaimers(arguments: Bundle?) {
        // Missing arguments or a missing key yield an empty list; null entries are dropped before
        // indexing, so [a, null, b] becomes items with indexes 0 and 1.
        _items.value = (arguments?.getParcelableArrayList<DisclaimerInfoData2Disclaimer>(
            BUNDLE_DISCLAIMER
        ) ?: emptyList())
            .filterNotNull()
            .mapIndexed { index, disclaimer ->
                PurchaseHistoryInfoAdapterItem(index, disclaimer)
            }.toCollection(ArrayList())
    }

    companion object {
        /**
         * Must equal the key the dialog uses when writing its arguments.
         */
        const val BUNDLE_DISCLAIMER = "BUNDLE_DISCLAIMER"
    }
}
