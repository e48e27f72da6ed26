/*
 * Declares click tracking for one URL, with a Context and a failure callback taking an exception
 * and a string, or for an array of URLs with no callback; DefaultImpls lets a caller drop the
 * failure callback through a bit mask.
 */
package com.valvilio.android.ads.runa.internal.domain.repository;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface AdClickRepository {

    void trackClick(Context context, String clickUrl, Function2<? super Exception, ? super String, Unit> onFailure);

    void trackClicks(String[] clickUrls);

    final class DefaultImpls {

        // Bits set in mask replace the matching arguments with null
        public static void trackClickWithDefaults(AdClickRepository repository, Context context, String clickUrl, Function2 onFailure, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: click");
            }
            // Only the value 4 is tested, so mask 4 or 7 passes a null onFailure, while mask 3
            // leaves it untouched.
            repository.trackClick(context, clickUrl, (mask & 4) != 0 ? null : onFailure);
        }
    }

}
