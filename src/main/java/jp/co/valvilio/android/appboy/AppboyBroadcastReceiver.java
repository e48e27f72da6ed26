/*
 * Routes four app-defined broadcast actions to the Appboy manager or to analytics. Each delivery
 * first injects the manager from the global graph and then matches the intent action. A push
 * token, an advertising id and a list of push type configs go to the manager, and an opened
 * notification is recorded as a click event. Any other action does nothing after injection.
 */
package jp.co.valvilio.android.appboy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import javax.inject.Inject;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectEventEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.Measurement;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.push.PushTypeConfig;

public class AppboyBroadcastReceiver extends BroadcastReceiver {
    @Inject AppboyManager manager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must come before any use of manager, which stays null until the graph injects it. The
        // graph can do so because AppboyModule lists this receiver in injects.
        Services.getGraph().inject(this);

        String action = intent.getAction();
        if ("jp.co.valvilio.android.DEVICE_REGISTERED_TO_GCM".equals(action)) {
            String token = intent.getStringExtra("registration_id");
            // A null or empty token is passed through. AppboyManagerImpl then skips registering
            // it.
            manager.registerPushToken(token);
        } else if ("jp.co.valvilio.android.ADVERTISING_ID_UPDATE".equals(action)) {
            String advertisingId = intent.getStringExtra("advertising_id");
            // AppboyManagerImpl falls back to the device id when this is null, empty or "0".
            manager.changeUser(advertisingId);
        } else if ("jp.co.valvilio.android.BROADCAST_PUSH_TYPE_CONFIG_UPDATED".equals(action)) {
            ArrayList<PushTypeConfig> configs =
                    intent.getParcelableArrayListExtra(
                            "push_type_config");

            // In AppboyManagerImpl, only the first campaign entry matters, and with no such entry
            // the user is subscribed.
            manager.updatePushTypeConfigs(configs);
        } else if ("jp.co.valvilio.android.intent.APPBOY_NOTIFICATION_OPENED".equals(action)) {
            // track when a user clicks in-app notification
            Measurement measurement = AppMeasurementWrapper.create();
            // This branch uses only the measurement helper, never the injected manager.
            measurement.withClickPoint(AppEffectClickPointEnum.NOTIF_IN_APP_NOTIF_CLICK,
                    NotificationManager.NotificationType.PUSH.toString());
            measurement.trackEvent(AppEffectPointEnum.PUSH_APPBOY,
                    AppEffectEventEnum.PUSH_CLICK);
        }
    }
}
