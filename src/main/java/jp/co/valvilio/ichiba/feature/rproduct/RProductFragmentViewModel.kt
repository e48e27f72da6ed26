package jp.co.valvilio.ichiba.feature.rproduct

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.android.rpointcard.RPointCardService
import jp.co.valvilio.ichiba.feature.rproduct.recyclerview.RProductAdapterItem
import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProductParam
import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProductResponse
import jp.co.valvilio.ichiba.framework.api.repository.rproduct.RProductRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.broadcast.listener.LoginLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.launchOnIO
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * View model of the product page (RProductFragment): the products read from the repository, the
 * login state that the activity's login broadcast reports, the point card opened through
 * RPointCardService, and the page's tracking.
 */
class RProductFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val rProductRepository: RProductRepository,
    private val trackingRepository: TrackingRepository,
    private val rPointCardService: RPointCardService
) : CoreViewModel(app), LoginLocalBroadcastListener {

    interface OpenRPCListener {
        fun onError(throwable: Throwable)
        fun onOpen()
        fun onClose()
    }

    private val response = MutableLiveData<RProductResponse>()
    private val adapterItems = MutableLiveData<List<RProductAdapterItem>?>()

    /**
     * Starts true, so the first resume sends the page view; clearing it skips exactly one.
     */
    private val refreshOnResume = AtomicBoolean(true)

    /**
     * Set by the login broadcast, which also reports the current state when the fragment
     * registers.
     */
    private var isLoggedIn = false

    override fun onLoginStateChanged(isLogin: Boolean) {
        isLoggedIn = isLogin
    }

    fun navigatorFactory(): NavigatorFactory = navigatorFactory

    fun response(): LiveData<RProductResponse> = response

    fun adapterItems(): LiveData<List<RProductAdapterItem>?> = adapterItems

    fun refreshOnResume(): AtomicBoolean = refreshOnResume

    fun isLoggedIn(): Boolean = isLoggedIn

    fun loadItems() {
        viewModelScope.launchOnIO {
            // A failed read leaves the list as it was.
            rProductRepository.getProducts(TAG, RProductParam())
                .catch { }
                .collect {
                    response.postValue(it)
                    adapterItems.postValue(it.services?.map { product -> RProductAdapterItem(product) })
                }
        }
    }

    /**
     * Sends the page view, as each return to the page does.
     */
    fun refresh() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(param = createPageViewParam())
        }
    }

    fun trackPointBarcodeClick() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(param = createPointBarcodeClickParam())
        }
    }

    fun trackRPayClick(item: RProductAdapterItem) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(param = createRPayClickParam(item.product().url))
        }
    }

    /**
     * Opens the point card; the card's screen is started from the given activity, and every
     * outcome reaches the listener.
     */
    fun openRPC(activity: Activity, listener: OpenRPCListener) {
        rPointCardService.openRPointCard(
            activity,
            { intent ->
                activity.startActivity(intent)
                listener.onOpen()
            },
            { listener.onClose() },
            { error -> listener.onError(error) }
        )
    }

    private fun createPageViewParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        referrer = "top:app_top"
        section = ""
        page = PAGE_NAME
    }

    private fun createPointBarcodeClickParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        targetElement = "user_point_barcode.Tap"
        referrer = PAGE_NAME
    }

    private fun createRPayClickParam(url: String?): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        targetElement = "rpayapp_extbrowser"
        referrer = PAGE_NAME
        this.url = url
    }

    companion object {
        private const val TAG = "RProductFragmentViewModel"
        private const val PAGE_NAME = "pointbarcode_select"
    }
}
