package jp.co.valvilio.ichiba.feature.memberinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.main.MainActivity;

/**
 * Member information: the top feed's member area opens the member page (through the
 * component's member information navigator), which shows the logged-in member's rank and point
 * balance from the shop server: usable, time-limited and future points.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInformationTest {

    @Test
    public void theMemberAreaOpensTheMembersRankAndPoints() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        TextView name = LoginTest.await(() -> LoginTest.visibleText(main.getWindow().getDecorView(), "Hanako Sato"));
        assertNotNull("the top feed shows no member area", name);

        // The area ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        name.performClick();
        Intent started = LoginTest.await(() -> shadowOf(main).getNextStartedActivity());
        assertNotNull("the member area opens nothing", started);
        assertEquals(MemberInformationActivity.class.getName(), started.getComponent().getClassName());

        MemberInformationActivity page = Robolectric.buildActivity(MemberInformationActivity.class, started).setup().get();
        TextView usable = page.findViewById(R.id.usable_point);
        LoginTest.await(() -> usable.getText().length() > 1 ? usable : null);
        assertEquals("1,820", usable.getText().toString());
        assertEquals("Rank: Gold", ((TextView) page.findViewById(R.id.rank_type)).getText().toString());
        assertEquals("300", ((TextView) page.findViewById(R.id.timed_point)).getText().toString());
        assertEquals("120", ((TextView) page.findViewById(R.id.future_point)).getText().toString());
    }
}
