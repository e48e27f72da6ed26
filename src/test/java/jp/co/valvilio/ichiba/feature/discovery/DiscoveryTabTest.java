package jp.co.valvilio.ichiba.feature.discovery;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.main.MainActivity;

/**
 * J05, the Search tab: MainActivity's bottom navigation opens the discovery page, which the
 * component's DiscoveryNavigator makes, and the page shows the tabs of its discovery repository.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTabTest {

    @Test
    public void searchTabShowsTheDiscoveryPageWithItsTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_search);

        DiscoveryMainFragment page = null;
        TabLayout tabs = null;
        // The tabs are read off the main thread; the main looper runs until they are shown.
        for (int i = 0; i < 250 && (tabs == null || tabs.getTabCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DiscoveryMainFragment && fragment.getView() != null) {
                    page = (DiscoveryMainFragment) fragment;
                    tabs = fragment.getView().findViewById(R.id.tab_layout);
                }
            }
        }
        assertNotNull("the Search tab shows no discovery page", page);
        assertTrue("the discovery page shows no tabs", tabs.getTabCount() > 0);
    }
}
