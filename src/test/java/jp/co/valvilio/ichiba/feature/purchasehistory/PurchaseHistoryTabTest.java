package jp.co.valvilio.ichiba.feature.purchasehistory;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.ichiba.feature.home.HomeFragment;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node;

/**
 * J30, the purchase history: the Home tab's purchase-history tab, which the component's
 * PurchaseHistoryNavigator makes, shows the orders page.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseHistoryTabTest {

    @Test
    public void homeTabOpensThePurchaseHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        HomeFragment home = null;
        Fragment items = null;
        // The tabs are read off the main thread; the main looper runs until the purchase history shows.
        for (int i = 0; i < 250 && items == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (home == null) {
                for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof HomeFragment && fragment.getView() != null) {
                        home = (HomeFragment) fragment;
                        home.navigateTo(Node.PurchaseHistory.INSTANCE, null);
                    }
                }
                continue;
            }
            items = find(home.getChildFragmentManager());
        }
        assertNotNull("the Home tab shows no home page", home);
        assertNotNull("the Home tab opens no purchase history", items);
    }

    private static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof PurchaseHistoryFragment && fragment.getView() != null) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
