/*
 * Stand-in for the Adjust SDK's deferred deep-link callback (see Adjust.java): returns whether the
 * SDK should open the link.
 */
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
