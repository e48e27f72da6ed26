package jp.co.valvilio.ichiba.feature.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType;
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest;
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam;
import unnamed.StringResourceIds;

/**
 * The item page: the item navigator's intent for a shop's item opens the item activity, whose page
 * (ItemFragment) loads the item from the shop server through its view model and shows its sections: the
 * item's name, its price, its shipping and its reviews. An item that the shop does not have shows the
 * error view with its retry button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp") // a screen tall enough for every section of the page
public class ItemPageTest {

    @Test
    public void itemIntentOpensTheItemPageWithTheItemsNameAndPrice() throws Exception {
        // Green Leaf Tea House's matcha (data/items.json): 2,400 yen.
        ItemFragment page = open(1001L, 10002L);

        assertEquals(ItemDetailStatus.Complete.INSTANCE, page.getItemViewModel().getItemDetailStatus().getValue());
        List<ItemViewType> sections = page.getItemViewModel().getItems().getValue();
        assertTrue("sections " + sections, sections.contains(ItemViewType.TopSection.INSTANCE));
        assertTrue("sections " + sections, sections.contains(ItemViewType.NormalPriceAndPointsSection.INSTANCE));
        String shown = texts(page.getBinding().recyclerView);
        assertTrue("the page shows " + shown, shown.contains("Ceremonial matcha green tea powder 30g"));
        assertTrue("the page shows " + shown, shown.contains("2,400"));
        // The points row ends with the point string, read by its number.
        assertEquals("point", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(StringResourceIds.point));
        CharSequence points = ((TextView) section(page, ItemViewType.NormalPriceAndPointsSection.INSTANCE)
                .findViewById(R.id.point_info_text)).getText();
        assertTrue("the points row shows " + points, points.toString()
                .endsWith(RuntimeEnvironment.getApplication().getString(StringResourceIds.point)));
    }

    @Test
    public void unknownItemShowsTheErrorView() throws Exception {
        ItemFragment page = open(1001L, 99999L);

        assertEquals(ItemDetailStatus.Retry.INSTANCE, page.getItemViewModel().getItemDetailStatus().getValue());
        assertEquals("the failed load shows no error view", View.VISIBLE,
                page.getBinding().errorLayout.errorContainer.getVisibility());
    }

    @Test
    public void aPrefectureChosenOnThePageStaysThroughARefresh() throws Exception {
        // opened for Tokyo (13), then the user picks Osaka (27) and pulls the page to refresh
        ItemFragment page = open(new ItemNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new ItemNavigatorParam.Builder().shopId(1001L).itemId(10002L)
                        .prefecture(new PrefectureInfo(13, "Tokyo")).build()));
        page.getItemViewModel().onPrefectureSelected(new PrefectureInfo(27, "Osaka"));
        settle();
        page.getItemViewModel().refresh();
        settle();

        PrefectureInfo selected = page.getItemViewModel().getStateStore().getState().getShipping().getSelectedPrefecture();
        assertEquals("the page's prefecture after the refresh is " + selected, Integer.valueOf(27), selected.getCode());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Opens the item page for a shop's item and waits until its load ends. */
    public static ItemFragment open(long shopId, long itemId) throws Exception {
        return open(new ItemNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new ItemNavigatorParam.Builder().shopId(shopId).itemId(itemId).build()));
    }

    /** Opens the item page of an item navigator's intent and waits until its load ends. */
    public static ItemFragment open(Intent intent) throws Exception {
        ItemActivity activity = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();

        ItemFragment page = null;
        long end = System.currentTimeMillis() + 60_000;
        while ((page == null || page.getItemViewModel().getItemDetailStatus().getValue() == null)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            page = (ItemFragment) SearchResultsTest.find(activity.getSupportFragmentManager(), ItemFragment.class);
        }
        assertNotNull("the item activity shows no item page", page);
        // the sections bind, and the content shows, after their delays
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return page;
    }

    /** The view of a section of the item page. */
    public static View section(ItemFragment page, ItemViewType type) {
        int position = page.getItemViewModel().getItems().getValue().indexOf(type);
        return page.getBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts that a view tree shows, joined by "|". */
    public static String texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join("|", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
