package jp.co.valvilio.ichiba.feature.notification.system.dismiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.ichiba.feature.notification.push.PushNotificationMessagingService;

/**
 * A push that the app posted as a system notification (the push path: the messaging service,
 * SystemNotificationManager.receive, SystemNotificationPoster) is swiped away: its delete intent
 * starts SystemNotificationDismissService, which takes it off the tray and forgets its group.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationDismissTest {

    @Test
    public void swipedNotificationIsDismissedByTheService() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);
        Bundle data = new Bundle();
        data.putString("sid", "42");
        data.putString("title", "Sale");
        data.putString("caption", "Half price today");
        data.putString("org_date", format.format(new Date()));
        data.putString("endtime", format.format(new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS)));
        data.putString("type", "1");

        PushNotificationMessagingService messaging =
                Robolectric.buildService(PushNotificationMessagingService.class).create().get();
        RemoteMessage message = new RemoteMessage(data);
        // Messages arrive on a worker thread; the poster waits there for the main thread.
        Thread delivery = new Thread(() -> messaging.handlePushMessage(message));
        delivery.start();
        while (delivery.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            delivery.join(10);
        }

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(1042);
        assertNotNull(posted);
        assertNotNull(posted.deleteIntent);

        Intent dismiss = shadowOf(posted.deleteIntent).getSavedIntent();
        assertEquals(SystemNotificationDismissService.class.getName(), dismiss.getComponent().getClassName());
        SystemNotificationDismissService service =
                Robolectric.buildService(SystemNotificationDismissService.class, dismiss).create().get();
        service.onHandleIntent(dismiss);

        assertNull(shadowOf(manager).getNotification(1042));
        assertNull(service.systemNotificationManager.dismissExpiredInGroup(42L));
    }
}
