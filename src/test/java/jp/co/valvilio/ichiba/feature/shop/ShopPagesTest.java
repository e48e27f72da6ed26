package jp.co.valvilio.ichiba.feature.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.hilt.android.EntryPointAccessors;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageActivity;
import jp.co.valvilio.ichiba.feature.shop.pointup.PointUpActivity;
import jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemsActivity;
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailActivity;
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.ShopMigrationStatus;
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node;
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam;
import unnamed.VideoPlayerItem;

/**
 * The shop page on the stand-in shop server: the shop navigator's page for a shop shows its tabs and the top
 * sections computed from that shop's content pages, coupons, items and categories; its links open the content page,
 * the category's filtered item list and the point-up page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ShopPagesTest {

    /** Each shop's page shows its tabs and its own top sections (its ranking, best-selling first). */
    @Test
    public void shopPageShowsItsTabsAndTheTopSectionsOfTheShopAsked() throws Exception {
        View page = openShop(1001L);
        List<String> tabs = new ArrayList<>();
        TabLayout tabLayout = (TabLayout) find(page, view -> view instanceof TabLayout);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabs.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        }
        // A guest's page has no coupon tab (the app shows it to a member).
        assertEquals(List.of("Top", "Items", "Categories", "Topics", "Ranking", "Reviews"), tabs);
        assertEquals("Green tea yokan sweets, 5 pieces", text(page, R.id.widget_ranking_item_name));

        View other = openShop(1002L);
        assertEquals("Bean Street Coffee", text(other, R.id.header_shop_name));
        assertEquals("Glass French press 600ml", text(other, R.id.widget_ranking_item_name));
    }

    /** The top tab's banner opens its content page, which lists the items of the page's category by sales. */
    @Test
    public void aBannerOpensItsContentPage() throws Exception {
        View page = openShop(1001L);
        RecyclerView banners = (RecyclerView) find(page, view -> view.getId() == R.id.widget_banner_list);
        banners.getChildAt(0).performClick();
        Intent intent = nextStarted(ContentPageActivity.class);
        Activity content = Robolectric.buildActivity(ContentPageActivity.class, intent).setup().get();
        View shown = waitFor(content, view -> view.getId() == R.id.content_page_title);
        // The shop's pages: "How to brew sencha" lists its green teas, "Sweets to pair with tea" its sweets and teaware.
        boolean sencha = "How to brew sencha".equals(text(shown, R.id.content_page_title));
        String first = sencha ? "Hojicha roasted green tea 100g" : "Green tea yokan sweets, 5 pieces";
        String other = sencha ? "Green tea yokan sweets, 5 pieces" : "Hojicha roasted green tea 100g";
        // The page's rows below its header come into view as the list scrolls to its end.
        RecyclerView rows = (RecyclerView) find(shown, view -> view instanceof RecyclerView && view.getId() == R.id.recycler_view);
        for (int i = 0; i < 500 && find(rows, view -> view instanceof TextView && first.contentEquals(((TextView) view).getText())) == null; i++) {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            run(1);
        }
        assertNotNull(find(rows, view -> view instanceof TextView && first.contentEquals(((TextView) view).getText())));
        assertNull(find(rows, view -> view instanceof TextView && other.contentEquals(((TextView) view).getText())));
    }

    /**
     * A member's first bookmark of the shop from its content page's header is told as added: the message follows
     * the status that the bookmark server answers (a new record), not the shop's id.
     */
    @Test
    public void aMembersFirstBookmarkFromTheContentPageIsToldAsAdded() throws Exception {
        LoginTest.logIn(Robolectric.buildActivity(MainActivity.class).setup().get());
        View page = openShop(1001L);
        ((RecyclerView) find(page, view -> view.getId() == R.id.widget_banner_list)).getChildAt(0).performClick();
        Activity content = Robolectric.buildActivity(ContentPageActivity.class, nextStarted(ContentPageActivity.class)).setup().get();
        View shown = waitFor(content, view -> view.getId() == R.id.content_page_title);
        find(shown, view -> view.getId() == R.id.content_page_shop_bookmark_icon).performClick();
        // The bookmark's outcome shows as a tooltip: added, updated (already bookmarked) or its error.
        Predicate<View> told = view -> view instanceof TextView
                && List.of("Bookmark added", "Bookmark updated", "Could not bookmark").contains(((TextView) view).getText().toString());
        assertEquals("Bookmark added", ((TextView) find(waitFor(content, told), told)).getText().toString());
    }

    /** A category row's "see more" opens the filtered list of that category's items. */
    @Test
    public void aCategoryRowOpensItsFilteredItemList() throws Exception {
        View page = openShop(1001L);
        View title = find(page, view -> view.getId() == R.id.widget_title_text && "Black tea".contentEquals(((TextView) view).getText()));
        // The row below the category's title is its item list.
        View cell = title;
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        ViewGroup list = (ViewGroup) cell.getParent();
        View row = list.getChildAt(list.indexOfChild(cell) + 1);
        row.findViewById(R.id.see_more).performClick();
        Intent intent = nextStarted(FilteredItemsActivity.class);
        Activity filtered = Robolectric.buildActivity(FilteredItemsActivity.class, intent).setup().get();
        View shown = waitFor(filtered, view -> view instanceof TextView && "Assam black tea 250g".contentEquals(((TextView) view).getText()));
        List<String> names = new ArrayList<>();
        for (View view : all(shown, view -> view instanceof TextView && ((TextView) view).getText().toString().contains(" tea"))) {
            names.add(((TextView) view).getText().toString());
        }
        assertEquals(List.of("Earl Grey black tea 20 bags", "First flush Darjeeling black tea 100g", "Assam black tea 250g"), names);
    }

    /** The header's point-up opens the point-up page with the shop's rates. */
    @Test
    public void thePointUpOpensItsPage() throws Exception {
        View page = openShop(1001L);
        page.findViewById(R.id.header_shop_point_up_container).performClick();
        Intent intent = nextStarted(PointUpActivity.class);
        Activity pointUp = Robolectric.buildActivity(PointUpActivity.class, intent).setup().get();
        View shown = waitFor(pointUp, view -> view instanceof TextView && "Diamond".contentEquals(((TextView) view).getText()));
        List<String> texts = new ArrayList<>();
        for (View view : all(shown, view -> view instanceof TextView)) {
            texts.add(((TextView) view).getText().toString());
        }
        // green-leaf-points: 10 for diamond, 5 for gold and 2 for all members, the highest rank first.
        assertEquals(List.of("Diamond", "Gold", "All members"), texts.stream()
                .filter(text -> List.of("Diamond", "Platinum", "Gold", "Silver", "Regular", "All members").contains(text)).toList());
        assertEquals(List.of("10 times points", "5 times points", "2 times points"),
                texts.stream().filter(text -> text.endsWith(" times points")).toList());
    }

    /**
     * The categories tab lists a category's items, the best-selling first, and its sub-categories (the
     * genres of its items) narrow them down; its featured categories open their detail page.
     */
    @Test
    public void theCategoriesTabNarrowsACategoryDown() throws Exception {
        View page = openShop(1001L);
        ((TabLayout) find(page, view -> view instanceof TabLayout)).getTabAt(2).select();
        waitFor(page, view -> view.getId() == R.id.title_text && "Sweets and teaware".contentEquals(((TextView) view).getText()));
        find(page, view -> view.getId() == R.id.medama_category_see_all).performClick();
        Activity medama = Robolectric.buildActivity(MedamaDetailActivity.class, nextStarted(MedamaDetailActivity.class)).setup().get();
        assertEquals(List.of("Green tea", "Black tea", "Sweets and teaware"),
                texts(waitFor(medama, view -> view.getId() == R.id.featured_item_name), R.id.featured_item_name));
        ((View) find(page, view -> view.getId() == R.id.title_text && "Sweets and teaware".contentEquals(((TextView) view).getText())).getParent()).performClick();
        View items = waitFor(page, view -> view.getId() == R.id.chip_text && "Mugs".contentEquals(((TextView) view).getText()));
        assertEquals(List.of("Green tea yokan sweets, 5 pieces", "Tokoname kyusu teapot 300ml", "White porcelain tea mug 250ml",
                "Matcha butter cookies 12 pieces"), texts(items, R.id.item_name));

        ((View) find(items, view -> view.getId() == R.id.chip_text && "Mugs".contentEquals(((TextView) view).getText())).getParent().getParent()).performClick();
        View narrowed = waitFor(page, view -> view.getId() == R.id.category_title && "Mugs".contentEquals(((TextView) view).getText()));
        assertEquals(List.of("Tokoname kyusu teapot 300ml", "White porcelain tea mug 250ml"), texts(narrowed, R.id.item_name));
    }

    /** Opens the shop navigator's page for a shop and runs it until its top tab shows its sections. */
    static View openShop(long shopId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShopNavigatorParam param = new ShopNavigatorParam(Node.ShopTop.INSTANCE, shopId, null, null, null, false, false,
                null, null, null, null, FallbackType.WebView.INSTANCE, true, ShopMigrationStatus.Unknown.INSTANCE, null,
                false, null, null, null);
        Intent intent = EntryPointAccessors.fromApplication(app, VideoPlayerItem.NavigatorProvider.class)
                .getNavigatorFactory().get(ShopNavigator.class).createIntent(app, param);
        Activity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        View page = waitFor(shop, view -> view.getId() == R.id.widget_ranking_item_name);
        // A tap within 450 ms of the clock's start is taken for a double tap.
        run(25);
        return page;
    }

    static View waitFor(Activity activity, Predicate<View> test) throws InterruptedException {
        return waitFor(activity.getWindow().getDecorView(), test);
    }

    static View waitFor(View root, Predicate<View> test) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            run(1);
            if (find(root, test) != null) {
                return root;
            }
        }
        throw new AssertionError("the screen does not show what was asked");
    }

    /** The pages load on background threads: the main looper runs with the time that passes. */
    static void run(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static Intent nextStarted(Class<? extends Activity> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            run(1);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                assertEquals(type.getName(), intent.getComponent().getClassName());
                return intent;
            }
        }
        throw new AssertionError("nothing was opened");
    }

    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : all(root, view -> view.getId() == id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    static String text(View root, int id) {
        return ((TextView) find(root, view -> view.getId() == id)).getText().toString();
    }

    public static View find(View view, Predicate<View> test) {
        List<View> found = all(view, test);
        return found.isEmpty() ? null : found.get(0);
    }

    public static List<View> all(View view, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (view != null && view.getVisibility() == View.VISIBLE && test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), test));
            }
        }
        return found;
    }
}
