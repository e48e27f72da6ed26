/*
 * Holds the installment-payment popup details for its screen and forwards that screen's user
 * events to tracking. loadParams reads the parcelled navigator param from the launch extras and
 * keeps its details. Each of the three track methods passes one UiEvent to sendTracking, which
 * sends it on viewModelScope so the caller returns without waiting.
 */
package jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation.InstallmentPaymentInfoNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentPopupDetails
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import kotlinx.coroutines.launch
import unnamed.TrackingManager
import unnamed.UiEvent

class InstallmentPaymentInfoViewModel constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingManager: TrackingManager,
    ) : CoreViewModel(app) {
    var installmentPopupDetails: InstallmentPopupDetails? = null
        private set

    fun loadParams(extras: Bundle?) {
        // When extras is null nothing is read, and installmentPopupDetails keeps its previous
        // value, which is null if no param was ever loaded.
        extras?.getParcelableCompat(
            "EXTRA_PARAM",
            InstallmentPaymentInfoNavigatorParam::class.java
        )?.let {
            installmentPopupDetails = it.installmentPayment
        }
    }

    fun trackAboutDetailUrlClick() {
        sendTracking(UiEvent.AboutDetailUrlClick)

    }
    fun trackPageView() {
        sendTracking(UiEvent.PageView)
    }

    fun trackPromotionBannerClick() {
        sendTracking(UiEvent.PromotionBannerClick)

    }

    private fun sendTracking(type: UiEvent) {

        // Sending is tied to this ViewModel's lifetime, so a send still in progress is cancelled
        // with viewModelScope when the ViewModel is cleared.
        this.viewModelScope.launch {
            trackingManager.send(type)
        }
    }

}
