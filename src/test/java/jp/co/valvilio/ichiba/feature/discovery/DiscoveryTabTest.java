package jp.co.valvilio.ichiba.feature.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest;
import com.valvilio.ecma.openapi.ichiba.models.DiscoveryInfoDataItems;
import unnamed.DiscoveryContent;
import unnamed.SectionCallbacks;

/**
 * The Search tab: MainActivity's bottom navigation opens the discovery page, which the
 * component's DiscoveryNavigator makes; the page shows the tabs of its discovery repository, and
 * its Search tab lists the sections that the shop server computes from its catalogue: the best
 * sellers, the top genres and the newest items.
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

        List<DiscoveryContent> sections = Collections.emptyList();
        for (int i = 0; i < 250 && sections.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            Fragment landing = SearchResultsTest.find(page.getChildFragmentManager(), DiscoveryFragment.class);
            RecyclerView list = landing == null ? null : landing.getView().findViewById(R.id.recycler_view);
            if (list != null && list.getAdapter() instanceof SectionCallbacks) {
                sections = ((SectionCallbacks) list.getAdapter()).getItems();
            }
        }
        List<String> titles = new ArrayList<>();
        for (DiscoveryContent section : sections) {
            titles.add(section instanceof DiscoveryContent.DiscoveryPopularContent
                    ? ((DiscoveryContent.DiscoveryPopularContent) section).getData().getTitle()
                    : ((DiscoveryContent.DiscoveryOtherContent) section).getData().getTitle());
        }
        assertEquals(Arrays.asList("Popular now", "Genres", "New arrivals"), titles);
        List<String> popular = new ArrayList<>();
        for (DiscoveryInfoDataItems item : ((DiscoveryContent.DiscoveryPopularContent) sections.get(0)).getData().getItems()) {
            popular.add(item.getTitle());
        }
        assertEquals(Arrays.asList("Glass French press 600ml", "Canvas tote bag", "Black stoneware coffee mug 350ml",
                "Ceramic burr hand coffee grinder", "Nylon sling bag", "Decaf Brazil coffee beans 200g"), popular);
    }
}
