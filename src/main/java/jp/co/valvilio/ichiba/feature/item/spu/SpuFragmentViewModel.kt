/*
 * Holds the screen's data and sends its page-view tracking. loadParam copies benefitsStatus and
 * spuHeader from the parcelable under "EXTRA_PARAM" into two fields that the fragment reads while
 * building views, so it must run before onViewCreated. trackPageDisplay builds a PageView param
 * for page "item_pointdisplay" and sends it on viewModelScope.
 */
package jp.co.valvilio.ichiba.feature.item.spu

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.spu.navigation.SpuNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus.BenefitsStatusData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disclaimerinfo.Disclaimer
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import kotlinx.coroutines.launch

class SpuFragmentViewModel @ViewModelInject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val trackingRepository: TrackingRepository
) : CoreViewModel(app) {
    companion object{}
    /**
     * Both fields stay null when loadParam finds no param, and the fragment then adds no sections.
     */
    var benefitsStatus: BenefitsStatusData? = null
    var disclaimer: Disclaimer? = null

    @VisibleForTesting
    fun createTrackingParam() =
        trackingParam {
            this.eventType = EventType.PageView
            this.page = "item_pointdisplay"
        }

    /**
     * A missing bundle or key leaves earlier values untouched; it does not clear them.
     */
    fun loadParam(bundle: Bundle?) {
        val param = bundle?.getParcelableCompat(
            "EXTRA_PARAM",
            SpuNavigatorParam::class.java
        )
        param?.let {
            this.benefitsStatus = it.benefitsStatus
            this.disclaimer = it.spuHeader
        }
    }

    fun trackPageDisplay() {
        sendTracking(
            createTrackingParam(), // tracking param
            TrackingUtil.createReferrer(null, "item_pointdisplay")
        )
    }

    /**
     * A null param sends nothing and leaves latestReferrer unchanged.
     */
    fun sendTracking(param: TrackingParam?, referrer: String?) {
        param?.let {
            // Runs in viewModelScope, so clearing the view model cancels it. latestReferrer
            // changes only after sendTrackingCatching returns.
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(it)
                referrer?.let {
                    TrackingState.latestReferrer = it
                }
            }
        }
    }
}
