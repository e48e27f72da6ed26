package jp.co.valvilio.ichiba.feature.benefitscalculation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.item.ItemFragment;
import jp.co.valvilio.ichiba.feature.item.ItemPageTest;
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest;

/**
 * The points breakdown: the item page's point info button opens the point calculation page, which
 * asks the shop server for the item's points and shows them with their breakdown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class PointBreakdownTest {

    @Test
    public void pointInfoOpensTheItemsPointBreakdown() throws Exception {
        // Green Leaf's yokan (data/items.json), one price: 1,600 yen at a point rate of 5%: 16 base points, 64 shop
        // points. (An item whose variants differ in price asks for a variant first: no calculation request.)
        ItemFragment page = ItemPageTest.open(1001L, 10008L);
        page.getBinding().recyclerView.findViewById(R.id.point_info_button).performClick();
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertNotNull("the point info button opens nothing", intent);

        BenefitsCalculationActivity activity = Robolectric.buildActivity(BenefitsCalculationActivity.class, intent)
                .setup().get();
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains("64"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Fragment breakdown = SearchResultsTest.find(activity.getSupportFragmentManager(), BenefitsCalculationFragment.class);
            shown = breakdown == null || breakdown.getView() == null ? "" : ItemPageTest.texts(breakdown.getView());
        }
        assertTrue("the breakdown shows " + shown, shown.contains("80"));
        assertTrue("the breakdown shows " + shown, shown.contains("64"));
    }
}
