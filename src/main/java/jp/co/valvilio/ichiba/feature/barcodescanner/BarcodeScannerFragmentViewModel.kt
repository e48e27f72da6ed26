/*
 * Serves the barcode scanner screen with two jobs: sending one page-view tracking event off the
 * main thread and mirroring cart badge counts into LiveData. sendPageViewTracking builds its event
 * through createTrackingParam and sends it on an IO coroutine. When that job ends,
 * ResetReferrerOnCompletion updates the shared TrackingState referrer. The cart badge broadcast
 * calls onCartBadgeCountChanged, and the new count reaches observers through badgeCount.
 */
package jp.co.valvilio.ichiba.feature.barcodescanner

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.broadcast.listener.CartBadgeLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class BarcodeScannerFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app), CartBadgeLocalBroadcastListener {

    /**
     * Only this class writes the count, and observers read it through the read-only badgeCount
     * below.
     */
    private val _badgeCount = MutableLiveData<Int>()
    val badgeCount: LiveData<Int> = _badgeCount.toLiveData()

    /**
     * Starts false, and being atomic it can be tested and set from different threads, for example
     * with compareAndSet.
     */
    val trackingSent = AtomicBoolean(false)

    // Stores the barcode reader page as the latest referrer once tracking has finished.
    private object ResetReferrerOnCompletion : (Throwable?) -> Unit {
        // The cause is null on normal completion and non-null on failure or cancellation, but it
        // is ignored, so the referrer is reset in every case.
        override fun invoke(cause: Throwable?) {
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "barcodereader")
        }
    }

    /**
     * Each call builds a fresh TrackingParam, so tests can inspect the same event that
     * sendPageViewTracking sends.
     */
    @VisibleForTesting
    fun createTrackingParam(): TrackingParam = trackingParam(TrackingParamInitializer)

    /**
     * Being a singleton object, the same initializer instance is reused for every call instead of
     * building a new lambda each time.
     */
    private object TrackingParamInitializer : (TrackingParamBuilder) -> Unit {
        override fun invoke(builder: TrackingParamBuilder) {
            builder.eventType = EventType.PageView
            builder.section = ""
            builder.page = "barcodereader"
        }
    }

    @IgnoreTestReportGenerated
    fun sendPageViewTracking() {
        // The job belongs to viewModelScope, so clearing the view model cancels it, and the
        // completion handler still runs then.
        viewModelScope.launchOnIO {
            // The repository catches the send's errors itself.
            trackingRepository.sendTrackingCatching(createTrackingParam())
        }.invokeOnCompletion(ResetReferrerOnCompletion)
    }

    @IgnoreTestReportGenerated
    override fun onCartBadgeCountChanged(badgeCount: Int) {
        // Setting the value only on a change avoids repeat emissions. Example: the value starts as
        // null, so a first count of 0 is stored, and a second 0 is skipped. Assigning value is
        // LiveData.setValue, so callers must be on the main thread.
        if (_badgeCount.value != badgeCount) {
            _badgeCount.value = badgeCount
        }
    }
}
