/*
 * Stand-in for the Adjust Criteo plug-in (an ad service, not rebuilt here): adds the viewed
 * product to the event as a partner parameter.
 */
package com.adjust.sdk.criteo;

import com.adjust.sdk.AdjustEvent;

public final class AdjustCriteo {
    private AdjustCriteo() {
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
        event.addPartnerParameter("criteo_p", productId);
    }
}
