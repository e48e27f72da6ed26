package jp.co.valvilio.ichiba.feature.buyagain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
 * Buy again: the top feed's buy-again section lists the logged-in member's bought items (the
 * items of the member's orders at the shop server, the last bought first); its "see all" opens the
 * buy-again page (through the component's buy-again navigator), which lists them all.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyAgainTest {

    @Test
    public void buyAgainListsTheMembersBoughtItems() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        View section = LoginTest.awaitScrolling(main, () -> {
            View list = main.findViewById(R.id.buy_again_recycler_view);
            return list != null && LoginTest.visibleText(list, "Organic sencha green tea 100g") != null
                    ? (View) list.getParent() : null;
        });
        assertNotNull("the top feed lists no bought items", section);

        // The button ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        section.findViewById(R.id.see_all_button).performClick();
        Intent started = LoginTest.await(() -> shadowOf(main).getNextStartedActivity());
        assertNotNull("see all opens nothing", started);
        assertEquals(BuyAgainActivity.class.getName(), started.getComponent().getClassName());

        BuyAgainActivity page = Robolectric.buildActivity(BuyAgainActivity.class, started).setup().get();
        View root = page.getWindow().getDecorView();
        for (String bought : new String[] {"Organic sencha green tea 100g", "Green tea yokan sweets, 5 pieces",
                "House blend coffee beans 500g", "Almond biscotti for coffee 10 pieces", "Lightweight running shoes",
                "Ceremonial matcha green tea powder 30g"}) {
            assertNotNull("the page does not list " + bought,
                    LoginTest.awaitScrolling(page, () -> LoginTest.visibleText(root, bought)));
        }
    }
}
