package jp.co.valvilio.ichiba.feature.purchasehistory;

import static jp.co.valvilio.ichiba.feature.search.SearchResultsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.home.HomeFragment;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterActivity;
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node;
import jp.co.valvilio.ichiba.framework.ui.widget.ClearableEditText;

/**
 * The purchase history: the Home tab's purchase history lists the logged-in member's orders of
 * the shop server's data, newest first, each with its items and its delivery status; the filter
 * page's order number narrows the list to that order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class PurchaseHistoryTest {

    @Test
    public void listsTheMembersOrdersWithTheirDeliveryAndNarrowsThemByOrderNumber() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        HomeFragment home = LoginTest.await(() -> (HomeFragment) find(main.getSupportFragmentManager(), HomeFragment.class));
        home.navigateTo(Node.PurchaseHistory.INSTANCE, null);
        Fragment page = LoginTest.await(() -> find(home.getChildFragmentManager(), PurchaseHistoryFragment.class));
        assertNotNull("the Home tab opens no purchase history", page);

        assertNotNull("the newest order's items are not listed",
                LoginTest.await(() -> LoginTest.visibleText(page.getView(), "Organic sencha green tea 100g")));
        assertNotNull("the delivered order shows no delivery",
                LoginTest.visibleText(page.getView(), "Delivered by Swift Parcel on 2026-12-05"));
        assertNotNull("the shipped order shows no delivery",
                LoginTest.visibleText(page.getView(), "On its way with Swift Parcel, arriving 2026-12-16"));
        assertNull("another member's order is listed", LoginTest.visibleText(page.getView(), "Ethiopia"));

        // The filter button ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.getView().findViewById(R.id.filter_button).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PurchaseHistoryFilterActivity.class.getName(), started.getComponent().getClassName());
        Activity filter = Robolectric.buildActivity(PurchaseHistoryFilterActivity.class, started).setup().get();
        ViewPager tabs = LoginTest.await(() -> filter.findViewById(R.id.view_pager));
        tabs.setCurrentItem(1);
        ClearableEditText orderNumber = LoginTest.await(() -> filter.findViewById(R.id.orderNumberField));
        orderNumber.setText("1002-20261128-0007");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((View) orderNumber.getParent()).findViewById(R.id.search_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        assertNotNull("the filter's order is not listed",
                LoginTest.await(() -> LoginTest.visibleText(page.getView(), "House blend coffee beans 500g")));
        assertNotNull("the filter keeps the other orders", LoginTest.await(() ->
                LoginTest.visibleText(page.getView(), "Organic sencha green tea 100g") == null ? page : null));
    }

    @Test
    public void dropsTheBottomDividerOfEveryItemInTheLastRowOfAnOrdersGrid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        HomeFragment home = LoginTest.await(() -> (HomeFragment) find(main.getSupportFragmentManager(), HomeFragment.class));
        home.navigateTo(Node.PurchaseHistory.INSTANCE, null);
        Fragment page = LoginTest.await(() -> find(home.getChildFragmentManager(), PurchaseHistoryFragment.class));
        assertNotNull("the Home tab opens no purchase history", page);

        // Order 1001-20261203-0001 holds sencha then yokan: one full row of the two-column grid,
        // so the sencha cell (first column) is in the last row too.
        View sencha = LoginTest.await(() -> LoginTest.visibleText(page.getView(), "Organic sencha green tea 100g"));
        assertNotNull("the newest order's items are not listed", sencha);
        assertEquals("the first cell of the order's last row keeps its bottom divider", View.GONE,
                ((View) sencha.getParent()).findViewById(R.id.vertical_divider).getVisibility());
    }
}
