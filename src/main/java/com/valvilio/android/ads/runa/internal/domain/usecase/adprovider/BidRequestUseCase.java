/*
 * Declares sending bid requests for one ad spot or an array of them, with the same parameters as
 * BidRequestRepository but richer success results. A single spot yields a BidResponseOutcome over
 * the Response and a Bid. An array yields a BidResponseWrapper over the Response and an
 * AdLoaderValidationResult array. Failures arrive as the Response with an Error. DefaultImpls
 * forwards each call after nulling the arguments a bit mask picks.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.adprovider;

import android.os.Bundle;

import com.valvilio.android.ads.core.http.Error;
import com.valvilio.android.ads.core.http.Response;
import com.valvilio.android.ads.runa.AdSpotData;
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid;
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse;
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.AdLoaderValidationResult;
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseOutcome;
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseWrapper;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;

public interface BidRequestUseCase {

    /**
     * The outcome passed to onSuccess carries its own isError flag, so a caller checks it as well
     * as waiting on onFailure; the reflection exceptions and JSONException must be handled.
     */
    void sendBidRequest(AdSpotData adSpot, String id, Function1<? super BidResponseOutcome<Response<BidResponse>, Bid>, Unit> onSuccess, Function2<? super Response<BidResponse>, ? super Error, Unit> onFailure) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    /**
     * Unlike the single-spot form, this one declares no JSONException.
     */
    void sendBidRequests(AdSpotData[] adSpot, String id, Bundle extra, Function1<? super BidResponseWrapper<Response<BidResponse>, AdLoaderValidationResult[]>, Unit> onSuccess, Function2<? super Response<BidResponse>, ? super Error, Unit> onFailure) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    final class DefaultImpls {

        // Bits set in mask replace the matching arguments with null
        public static void sendBidRequestWithDefaults(BidRequestUseCase useCase, AdSpotData adSpot, String id, Function1 onSuccess, Function2 onFailure, int mask, Object superCall) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
            // A non-null superCall is refused, so these helpers only forward to the given use
            // case.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendBidRequest");
            }
            // Bit 4 clears onSuccess and bit 8 onFailure; mask 8 keeps onSuccess and passes a null
            // onFailure.
            useCase.sendBidRequest(adSpot, id, (mask & 4) != 0 ? null : onSuccess, (mask & 8) != 0 ? null : onFailure);
        }

        public static void sendBidRequestsWithDefaults(BidRequestUseCase useCase, AdSpotData[] adSpot, String id, Bundle extra, Function1 onSuccess, Function2 onFailure, int mask, Object superCall) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendBidRequest");
            }
            // With extra before the callbacks the bits are 4 for extra, 8 for onSuccess and 0x10
            // for onFailure; mask 0x18 keeps extra and nulls both callbacks.
            useCase.sendBidRequests(adSpot, id, (mask & 4) != 0 ? null : extra, (mask & 8) != 0 ? null : onSuccess, (mask & 0x10) != 0 ? null : onFailure);
        }
    }

}
