package jp.co.valvilio.ichiba.feature.home;

import static jp.co.valvilio.ichiba.feature.search.SearchResultsTest.find;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.browsinghistory.item.BrowsingHistoryItemFragment;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.top.TopFragment;
import jp.co.valvilio.ichiba.feature.purchasehistory.PurchaseHistoryFragment;
import jp.co.valvilio.ichiba.feature.ranking.item.daily.RankingItemDailyFragment;
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node;

/**
 * The Home tab's tabs (the app's home tabs asset): navigating the Home tab to one shows the page
 * that the component's navigator for it makes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** The top feed (TopNavigator). */
    @Test
    public void homeTabShowsTheTopFeed() throws Exception {
        assertOpens(Node.Top.INSTANCE, TopFragment.class, false);
    }

    /** The item ranking (RankingItemNavigator) on its daily tab (the ranking tabs asset). */
    @Test
    public void homeTabOpensTheItemRanking() throws Exception {
        assertOpens(Node.ItemRanking.INSTANCE, RankingItemDailyFragment.class, false);
    }

    /** A member's viewed items of the browsing history (BrowsingHistoryNavigator, its tabs asset). */
    @Test
    public void homeTabOpensTheViewedItems() throws Exception {
        assertOpens(Node.BrowsingHistory.INSTANCE, BrowsingHistoryItemFragment.class, true);
    }

    /** The orders page of the purchase history (PurchaseHistoryNavigator). */
    @Test
    public void homeTabOpensThePurchaseHistory() throws Exception {
        assertOpens(Node.PurchaseHistory.INSTANCE, PurchaseHistoryFragment.class, false);
    }

    private static void assertOpens(Node node, Class<? extends Fragment> pageClass, boolean member) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (member) {
            LoginTest.logIn(main);
            ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        }

        HomeFragment home = null;
        Fragment page = null;
        // The tabs are read off the main thread; the main looper runs until the page shows.
        for (int i = 0; i < 250 && page == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (home == null) {
                for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof HomeFragment && fragment.getView() != null) {
                        home = (HomeFragment) fragment;
                        home.navigateTo(node, null);
                    }
                }
                continue;
            }
            page = find(home.getChildFragmentManager(), pageClass);
        }
        assertNotNull("the Home tab shows no home page", home);
        assertNotNull("the Home tab opens no " + pageClass.getSimpleName(), page);
    }
}
