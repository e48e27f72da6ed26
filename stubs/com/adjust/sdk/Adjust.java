/*
 * Stand-in for the Adjust attribution SDK's entry point (an ad-attribution service, not rebuilt
 * here). It keeps the configuration, the tracked events, the global partner parameters and the
 * processed deep links in memory; nothing is sent anywhere, so no device id is ever assigned.
 */
package com.adjust.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Adjust {
    private static AdjustConfig config;
    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    private static final Map<String, String> globalPartnerParameters = new LinkedHashMap<>();
    private static final List<AdjustDeeplink> processedDeeplinks = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static synchronized void addGlobalPartnerParameter(String key, String value) {
        globalPartnerParameters.put(key, value);
    }

    public static synchronized void processDeeplink(AdjustDeeplink deeplink, Context context) {
        processedDeeplinks.add(deeplink);
    }

    /** The adid comes from the attribution server; without one the listener gets null. */
    public static void getAdid(OnAdidReadListener listener) {
        listener.onAdidRead(null);
    }
}
