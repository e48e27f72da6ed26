package jp.co.valvilio.ichiba.feature.item;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType;
import jp.co.valvilio.ichiba.feature.item.section.bto.childitem.BtoChildItemActivity;
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.ItemListActivity;
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryActivity;

/**
 * The item page's sub-pages: its categories (the genre path and the shop's categories), the shop's
 * ranking list, and a build-to-order item's bundle item, each from what the shop server gives for the item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class ItemSubPagesTest {

    @Test
    public void theCategoryPageListsTheItemsCategories() throws Exception {
        ItemFragment page = ItemPageTest.open(1001L, 10001L);
        ItemPageTest.section(page, ItemViewType.ItemCategorySection.INSTANCE).findViewById(R.id.see_all_button).performClick();
        String shown = shown(ItemCategoryActivity.class, page, "Sweets and teaware");
        // Food > Tea, then Green Leaf's categories, the sencha's (Green tea) first
        assertTrue("the categories show " + shown, shown.indexOf("Tea") < shown.indexOf("Green tea"));
        assertTrue("the categories show " + shown, shown.indexOf("Green tea") < shown.indexOf("Black tea"));
    }

    @Test
    public void theRankingListsTheShopsBestSellers() throws Exception {
        ItemFragment page = ItemPageTest.open(1001L, 10001L);
        ItemPageTest.section(page, ItemViewType.ShopRankingSection.INSTANCE).findViewById(R.id.see_all_button).performClick();
        String shown = shown(ItemListActivity.class, page, "Tokoname kyusu teapot");
        // Green Leaf's items by sales: the hojicha (665 sold) before the Earl Grey (593)
        assertTrue("the list shows " + shown, shown.indexOf("Hojicha") < shown.indexOf("Earl Grey"));
    }

    @Test
    public void theRankingListDrawsALineBetweenItsRows() throws Exception {
        ItemFragment page = ItemPageTest.open(1001L, 10001L);
        ItemPageTest.section(page, ItemViewType.ShopRankingSection.INSTANCE).findViewById(R.id.see_all_button).performClick();
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertNotNull("the item page opens nothing", intent);
        Activity activity = Robolectric.buildActivity(ItemListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.item_list_items);
        // the divider's drawable gives the room below each row, where the line is drawn
        Rect below = new Rect();
        list.getItemDecorationAt(0).getItemOffsets(below, new View(activity), list, new RecyclerView.State());
        assertTrue("the line below a row is " + below.bottom + " px high", below.bottom > 0);
    }

    @Test
    public void theBundleItemPageShowsTheChildItem() throws Exception {
        // the teapot's bundles (data/items.json): the white mug, or the yokan and the cookies
        ItemFragment page = ItemPageTest.open(1001L, 10010L);
        View bto = ItemPageTest.section(page, ItemViewType.BTOSection.INSTANCE);
        // the first bundle's row expands to its items
        View row = ((ViewGroup) bto.findViewById(R.id.bundle_section_container)).getChildAt(0);
        ((ViewGroup) row.findViewById(R.id.collapse_expand_area)).getChildAt(0).performClick();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        bto.findViewById(R.id.view_item_detail).performClick();
        String shown = shown(BtoChildItemActivity.class, page, "White porcelain tea mug 250ml");
        assertTrue("the bundle item shows " + shown, shown.contains("1,400"));
    }

    /** The texts of the sub-page that the item page started, once it shows a text. */
    private static String shown(Class<? extends Activity> type, ItemFragment page, String text) throws Exception {
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertNotNull("the item page opens nothing", intent);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            shown = ItemPageTest.texts(activity.getWindow().getDecorView());
        }
        return shown;
    }
}
