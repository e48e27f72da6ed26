package jp.co.valvilio.ichiba.feature.recommenditem;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import jp.co.valvilio.ichiba.feature.item.ItemPageTest;
import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationActivity;
import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationFragment;
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest;
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigatorParam;

/**
 * The recommendation lists: the recommendation page of an item (the search rows' and bookmarks' menu
 * opens it) lists what the shop server recommends for it: the other shops' items of the item's top genre,
 * the best sellers first (for Green Leaf's matcha: the food of Bean Street Coffee, data/items.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class ItemRecommendationTest {

    @Test
    public void theRecommendationPageListsTheItemsRecommendations() throws Exception {
        Intent intent = new RecommendItemNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new RecommendItemNavigatorParam.ItemRecommendation(1001L, 10002L));
        ItemRecommendationActivity activity = Robolectric.buildActivity(ItemRecommendationActivity.class, intent)
                .setup().get();
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains("Almond biscotti"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Fragment list = SearchResultsTest.find(activity.getSupportFragmentManager(), ItemRecommendationFragment.class);
            shown = list == null || list.getView() == null ? "" : ItemPageTest.texts(list.getView());
        }
        // Bean Street's best sellers first (decaf: 615 sold, ...), and no item of the matcha's own shop
        assertTrue("the list shows " + shown, shown.contains("Decaf Brazil coffee beans 200g"));
        assertTrue("the list shows " + shown, !shown.contains("Genmaicha"));
    }
}
