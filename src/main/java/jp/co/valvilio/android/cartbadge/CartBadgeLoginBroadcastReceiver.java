package jp.co.valvilio.android.cartbadge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.async.Async;

/**
 * Processes login notification broadcast when CartBadge based events happen.
 */
public class CartBadgeLoginBroadcastReceiver extends BroadcastReceiver {

    @Inject
    CartBadgeManager cartBadgeManager;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The system creates receivers, not the object graph, so the receiver injects itself
        // before use.
        Services.getGraph().inject(this);

        // refresh runs off the main thread, and its result is ignored.
        Async.execute(() -> {
            return cartBadgeManager.refresh(false);
        });
    }
}
