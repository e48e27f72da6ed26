/*
 * Holds card campaign details taken from fragment arguments and reports a page view for the card
 * promotion screen. loadParamFromBundle unpacks the CardCampaignNavigatorParam stored under
 * "EXTRA_PARAM" and publishes its info through cardCampaignInfo. trackCardPromotionView builds a
 * PageView param and a referrer, and sendTracking sends them on an IO coroutine in viewModelScope,
 * then records the referrer in the shared TrackingState once that job ends.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.cardcampaign.detail

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.top.section.cardcampaign.detail.navigation.CardCampaignNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cardcampaign.CardCampaignInfoData
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class CardCampaignFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {
    /**
     * Writable backing store that only loadParamFromBundle sets; observers read it through
     * cardCampaignInfo.
     */
    private val mutableCardCampaignInfo = MutableLiveData<CardCampaignInfoData>()

    val cardCampaignInfo: LiveData<CardCampaignInfoData> = mutableCardCampaignInfo.toLiveData()

    fun loadParamFromBundle(extras: Bundle?) {
        // A null Bundle or a missing param leaves the LiveData untouched, so observers get no
        // value rather than null.
        extras?.let {
            (it.getParcelable("EXTRA_PARAM") as CardCampaignNavigatorParam?)?.let { param ->
                mutableCardCampaignInfo.value = param.cardCampaignInfo
            }
        }
    }

    fun trackCardPromotionView() = sendTracking(
        params = createTrackingParam(),
        referrer = TrackingUtil.createReferrer(null, "cardpromotion"),
    )

    @VisibleForTesting
    fun createTrackingParam() = trackingParam {
        eventType = EventType.PageView
        page = "cardpromotion"
    }

    // Sends the tracking event in the background and remembers the referrer once done.
    fun sendTracking(params: TrackingParam?, referrer: String?) {
        // With null params nothing is launched, so the referrer is not recorded either.
        if (params == null) return
        viewModelScope.launchOnIO {
            trackingRepository.sendTrackingCatching(params)
        }.invokeOnCompletion {
            referrer?.let { TrackingState.latestReferrer = it }
        }
    }

    companion object
}
