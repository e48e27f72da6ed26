// Stand-in for Google Play services' InstanceIDListenerService (play-services-iid, not served):
// the service the system binds to tell an app that its push tokens must be fetched again.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the service told when the app's tokens are to be refreshed; an intent carrying
 * "refresh" ends in {@link #onTokenRefresh()}.
 */
public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent != null && intent.getBooleanExtra("refresh", false)) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
