package com.valvilio.android.ads.runa.internal.domain.usecase.status;

import android.view.View;
import android.webkit.WebView;

import com.valvilio.android.ads.core.http.State;
import com.valvilio.android.ads.runa.internal.domain.model.RenderState;

/**
 * R is the ad spot type handed to onHandle. OnAdRendered instead identifies the spot by its String
 * id.
 */
public interface RenderStateListener<R> {

    void onAdRendered(View adView, String adSpotId);

    void onRenderStateChanged(RenderState.Type type, WebView webView);

    void onHandle(State state, R adSpot);

    /** A link of the ad was opened (clicked) in the ad's web view. */
    default void openUrl(WebView webView, String url) {
    }

    final class DefaultImpls {

        // Bits set in mask replace the matching arguments with null
        public static void onHandleWithDefaults(RenderStateListener listener, State state, Object adSpot, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onHandle");
            }
            // Bit 2 clears adSpot. State is never cleared, so mask 2 handles the state alone.
            listener.onHandle(state, (mask & 2) != 0 ? null : adSpot);
        }
    }

}
