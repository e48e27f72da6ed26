package jp.co.valvilio.android.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.startup.StartupManager;

/**
 * Keeps the install referrer that the store broadcasts after an install (its "referrer" extra) for
 * the first launch's tracking source, which HomeTrackingManagerImpl reads from StartupManager.
 */
public class ReferralReceiver extends BroadcastReceiver {

    @Inject
    StartupManager startupManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates receivers, not the object graph, so the receiver injects itself
        // before use.
        Services.getGraph().inject(this);
        startupManager.setReferrer(intent.getStringExtra("referrer"));
    }
}
