package jp.co.valvilio.ichiba.feature.notificationsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;

import java.time.Duration;
import java.util.List;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.ShopServerHost;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.others.OthersTabTest;
import jp.co.valvilio.ichiba.feature.settings.SettingsActivity;

/**
 * The notification settings: the settings page's Notifications row opens them; the page lists the push types of
 * the shop server's www config (pushtypes.json), each on or off as the push platform keeps it for this device (all on
 * yet), and a switch turned off is saved there: the page opened again shows it off; for a guest and for a signed-in
 * member alike.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class NotificationSettingsTest {

    private static final List<String> PUSH_TYPES = List.of("Campaigns and sales", "Order updates", "Points");

    @Test
    public void thePageListsThePushTypesAndKeepsOneTurnedOff() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_others);
        listsThePushTypesAndKeepsOneTurnedOff(main);
    }

    /** A member's page: its push access token comes from the member's exchange token. */
    @Test
    public void aMembersPageListsThePushTypesAndKeepsOneTurnedOff() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        listsThePushTypesAndKeepsOneTurnedOff(main);
        assertTrue("no exchange token was asked for", ShopServerHost.server().served().contains("POST /api/v1/multi"));
    }

    /** With the shop server down no push access token comes: the page shows its error view, not the spinner. */
    @Test
    public void thePageShowsItsErrorViewWhenNoPushAccessTokenComes() {
        ShopServerHost.server().stop();
        Activity page = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        View error = page.findViewById(R.id.error_container);
        assertNotNull("the error view never shows", LoginTest.await(() -> error.isShown() ? error : null));
        assertTrue("the error view has no reload button", page.findViewById(R.id.reload_button).isShown());
        assertFalse("the spinner still shows", page.findViewById(R.id.progress_bar).isShown());
    }

    /**
     * The oldest generation's page (android/notification) saves its switches when it is left: a push type turned off
     * there is sent to the push platform, and the page opened again shows it off.
     */
    @Test
    public void theOldestPageSavesASwitchTurnedOffWhenItIsLeft() {
        ActivityController<jp.co.valvilio.android.notification.NotificationSettingsActivity> page =
                Robolectric.buildActivity(jp.co.valvilio.android.notification.NotificationSettingsActivity.class).setup();
        Checkable campaigns = oldestSwitchOf(page.get(), "Campaigns and sales");
        assertTrue("Campaigns and sales is not on", campaigns.isChecked());
        // The page's start also starts the settings refresh, which sends back the types it read (one CheckDenyType
        // beside the page's own, then an UpdateDenyType): the tap waits for it, or that send could undo the tap's.
        LoginTest.await(() -> denyTypeUpdates() >= served("CheckDenyType") - 1 ? true : null);
        ((View) campaigns).performClick();
        assertFalse("the tap does not turn Campaigns and sales off", campaigns.isChecked());

        long saved = denyTypeUpdates();
        page.pause().stop();
        assertNotNull("leaving the page sends the push platform nothing",
                LoginTest.await(() -> denyTypeUpdates() > saved ? true : null));

        Activity again = Robolectric.buildActivity(jp.co.valvilio.android.notification.NotificationSettingsActivity.class)
                .setup().get();
        assertFalse("the switch turned off is on again", oldestSwitchOf(again, "Campaigns and sales").isChecked());
        assertTrue("Order updates is not on", oldestSwitchOf(again, "Order updates").isChecked());
    }

    /** From the Others tab: Settings, Notifications, the push types all on, one turned off and shown off again. */
    private static void listsThePushTypesAndKeepsOneTurnedOff(MainActivity main) {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, open(main, "Settings")).setup().get();
        Intent notifications = open(settings, "Notifications");
        assertEquals(NotificationSettingsActivity.class.getName(), notifications.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(NotificationSettingsActivity.class, notifications).setup().get();
        for (String title : PUSH_TYPES) {
            assertTrue(title + " is not on", switchOf(page, title).isChecked());
        }
        // Once the list shows, it stands in the data panel, and the loading and error panels with their views are hidden.
        View data = page.findViewById(R.id.data_container);
        assertNotNull("the list is not in the data panel", data.findViewById(R.id.recycler_view));
        View panels = (View) data.getParent();
        for (int id : new int[] {R.id.loading_container, R.id.progress_bar, R.id.error_container, R.id.reload_button}) {
            assertFalse(page.getResources().getResourceEntryName(id) + " shows over the list", panels.findViewById(id).isShown());
        }
        long saved = denyTypeUpdates();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        OthersTabTest.findRow(page.getWindow().getDecorView(), "Campaigns and sales").performClick();
        assertNotNull("the switch is not saved", LoginTest.await(() -> denyTypeUpdates() > saved ? true : null));

        Activity again = Robolectric.buildActivity(NotificationSettingsActivity.class, notifications).setup().get();
        assertFalse("the switch turned off is on again", switchOf(again, "Campaigns and sales").isChecked());
        assertTrue(switchOf(again, "Order updates").isChecked());
        assertTrue(switchOf(again, "Points").isChecked());
    }

    /** How many deny-type updates the shop server has served. */
    private static long denyTypeUpdates() {
        return served("UpdateDenyType");
    }

    /** How many calls of the push platform's API the shop server has served. */
    private static long served(String api) {
        return ShopServerHost.server().served().stream().filter(call -> call.contains(api)).count();
    }

    /** Taps the row with the title once it shows: the activity it starts. */
    private static Intent open(Activity activity, String title) {
        View row = LoginTest.await(() -> OthersTabTest.findRow(activity.getWindow().getDecorView(), title));
        assertNotNull("no " + title + " row", row);
        // The row ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.performClick();
        Intent started = LoginTest.await(() -> shadowOf(activity).getNextStartedActivity());
        assertNotNull(title + " opens nothing", started);
        return started;
    }

    /** The oldest page's row of the push type (the row is its switch), once the page lists it. */
    private static Checkable oldestSwitchOf(Activity page, String title) {
        View row = LoginTest.await(() -> OthersTabTest.findRow(page.getWindow().getDecorView(), title));
        assertTrue("the page lists no switch of " + title, row instanceof Checkable);
        return (Checkable) row;
    }

    /** The switch of the push type's row, once the page lists it. */
    private static CompoundButton switchOf(Activity page, String title) {
        View shown = LoginTest.await(() -> LoginTest.visibleText(page.getWindow().getDecorView(), title));
        assertNotNull("the page does not list " + title, shown);
        return OthersTabTest.findRow(shown, title).findViewById(R.id.switch_button);
    }
}
