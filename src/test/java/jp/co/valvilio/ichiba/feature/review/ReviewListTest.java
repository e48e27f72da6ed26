package jp.co.valvilio.ichiba.feature.review;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import jp.co.valvilio.android.R;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import jp.co.valvilio.ichiba.feature.item.ItemFragment;
import jp.co.valvilio.ichiba.feature.item.ItemPageTest;
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType;
import jp.co.valvilio.ichiba.feature.review.item.ReviewItemFragment;
import jp.co.valvilio.ichiba.feature.review.shop.ReviewShopFragment;
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewTab;

/**
 * Reviews: the item page's review section opens the review page, which lists the item's reviews from the
 * shop server (data/reviews.json), the newest first; the review page of a shop lists the shop's reviews.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class ReviewListTest {

    @Test
    public void theItemPageOpensTheItemsReviewsNewestFirst() throws Exception {
        ItemFragment page = ItemPageTest.open(1001L, 10001L);
        ItemPageTest.section(page, ItemViewType.ReviewSection.INSTANCE).findViewById(R.id.see_all_button).performClick();
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertNotNull("See reviews opens nothing", intent);

        String shown = reviews(intent, ReviewItemFragment.class, "Will buy again");
        // the sencha's four reviews, the newest (Arrived quickly, 2026-10-11) first
        assertTrue("the reviews show " + shown, shown.indexOf("Arrived quickly") < shown.indexOf("Fresh and sweet"));
        assertTrue("the reviews show " + shown, shown.indexOf("Good daily tea") < shown.indexOf("Will buy again"));
    }

    @Test
    public void theShopsReviewPageListsTheShopsReviews() throws Exception {
        Intent intent = new ReviewNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new ReviewNavigatorParam(null, null, null, 1001L, null, null, null, null, ReviewTab.Shop.INSTANCE, null));
        String shown = reviews(intent, ReviewShopFragment.class, "Quick reply");
        assertTrue("the reviews show " + shown, shown.indexOf("Fast shipping") < shown.indexOf("Careful packing"));
        assertTrue("the reviews show " + shown, !shown.contains("Freshly roasted"));
    }

    /** The texts of the review page's list of the given kind, once it shows a text. */
    private static String reviews(Intent intent, Class<? extends Fragment> kind, String text) throws Exception {
        ReviewActivity activity = Robolectric.buildActivity(ReviewActivity.class, intent).setup().get();
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Fragment list = SearchResultsTest.find(activity.getSupportFragmentManager(), kind);
            shown = list == null || list.getView() == null ? "" : ItemPageTest.texts(list.getView());
        }
        return shown;
    }
}
