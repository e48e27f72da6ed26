/*
 * Builds a RatTracker from the application's manifest meta-data, reading the staging flag, account
 * and application ids, endpoint and advertising-id switch. A missing package or absent meta-data
 * leaves an empty Bundle, so every key falls back to its default. The NameNotFoundException is
 * swallowed for the same reason, and the defaults below then apply.
 */
package com.valvilio.tech.mobile.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Factory for RAT {@link Tracker} that reads the tracking parameters from the application's
 * manifest meta-data. These configurable parameters are:
 *
 *   com.valvilio.tech.mobile.analytics.Staging - Boolean
 *   com.valvilio.tech.mobile.analytics.RATAccountId - Integer
 *   com.valvilio.tech.mobile.analytics.RATApplicationId - Integer
 *   com.valvilio.tech.mobile.analytics.RATEndpoint - String
 *   com.valvilio.tech.mobile.analytics.TrackAdvertisingId - Boolean
 */
public final class RatTrackerFactory implements Tracker.TrackerFactory {

    @Override
    public Tracker createTracker(Context context) {
        Bundle metaData = new Bundle();
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                metaData = ai.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) { }

        // The defaults are: not staging, ids of 0 and a null endpoint; RatConfig receives these
        // values unchanged.
        boolean isStaging = metaData.getBoolean("com.valvilio.tech.mobile.analytics.Staging", false);
        int accountId = metaData.getInt("com.valvilio.tech.mobile.analytics.RATAccountId", 0);
        int applicationId = metaData.getInt("com.valvilio.tech.mobile.analytics.RATApplicationId", 0);
        String endpoint = metaData.getString("com.valvilio.tech.mobile.analytics.RATEndpoint", null);

        RatTracker tracker = RatTracker.create(context,
                new RatTracker.RatConfig(endpoint, isStaging, accountId, applicationId));
        // Advertising-id tracking is on unless the manifest sets the flag to false, and it is
        // applied after creation rather than through RatConfig.
        tracker.setTrackAdvertisingId(metaData.getBoolean("com.valvilio.tech.mobile.analytics.TrackAdvertisingId", true));
        return tracker;
    }
}
