/*
 * Backs a shipping disclaimer dialog in search results. loadParam pulls a parcelled
 * ShippingDisclaimerSearchDialogParam out of the arguments bundle, and the two flag getters read
 * from it. openWebUrl builds a WebViewNavigator intent with transition tracking and starts it,
 * while sendTrackingEvent posts a page-view event through the tracking repository. Call loadParam
 * first: until a param is loaded, both flags return false.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import kotlinx.coroutines.launch

internal class ShippingDisclaimerSearchDialogViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {
    /**
     * Stays null until loadParam finds a param; a null bundle or a missing key leaves any earlier
     * value in place.
     */
    private var param: ShippingDisclaimerSearchDialogParam? = null

    @VisibleForTesting
    fun createTrackingParam() = trackingParam {
        eventType = EventType.PageView
        page = "search_disclaimer"
        aid = 4
    }

    /**
     * Reads the param's shouldShowDcpText field, not a field with this method's name, and gives
     * false when no param is loaded.
     */
    fun isSaikyoNextDayEnabled() = param?.shouldShowDcpText ?: false

    fun loadParam(arguments: Bundle?) {
        arguments?.getParcelableCompat(EXTRA_PARAM, ShippingDisclaimerSearchDialogParam::class.java)?.also {
            param = it
        }
    }

    fun isDeliveryDateEnabled() = param?.isSaikyoDelivery ?: false

    fun openWebUrl(context: Context, url: String) {
        val param =
            transitionTrackingParam { aid = 4 }
        // If the factory has no WebViewNavigator or returns no intent, the null checks skip
        // startActivity and nothing opens.
        navigatorFactory.get(WebViewNavigator::class.java)?.createIntent(
            context, WebViewNavigatorParam(
                url = url,
                transitionTrackingParam = param
            )
        )?.also { context.startActivity(it) }
    }

    fun sendTrackingEvent() {
        // Runs in viewModelScope, so a send that has not finished is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam())
        }
    }

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
