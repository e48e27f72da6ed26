/*
 * Declares sending an action to one click URL or to an array of URLs. Results come back as a
 * Response of String on onSuccess, or as that Response with an Error on onFailure. DefaultImpls
 * lets a caller null out either callback with a bit mask before forwarding.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.adaction;

import com.valvilio.android.ads.core.http.Error;
import com.valvilio.android.ads.core.http.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface AdActionSender {

    void sendAction(String clickUrl, Function1<? super Response<String>, Unit> onSuccess, Function2<? super Response<String>, ? super Error, Unit> onFailure);

    void sendActions(String[] clickUrls, Function1<? super Response<String>, Unit> onSuccess, Function2<? super Response<String>, ? super Error, Unit> onFailure);

    final class DefaultImpls {

        // Bits set in mask replace the matching arguments with null
        public static void sendActionWithDefaults(AdActionSender sender, String clickUrl, Function1 onSuccess, Function2 onFailure, int mask, Object superCall) {
            // A non-null superCall is rejected, so the helper only ever calls the passed sender.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: send");
            }
            // The URL holds bit 1, so bit 2 clears onSuccess and bit 4 clears onFailure; mask 4
            // keeps onSuccess and passes a null onFailure.
            sender.sendAction(clickUrl, (mask & 2) != 0 ? null : onSuccess, (mask & 4) != 0 ? null : onFailure);
        }

        public static void sendActionsWithDefaults(AdActionSender sender, String[] clickUrls, Function1 onSuccess, Function2 onFailure, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: send");
            }
            // Uses the same bits as sendAction: mask 6 sends the array with both callbacks null.
            sender.sendActions(clickUrls, (mask & 2) != 0 ? null : onSuccess, (mask & 4) != 0 ? null : onFailure);
        }
    }

}
