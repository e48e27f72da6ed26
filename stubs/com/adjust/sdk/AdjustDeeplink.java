/*
 * Stand-in for the Adjust SDK's deep-link holder (see Adjust.java).
 */
package com.adjust.sdk;

import android.net.Uri;

public class AdjustDeeplink {
    private final Uri deeplink;

    public AdjustDeeplink(Uri deeplink) {
        this.deeplink = deeplink;
    }

}
