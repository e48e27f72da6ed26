package jp.co.valvilio.ichiba.feature.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.settings.SettingsActivity;

/**
 * The Others tab: MainActivity's bottom navigation shows the menu of the guest's local items
 * asset, and its settings entry opens the settings page that the component's navigator makes.
 */
@RunWith(RobolectricTestRunner.class)
public class OthersTabTest {

    @Test
    public void othersTabListsTheMenuAndOpensTheSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_others);

        View settings = null;
        // The items are read off the main thread; the main looper runs until the menu shows.
        for (int i = 0; i < 250 && settings == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            settings = findRow(main.getWindow().getDecorView(), "Settings");
        }
        assertNotNull("the Others tab lists no settings entry", settings);

        // The row ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settings.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the settings entry opens nothing", started);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The clickable row whose title reads the text. */
    public static View findRow(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!row.isClickable() && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
            return row.isClickable() ? row : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View row = findRow(group.getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
