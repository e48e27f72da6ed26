/*
 * Holds the card campaign info handed to the detail screen and reports the screen's page view.
 * restoreParam reads the CardCampaignNavigatorParam that CardCampaignNavigatorImpl put into the
 * fragment arguments and publishes its info through read-only LiveData. trackPageView builds a
 * PageView param for page "cardpromotion" and sends it on viewModelScope, then records the
 * referrer in TrackingState.
 */
package jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.navigation.CardCampaignNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cardcampaign.CardCampaignInfoData
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.ItemStore

class CardCampaignFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val itemStore: ItemStore,
    val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {
    private val cardCampaignInfoMutable = MutableLiveData<CardCampaignInfoData>()
    /**
     * Observers get a value only after restoreParam finds a param; with null arguments or no entry
     * under the key, nothing is ever emitted.
     */
    val cardCampaignInfoLiveData: LiveData<CardCampaignInfoData> = cardCampaignInfoMutable.toLiveData()

    fun restoreParam(arguments: Bundle?) {
        // The key has to match the one CardCampaignNavigatorImpl writes, or the screen stays
        // without data.
        arguments?.getParcelableCompat(
            "EXTRA_PARAM",
            CardCampaignNavigatorParam::class.java
        )?.let { navigatorParam ->
            cardCampaignInfoMutable.value = navigatorParam.cardCampaignInfo
        }
    }

    /**
     * The referrer passes null as its first argument and "cardpromotion" as the page name.
     */
    fun trackPageView() {
        sendTracking(
            createTrackingParam(),
            TrackingUtil.createReferrer(null, "cardpromotion")
        )
    }

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        page = "cardpromotion"
    }

    /**
     * A null param sends nothing and leaves latestReferrer untouched. Inside the coroutine, the
     * referrer is stored only after sendTrackingCatching returns. A null referrer keeps the
     * previous value.
     */
    fun sendTracking(param: TrackingParam?, referrer: String?) {
        param?.let {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(it)
                referrer?.let { TrackingState.latestReferrer = referrer }
            }
        }
    }

    companion object {
    }
}
