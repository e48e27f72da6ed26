package jp.co.valvilio.ichiba.feature.feedgallery;

import static jp.co.valvilio.ichiba.feature.search.SearchResultsTest.find;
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
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.discovery.DiscoveryMainFragment;
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapter;
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapterItem;
import jp.co.valvilio.ichiba.feature.main.MainActivity;

/**
 * The feeds: the Search tab's second tab shows the feed gallery that the component's
 * FeedGalleryNavigator makes, which lists, for a member, the shop server's item feed (its items
 * from the best-selling down) and its content feed (the shops).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedGalleryTabTest {

    @Test
    public void searchTabShowsTheFeedGallery() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The gallery loads its feed for a member.
        LoginTest.logIn(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_search);

        Fragment gallery = null;
        boolean selected = false;
        // The discovery tabs are read off the main thread; the main looper runs until the gallery shows.
        for (int i = 0; i < 250 && gallery == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (!selected && fragment instanceof DiscoveryMainFragment && fragment.getView() != null) {
                    TabLayout tabs = fragment.getView().findViewById(R.id.tab_layout);
                    if (tabs != null && tabs.getTabCount() > 1) {
                        tabs.getTabAt(1).select();
                        selected = true;
                    }
                }
            }
            gallery = find(main.getSupportFragmentManager(), FeedGalleryFragment.class);
        }
        assertNotNull("the Search tab shows no feed gallery", gallery);

        List<FeedGalleryAdapterItem> cells = Collections.emptyList();
        // The gallery's blocks come in one after another; the loop runs until three items show.
        for (int i = 0; i < 250 && cells.stream().filter(cell -> cell instanceof FeedGalleryAdapterItem.Item).count() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            RecyclerView list = gallery.getView().findViewById(R.id.recyclerView);
            if (list.getAdapter() instanceof FeedGalleryAdapter) {
                cells = ((FeedGalleryAdapter) list.getAdapter()).getItems();
            }
        }
        List<String> items = new ArrayList<>();
        List<String> shops = new ArrayList<>();
        for (FeedGalleryAdapterItem cell : cells) {
            if (cell instanceof FeedGalleryAdapterItem.Item) {
                items.add(((FeedGalleryAdapterItem.Item) cell).getData().getItem().getItemName());
            } else if (cell instanceof FeedGalleryAdapterItem.Content) {
                shops.add(((FeedGalleryAdapterItem.Content) cell).getData().getLayout().getTitle());
            }
        }
        assertEquals(Arrays.asList("Glass French press 600ml", "Canvas tote bag", "Black stoneware coffee mug 350ml"),
                items.subList(0, 3));
        assertTrue("the gallery lists no shop", shops.contains("Bean Street Coffee"));
    }
}
