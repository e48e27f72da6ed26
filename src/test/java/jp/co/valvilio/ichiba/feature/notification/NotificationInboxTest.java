package jp.co.valvilio.ichiba.feature.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.ShopServerHost;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.main.MainActivity;

/**
 * The notification inbox: the top feed's notification button opens the inbox (through the
 * component's notification navigator), which lists the logged-in member's notifications of the
 * shop server (the member's own and everyone's, not another member's), unread ones marked; opening
 * one marks it read, at the server too: the inbox opened again shows it read. The inbox's first load
 * reports the member's new notifications to the analytics endpoint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a screen tall enough for the whole inbox
public class NotificationInboxTest {

    private static final String SHIPPED = "Your order 1002-20261128-0007 has shipped";

    @Test
    public void theInboxListsTheMembersNotificationsAndOpeningOneMarksItRead() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        Intent started = openInbox(main);

        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class, started).setup().get();
        TextView shipped = LoginTest.await(() -> LoginTest.visibleText(inbox.getWindow().getDecorView(), SHIPPED));
        assertNotNull("the inbox does not list the member's notification", shipped);
        assertNotNull(LoginTest.visibleText(inbox.getWindow().getDecorView(), "Year-end sale"));
        assertNull("another member's notification is listed",
                LoginTest.visibleText(inbox.getWindow().getDecorView(), "1002-20261201-0002"));
        assertEquals(View.VISIBLE, unreadMark(shipped).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(shipped).performClick();
        // The read mark goes to the server in the background: the inbox is opened again once it came.
        assertNotNull("opening the notification sent no read mark", LoginTest.await(() -> ShopServerHost.server().served()
                .stream().filter(call -> call.toLowerCase().contains("notifier/click")).findFirst().orElse(null)));

        // The inbox opened again lists it as the server gives it: read.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class, started).setup().get();
        assertNotNull("the opened notification is unread at the server", LoginTest.await(() -> {
            TextView listed = LoginTest.visibleText(again.getWindow().getDecorView(), SHIPPED);
            return listed != null && unreadMark(listed).getVisibility() == View.INVISIBLE ? listed : null;
        }));
        TextView other = LoginTest.visibleText(again.getWindow().getDecorView(), "300 point bonus");
        assertEquals("a notification not opened lost its unread mark", View.VISIBLE, unreadMark(other).getVisibility());
    }

    @Test
    public void theInboxsFirstLoadReportsTheMembersNewNotifications() throws Exception {
        // The app's RAT endpoint is the shop server's root: the events that reach it are kept here.
        List<String> events = new CopyOnWriteArrayList<>();
        ShopServerHost.server().route("/", call -> {
            events.add(call.bodyText());
            return "{}";
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        // Android tells the analytics SDK's network monitor of the device's network, as a device does at once.
        shadowOf(main.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()
                .forEach(callback -> callback.onAvailable(ShadowNetwork.newInstance(1)));
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class, openInbox(main)).setup().get();
        assertNotNull("the inbox does not list the member's notification",
                LoginTest.await(() -> LoginTest.visibleText(inbox.getWindow().getDecorView(), SHIPPED)));

        // The first load finds the member's notifications new to the app: it reports them (an "init" poll).
        assertNotNull("the inbox's first load reported no new notifications", LoginTest.await(() -> events.stream()
                .filter(body -> body.contains("\"Submit_kind\":\"init\"")).findFirst().orElse(null)));
    }

    /** Taps the top feed's notification button: the inbox's intent. */
    private static Intent openInbox(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        assertNotNull("the top feed shows no member area",
                LoginTest.await(() -> LoginTest.visibleText(main.getWindow().getDecorView(), "Hanako Sato")));
        // The button ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.notification_button).performClick();
        Intent started = LoginTest.await(() -> shadowOf(main).getNextStartedActivity());
        assertNotNull("the notification button opens nothing", started);
        assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The row of a notification's title. */
    private static View row(TextView title) {
        View row = title;
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View unreadMark(TextView title) {
        return ((View) title.getParent()).findViewById(R.id.unread);
    }
}
