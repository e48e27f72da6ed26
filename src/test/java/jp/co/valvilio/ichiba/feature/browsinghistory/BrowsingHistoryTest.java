package jp.co.valvilio.ichiba.feature.browsinghistory;

import static jp.co.valvilio.ichiba.feature.search.SearchResultsTest.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.browsinghistory.item.BrowsingHistoryItemFragment;
import jp.co.valvilio.ichiba.feature.home.HomeFragment;
import jp.co.valvilio.ichiba.feature.item.ItemActivity;
import jp.co.valvilio.ichiba.feature.item.ItemNavigatorImpl;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam;

/**
 * The browsing history: the item pages a logged-in member has seen are added to the member's
 * history at the shop server, and the Home tab's browsing history lists them, the last seen first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp") // a screen tall enough for the item page's sections
public class BrowsingHistoryTest {

    private static final String MATCHA = "Ceremonial matcha green tea powder 30g";
    private static final String KETTLE = "Pour-over gooseneck kettle 1L";

    @Test
    public void theItemPagesSeenAreListedInTheBrowsingHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        see(1001L, 10002L, MATCHA);
        see(1002L, 10020L, KETTLE);

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        HomeFragment home = LoginTest.await(() -> (HomeFragment) find(main.getSupportFragmentManager(), HomeFragment.class));
        home.navigateTo(Node.BrowsingHistory.INSTANCE, null);
        Fragment history = LoginTest.await(() -> find(home.getChildFragmentManager(), BrowsingHistoryItemFragment.class));
        assertNotNull("the Home tab opens no browsing history", history);
        View matcha = LoginTest.await(() -> LoginTest.visibleText(history.getView(), MATCHA));
        View kettle = LoginTest.await(() -> LoginTest.visibleText(history.getView(), KETTLE));
        assertNotNull("the first item seen is not listed", matcha);
        assertNotNull("the last item seen is not listed", kettle);
        int[] first = new int[2];
        int[] last = new int[2];
        matcha.getLocationOnScreen(first);
        kettle.getLocationOnScreen(last);
        assertTrue("the last item seen is not listed first", last[1] < first[1] || last[0] < first[0]);
    }

    /** Opens an item's page and waits until it shows the item. */
    private static void see(long shopId, long itemId, String name) throws Exception {
        Intent intent = new ItemNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new ItemNavigatorParam.Builder().shopId(shopId).itemId(itemId).build());
        ItemActivity page = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
        View shown = null;
        // The page loads the item, then binds its sections after their delays.
        for (long end = System.currentTimeMillis() + 60_000; shown == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            shown = LoginTest.visibleText(page.getWindow().getDecorView(), name);
        }
        assertNotNull("the item page shows no " + name, shown);
    }
}
