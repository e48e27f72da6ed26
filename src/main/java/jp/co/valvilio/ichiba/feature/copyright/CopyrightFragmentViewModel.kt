package jp.co.valvilio.ichiba.feature.copyright

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.util.FileUtil
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

class CopyrightFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Only loadLicenses writes this, and it has no value until that call succeeds.
     */
    private val licenses = MutableLiveData<String>()
    private val licensesLiveData: LiveData<String> = licenses.toLiveData()

    fun getLicenses(): LiveData<String> = licensesLiveData

    /**
     * Returns null instead of throwing when the entry point or cart state cannot be obtained,
     * because runCatching turns any failure into null.
     */
    fun fetchCartBadgeCount(): LiveData<Int?>? {
        val cartState = kotlin.runCatching {
            val lazyState = EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider()

            lazyState.get(CartState::class.java)
        }.getOrNull()

        return cartState?.cartBadgeCount
    }

    fun loadLicenses() {
        runCatching {
            // Assigning value directly needs the main thread; a missing or unreadable asset is
            // swallowed and the previous value is kept.
            licenses.value = FileUtil.readAssetAsString(getApplication(), "licenses.html")
        }
    }

    fun trackPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam())

            // Runs after the send, so events sent afterwards see this page as their referrer.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, PAGE)
        }
    }

    @VisibleForTesting
    internal fun createTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = PAGE
    }

    companion object {
        private const val PAGE = "Copyright"
    }
}
