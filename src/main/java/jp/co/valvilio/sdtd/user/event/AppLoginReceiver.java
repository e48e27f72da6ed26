package jp.co.valvilio.sdtd.user.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receive login notifications.
 * <p/>
 * Consequently we will load name info based on the user id
 * and store it in the Android account.
 */
public class AppLoginReceiver extends BroadcastReceiver {
    /**
     * Intent contents are ignored. Receivers run on the main thread, so the network lookup is
     * handed to the service.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        context.startService(new Intent(context, UpdateAccountUsernameIntentService.class));
    }
}
