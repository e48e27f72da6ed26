package jp.co.valvilio.ichiba.feature.ranking.item;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.ichiba.feature.home.HomeFragment;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.ranking.item.main.RankingItemMainFragment;
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node;

/**
 * J15, the item ranking: the Home tab's tabs (the app's home tabs asset) include the ranking,
 * which the component's RankingItemNavigator makes; navigating the Home tab to the item ranking
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTabTest {

    @Test
    public void homeTabOpensTheItemRanking() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        HomeFragment home = null;
        Fragment ranking = null;
        // The home tabs are read off the main thread; the main looper runs until the ranking shows.
        for (int i = 0; i < 250 && ranking == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (home == null) {
                for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof HomeFragment && fragment.getView() != null) {
                        home = (HomeFragment) fragment;
                        home.navigateTo(Node.ItemRanking.INSTANCE, null);
                    }
                }
                continue;
            }
            for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
                if (fragment instanceof RankingItemMainFragment && fragment.getView() != null) {
                    ranking = fragment;
                }
            }
        }
        assertNotNull("the Home tab shows no home page", home);
        assertNotNull("the Home tab opens no item ranking", ranking);
    }
}
