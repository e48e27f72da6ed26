package jp.co.valvilio.ichiba.feature.browsinghistory;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.ichiba.feature.browsinghistory.item.BrowsingHistoryItemFragment;
import jp.co.valvilio.ichiba.feature.home.HomeFragment;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node;

/**
 * J29, the browsing history: the Home tab's browsing-history tab, which the component's
 * BrowsingHistoryNavigator makes, shows the viewed items (its tabs from the app's asset).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsingHistoryTabTest {

    @Test
    public void homeTabOpensTheViewedItems() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        HomeFragment home = null;
        Fragment items = null;
        // The tabs are read off the main thread; the main looper runs until the viewed items show.
        for (int i = 0; i < 250 && items == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (home == null) {
                for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof HomeFragment && fragment.getView() != null) {
                        home = (HomeFragment) fragment;
                        home.navigateTo(Node.BrowsingHistory.INSTANCE, null);
                    }
                }
                continue;
            }
            items = find(home.getChildFragmentManager());
        }
        assertNotNull("the Home tab shows no home page", home);
        assertNotNull("the Home tab opens no viewed items", items);
    }

    private static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BrowsingHistoryItemFragment && fragment.getView() != null) {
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
