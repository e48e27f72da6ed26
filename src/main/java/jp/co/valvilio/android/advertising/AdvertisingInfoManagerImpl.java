/*
 * Holds the device's advertising id and limit-ad-tracking flag. The values are seeded from
 * AdvertisingInfoPreferences at construction and refreshed by getAdvertisingIdInfo off the main
 * thread. Each refresh broadcasts the id locally, updates the two fields and persists them, so the
 * getters return the last stored values without blocking.
 */
package jp.co.valvilio.android.advertising;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;

public class AdvertisingInfoManagerImpl implements AdvertisingInfoManager {

    public Context context;

    public String advertisingId;
    public boolean limitAdTracking;
    public final AdvertisingInfoPreferences preferences;
    /**
     * Read and written only inside the synchronized block in broadcastAdvertisingId, so one
     * instance registers its receiver at most once.
     */
    private boolean receiverRegistered;

    public AdvertisingInfoManagerImpl(Context context, AdvertisingInfoPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        // Before any refresh the getters return the stored values, which on a first run are the
        // defaults "0" and true.
        loadPreferences();
    }

    /**
     * Registers an AppboyBroadcastReceiver for advertising id updates and returns the manager.
     */
    public static LocalBroadcastManager registerBroadcastReceiver(Context context) {
        // Each call registers a new receiver object. A caller that wants only one receiver must
        // track that itself, as broadcastAdvertisingId does.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.registerReceiver(
                new AppboyBroadcastReceiver(),
                new IntentFilter("jp.co.valvilio.android.ADVERTISING_ID_UPDATE"));
        return localBroadcastManager;
    }

    @Override
    public String getAdvertisingId() {
        return advertisingId;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }

    @Override
    public AdvertisingIdClient.Info getAdvertisingIdInfo() throws Exception {
        Async.assertNotOnMainThread();

        AdvertisingIdClient.Info info = null;
        try {

            info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            final String advertisingIdL = info.getId();
            broadcastAdvertisingId(advertisingIdL);

            advertisingId = advertisingIdL;
            limitAdTracking = info.isLimitAdTrackingEnabled();
        } catch (Exception exception) {
            broadcastAdvertisingId("0");

            advertisingId = "0";
            limitAdTracking = true;

            throw exception;
        } finally {
            preferences.saveAdvertisingInfo(advertisingId, limitAdTracking);
        }

        return info;
    }

    @VisibleForTesting
    public final void loadPreferences() {
        advertisingId = preferences.getAdvertisingId();
        limitAdTracking = preferences.isAdTrackingDisabled();
    }

    @VisibleForTesting
    public final void broadcastAdvertisingId(@Nullable final String advertisingId) {
        Intent intent = new Intent("jp.co.valvilio.android.ADVERTISING_ID_UPDATE");
        intent.putExtra("advertising_id", advertisingId);
        LocalBroadcastManager localBroadcastManager;
        synchronized (this) {
            if (!receiverRegistered) {
                localBroadcastManager = registerBroadcastReceiver(context);
                receiverRegistered = true;
            } else {
                localBroadcastManager = LocalBroadcastManager.getInstance(context);
            }
        }
        localBroadcastManager.sendBroadcast(intent);
    }

}
