package jp.co.valvilio.android.notification.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.DateUtils;

import com.braze.Braze;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push messages in the older generations: the oldest push service, declared for the messaging event, posts a
 * message's notification (through the notification post task and the push notification manager),
 * and the declared Braze receivers (the intermediate and the oldest generation's) hand a push registration on to Braze.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyPushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessageIsPostedAsANotification() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);
        Bundle data = new Bundle();
        data.putString("sid", "41");
        data.putString("title", "Sale");
        data.putString("caption", "Half price today");
        data.putString("org_date", format.format(new Date()));
        data.putString("endtime", format.format(new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS)));
        data.putString("type", "1");

        Intent messaging = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertTrue(app.getPackageManager().queryIntentServices(messaging, 0).stream()
                .anyMatch(info -> info.serviceInfo.name.equals(PushMessageReceiverService.class.getName())));
        PushMessageReceiverService service = Robolectric.buildService(PushMessageReceiverService.class).create().get();
        // Messages arrive on a worker thread; the post task waits there for the main thread.
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        delivery.start();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        for (int wait = 0; posted.isEmpty() && wait < 500; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            posted = shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, posted.size());
        assertEquals("Half price today", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void pushRegistrationReachesBraze() {
        app.sendBroadcast(new Intent("jp.co.valvilio.android.DEVICE_REGISTERED_TO_PUSH")
                .putExtra("registration_id", "fcm-token-41"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fcm-token-41", Braze.getInstance(app).getRegisteredPushToken());
        // the oldest generation's receiver, through the Dagger 1 graph's Braze manager
        app.sendBroadcast(new Intent("jp.co.valvilio.android.DEVICE_REGISTERED_TO_GCM")
                .putExtra("registration_id", "gcm-token-41"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("gcm-token-41", Braze.getInstance(app).getRegisteredPushToken());
    }
}
