/*
 * Declares load callbacks for an item of type R: success receives the item, failure the item and a
 * State. DefaultImpls lets the failure item be omitted.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.status;

import com.valvilio.android.ads.core.http.State;

public interface LoadStatusListener<R> {

    void onLoadSuccess(R item);

    void onLoadFailure(R item, State state);

    final class DefaultImpls {

        // Bits set in mask replace the matching arguments with null
        public static void onLoadFailureWithDefaults(LoadStatusListener listener, Object item, State state, int mask, Object superCall) {
            // A non-null superCall is refused, so the helper only calls the passed listener.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onLoadFailure");
            }
            // The item holds bit 1, so mask 1 reports a failure with a null item, while state
            // always passes through.
            listener.onLoadFailure((mask & 1) != 0 ? null : item, state);
        }
    }

}
