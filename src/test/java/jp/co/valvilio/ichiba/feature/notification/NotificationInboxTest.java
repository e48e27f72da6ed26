package jp.co.valvilio.ichiba.feature.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.ShopServerHost;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.main.MainActivity;

/**
 * The notification inbox: the top feed's notification button opens the inbox (through the
 * component's notification navigator), which lists the logged-in member's notifications of the
 * shop server (the member's own and everyone's, not another member's), unread ones marked; opening
 * one marks it read, at the server too: the inbox opened again shows it read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a screen tall enough for the whole inbox
public class NotificationInboxTest {

    private static final String SHIPPED = "Your order 1002-20261128-0007 has shipped";

    @Test
    public void theInboxListsTheMembersNotificationsAndOpeningOneMarksItRead() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        assertNotNull("the top feed shows no member area",
                LoginTest.await(() -> LoginTest.visibleText(main.getWindow().getDecorView(), "Hanako Sato")));
        // The button ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.notification_button).performClick();
        Intent started = LoginTest.await(() -> shadowOf(main).getNextStartedActivity());
        assertNotNull("the notification button opens nothing", started);
        assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());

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
