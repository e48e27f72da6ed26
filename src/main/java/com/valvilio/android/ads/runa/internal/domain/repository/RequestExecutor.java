/*
 * Declares sending a request to one click URL or to an array of URLs. Either form reports a
 * Response of String to onSuccess, or that Response with an Error to onFailure. DefaultImpls
 * forwards either method after clearing the callbacks a bit mask selects.
 */
package com.valvilio.android.ads.runa.internal.domain.repository;

import com.valvilio.android.ads.core.http.Error;
import com.valvilio.android.ads.core.http.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface RequestExecutor {

    void execute(String clickUrl, Function1<? super Response<String>, Unit> onSuccess, Function2<? super Response<String>, ? super Error, Unit> onFailure);

    void executeAll(String[] clickUrls, Function1<? super Response<String>, Unit> onSuccess, Function2<? super Response<String>, ? super Error, Unit> onFailure);

    final class DefaultImpls {

        // Bits set in mask replace the matching arguments with null
        public static void executeWithDefaults(RequestExecutor executor, String clickUrl, Function1 onSuccess, Function2 onFailure, int mask, Object superCall) {
            // Refusing a non-null superCall keeps the helper a plain forwarder to the passed
            // executor.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // The URL holds bit 1, so bit 2 matches onSuccess and bit 4 onFailure; mask 6 sends
            // both callbacks as null.
            executor.execute(clickUrl, (mask & 2) != 0 ? null : onSuccess, (mask & 4) != 0 ? null : onFailure);
        }

        public static void executeAllWithDefaults(RequestExecutor executor, String[] clickUrls, Function1 onSuccess, Function2 onFailure, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Same bit layout as execute: mask 2 drops only onSuccess, and the URL array is passed
            // on as given.
            executor.executeAll(clickUrls, (mask & 2) != 0 ? null : onSuccess, (mask & 4) != 0 ? null : onFailure);
        }
    }

}
