package com.valvilio.android.ads.runa.internal.infrastructure.datasource

import android.os.Bundle
import com.valvilio.android.ads.core.api.ApiClient
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.internal.domain.repository.BidRequestRepository
import com.valvilio.android.ads.runa.internal.infrastructure.api.BidRequest
import com.valvilio.android.ads.runa.internal.util.concurrent.AppThreads

/**
 * A implement class which sends bid-request to the server and returns the received result through the given callbacks.
 *
 * This class is intended to be used internally by the SDK.
 */
class BidDataSource: BidRequestRepository {

    // ---------------------------------- Implement Methods ---------------------------

    /**
     * Sends a single bid request and handle the result.
     * @param onSuccess The callback which will be called on success
     * @param onError The callback which will be called on error
     */
    override fun getBannerAd(
        adSpotData: AdSpotData,
        uuid: String,
        onSuccess: ((Response<BidResponse>) -> Unit)?,
        onError: ((Response<BidResponse>?, Error) -> Unit)?
    ) {

        // The body is built from this single ad spot and the request runs on the AppThreads
        // executor; if a callback is null, its result is dropped.
        ApiClient.call<BidRequest>()
            .setRequest(BidRequestBody.create(adSpotData))
            .requestSchedule(AppThreads.getExecutor())
            .enqueue({
                onSuccess?.invoke(it)
            }, { response, e ->
                onError?.invoke(response, e)
            }, true)
    }

    /**
     * Sends a single bid request for several ad spots and handle the result.
     * @param requiredData The array collection of adspot ids.
     * @param onSuccess The callback which will be called on success
     * @param onError The callback which will be called on error
     */
    override fun getBannerAds(
        requiredData: Array<AdSpotData>,
        uuid: String,
        bundle: Bundle?,
        onSuccess: ((Response<BidResponse>) -> Unit)?,
        onError: ((Response<BidResponse>?, Error) -> Unit)?
    ) {

        // All ad spots go into one request, with the optional bundle passed to the body factory;
        // the result for every spot comes back through one callback.
        ApiClient.call<BidRequest>()
            .setRequest(BidRequestBody.create(requiredData, bundle))
            .requestSchedule(AppThreads.getExecutor())
            .enqueue({
                onSuccess?.invoke(it)
            }, { response, e ->
                onError?.invoke(response, e)
            }, true)
    }

}
