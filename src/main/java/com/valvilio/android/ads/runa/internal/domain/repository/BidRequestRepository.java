/*
 * Declares bid requests for banner ads: getBannerAd sends one ad spot, getBannerAds an array plus
 * an extra Bundle. Both report through onSuccess with a Response of BidResponse, or through
 * onFailure with that Response and an Error. Both may throw reflection exceptions, and the
 * single-spot form may also throw JSONException, so callers must handle them. DefaultImpls wraps
 * each method so a bit mask can null out optional trailing arguments before the real call.
 */
package com.valvilio.android.ads.runa.internal.domain.repository;

import android.os.Bundle;

import com.valvilio.android.ads.core.http.Error;
import com.valvilio.android.ads.core.http.Response;
import com.valvilio.android.ads.runa.AdSpotData;
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;

public interface BidRequestRepository {

    void getBannerAd(AdSpotData adSpot, String id, Function1<? super Response<BidResponse>, Unit> onSuccess, Function2<? super Response<BidResponse>, ? super Error, Unit> onFailure) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void getBannerAds(AdSpotData[] adSpot, String id, Bundle extra, Function1<? super Response<BidResponse>, Unit> onSuccess, Function2<? super Response<BidResponse>, ? super Error, Unit> onFailure) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    final class DefaultImpls {

        // Bits set in mask replace the matching arguments with null
        public static void getBannerAdWithDefaults(BidRequestRepository repository, AdSpotData adSpot, String id, Function1 onSuccess, Function2 onFailure, int mask, Object superCall) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
            // A non-null superCall is refused outright, so these helpers only forward to the given
            // instance and never run a super implementation.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBannerAd");
            }
            // Bit 4 clears onSuccess and bit 8 clears onFailure, so mask 12 sends both as null;
            // adSpot and id are always passed through.
            repository.getBannerAd(adSpot, id, (mask & 4) != 0 ? null : onSuccess, (mask & 8) != 0 ? null : onFailure);
        }

        public static void getBannerAdsWithDefaults(BidRequestRepository repository, AdSpotData[] adSpot, String id, Bundle extra, Function1 onSuccess, Function2 onFailure, int mask, Object superCall) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBannerAd");
            }
            // The bits shift by one because extra sits before the callbacks: 4 clears extra, 8
            // onSuccess and 0x10 onFailure, so mask 0x14 keeps only onSuccess.
            repository.getBannerAds(adSpot, id, (mask & 4) != 0 ? null : extra, (mask & 8) != 0 ? null : onSuccess, (mask & 0x10) != 0 ? null : onFailure);
        }
    }

}
