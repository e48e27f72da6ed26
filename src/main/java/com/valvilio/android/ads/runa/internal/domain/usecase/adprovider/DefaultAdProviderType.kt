package com.valvilio.android.ads.runa.internal.domain.usecase.adprovider

import android.os.Bundle
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.AdLoaderValidationResult
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseOutcome
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseWrapper

/**
 * The providers the SDK uses: NORMAL for one ad view (a banner or an interstitial), MULTIPLE for an
 * AdLoader's views. Both send the bid request through the bid repository and hand the validated
 * response to the caller.
 */
sealed class DefaultAdProviderType : AdProviderType() {

    override fun sendBidRequest(
        adSpot: AdSpotData,
        id: String,
        onSuccess: ((BidResponseOutcome<Response<BidResponse>, Bid>) -> Unit)?,
        onFailure: ((Response<BidResponse>?, Error) -> Unit)?
    ) {
        create(id).getBannerAd(adSpot, id, getBannerValidationCallback(onSuccess), onFailure)
    }

    override fun sendBidRequests(
        adSpot: Array<AdSpotData>,
        id: String,
        extra: Bundle?,
        onSuccess: ((BidResponseWrapper<Response<BidResponse>, Array<AdLoaderValidationResult>>) -> Unit)?,
        onFailure: ((Response<BidResponse>?, Error) -> Unit)?
    ) {
        create(id).getBannerAds(adSpot, id, extra, getAdLoaderValidationCallback(onSuccess), onFailure)
    }

    object NORMAL : DefaultAdProviderType()

    object MULTIPLE : DefaultAdProviderType()
}
