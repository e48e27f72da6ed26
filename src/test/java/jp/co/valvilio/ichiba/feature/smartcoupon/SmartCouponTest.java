package jp.co.valvilio.ichiba.feature.smartcoupon;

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

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.main.MainActivity;

/**
 * Smart coupons: the top feed's smart coupon section shows the logged-in member's coupons of
 * the shop server (on their items, the soonest due first); its "see all" opens the smart coupon page
 * (through the component's smart coupon navigator), which lists the member's coupons and no other
 * member's.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCouponTest {

    @Test
    public void smartCouponsListTheMembersCoupons() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        TextView coupon = LoginTest.awaitScrolling(main,
                () -> LoginTest.visibleText(main.getWindow().getDecorView(), "Ceramic burr hand coffee grinder"));
        assertNotNull("the top feed shows no smart coupons", coupon);
        View section = coupon;
        while (section.findViewById(R.id.due_date) == null) {
            section = (View) section.getParent();
        }

        // The button ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        section.findViewById(R.id.see_all_button).performClick();
        Intent started = LoginTest.await(() -> shadowOf(main).getNextStartedActivity());
        assertNotNull("see all opens nothing", started);
        assertEquals(SmartCouponActivity.class.getName(), started.getComponent().getClassName());

        SmartCouponActivity page = Robolectric.buildActivity(SmartCouponActivity.class, started).setup().get();
        View root = page.getWindow().getDecorView();
        for (String item : new String[] {"Ceramic burr hand coffee grinder", "First flush Darjeeling black tea 100g",
                "Daypack backpack 20L"}) {
            assertNotNull("the page does not list the coupon on " + item, LoginTest.awaitScrolling(page, () -> LoginTest.visibleText(root, item)));
        }
        assertNull("another member's coupon is listed", LoginTest.visibleText(root, "Colombia"));
    }
}
