/*
 * Contract for home-screen launch tracking. It works out the launch source, sends Adjust events
 * and decides whether a launch is external or came from a widget. It also holds a pending deep
 * link and a launch referrer, which callers set, read and then clear.
 */
package jp.co.valvilio.android.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import jp.co.valvilio.android.type.AdjustTrackEventType;

public interface HomeTrackingManager {
    String getTrackingSource(Bundle savedInstanceState, Intent intent);

    void trackLogout();

    void setPendingUri(Uri specialDeepLink);

    void trackLaunch(String launchSource);

    void trackAdjustEvent(AdjustTrackEventType trackEventType, Uri deepLink);

    boolean isExternalLaunch(Intent intent);

    Uri getPendingUri();

    void setLaunchReferrer(Uri referrer);

    boolean isLaunchedFromWidget(Intent intent);

    void clearPendingUri();

    Uri getLaunchReferrer();

    void clearLaunchReferrer();
}
