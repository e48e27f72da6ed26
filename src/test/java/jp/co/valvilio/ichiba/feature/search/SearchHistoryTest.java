package jp.co.valvilio.ichiba.feature.search;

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
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.search.history.SearchHistoryActivity;
import jp.co.valvilio.ichiba.feature.search.history.SearchHistoryFragment;

/**
 * Search history: the Search tab's history button opens the history activity through the
 * component's search navigator, and the activity shows the history page it makes.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void historyButtonOpensTheSearchHistoryPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_search);

        View history = null;
        // The Search tab's page comes with its tabs, read off the main thread.
        for (int i = 0; i < 250 && history == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            history = main.getWindow().getDecorView().findViewById(R.id.history_btn);
        }
        assertNotNull("the Search tab shows no history button", history);

        // The button ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        history.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the history button opens nothing", started);
        assertEquals(SearchHistoryActivity.class.getName(), started.getComponent().getClassName());

        SearchHistoryActivity page = Robolectric.buildActivity(SearchHistoryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the history activity shows no history page",
                SearchResultsTest.find(page.getSupportFragmentManager(), SearchHistoryFragment.class));
    }
}
