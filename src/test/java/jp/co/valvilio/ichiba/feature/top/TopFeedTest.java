package jp.co.valvilio.ichiba.feature.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusActivity;
import jp.co.valvilio.ichiba.feature.rproduct.ProductPageLoginTest;
import jp.co.valvilio.ichiba.feature.item.ItemActivity;
import jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerActivity;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.point.services.PointServicesActivity;
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest;
import jp.co.valvilio.ichiba.feature.shop.ShopPagesTest;
import jp.co.valvilio.ichiba.feature.serviceswidget.ServicesWidgetActivity;
import jp.co.valvilio.ichiba.feature.webview.WebViewActivity;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam;
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam;
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter;

/**
 * The Home tab's top feed on the stand-in shop server: its sections are computed from the server's
 * campaigns that run today, its catalogue and its group services, and their taps open their targets.
 */
@RunWith(RobolectricTestRunner.class)
public class TopFeedTest {

    /** The feed lists today's event banners and the super deals (best-selling first); a banner opens its page, a deal its item. */
    @Test
    public void topFeedListsItsSectionsAndABannerOpensItsPage() throws Exception {
        View feed = startTopFeed();
        RecyclerView banners = (RecyclerView) ShopPagesTest.find(feed, view -> view.getId() == R.id.banner_list);
        // tea-week, coffee-fair and kitchen-days run today; summer-sale has ended.
        assertEquals(3, count(banners));
        assertNotNull("the super deals show no best-selling deal first",
                ShopPagesTest.find(feed, view -> view instanceof TextView && "Black stoneware coffee mug 350ml".contentEquals(((TextView) view).getText())));

        banners.getChildAt(0).performClick();
        Intent opened = nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebViewNavigatorParam param = opened.getParcelableExtra("EXTRA_PARAM");
        assertTrue(param.getUrl(), param.getUrl().contains("/pages/campaign/tea-week"));

        // A super deal opens its item's page.
        View deal = ShopPagesTest.find(feed, view -> view instanceof TextView && "Black stoneware coffee mug 350ml".contentEquals(((TextView) view).getText()));
        ProductPageLoginTest.rowOf(deal).performClick();
        Intent item = nextStarted();
        assertEquals(ItemActivity.class.getName(), item.getComponent().getClassName());
        ItemNavigatorParam itemParam = item.getParcelableExtra("EXTRA_PARAM");
        assertEquals("https://item.shop.example/bean-street/coffee-mug-black/", itemParam.getItemUrl());
    }

    /** The event banners' "see all" opens the event banner sheet, which lists the same banners. */
    @Test
    public void eventBannersSeeAllOpensTheirSheet() throws Exception {
        View feed = startTopFeed();
        View banners = ShopPagesTest.find(feed, view -> view.getId() == R.id.banner_list);
        ProductPageLoginTest.rowOf(banners).findViewById(R.id.see_all_button).performClick();
        Intent opened = nextStarted();
        assertEquals(JSEventBannerActivity.class.getName(), opened.getComponent().getClassName());

        JSEventBannerActivity sheet = Robolectric.buildActivity(JSEventBannerActivity.class, opened).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || count(list) == 0); i++) {
            run();
            list = SearchResultsTest.find(sheet.getSupportFragmentManager(),
                    jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerFragment.class).getView().findViewById(R.id.recycler_view);
        }
        assertEquals(3, count(list));
    }

    /**
     * The group services' "see all" opens the services page, which lists each service of the server; the
     * member area's point club button opens the point and pay services page (no pay app is installed here).
     */
    @Test
    public void servicesSeeAllAndPointClubOpenTheServicesPages() throws Exception {
        View feed = startTopFeed();
        View title = ShopPagesTest.find(feed, view -> view instanceof TextView && "Group services".contentEquals(((TextView) view).getText()));
        ((View) title.getParent()).findViewById(R.id.see_all_button).performClick();
        Intent opened = nextStarted();
        assertEquals(ServicesWidgetActivity.class.getName(), opened.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(ServicesWidgetActivity.class, opened).setup().get();
        run();
        List<String> names = new ArrayList<>();
        for (View view : ShopPagesTest.all(page.findViewById(android.R.id.content), view -> view instanceof TextView && view.getId() == R.id.title)) {
            names.add(((TextView) view).getText().toString());
        }
        assertTrue(names.toString(), names.containsAll(List.of("Travel", "Books", "Mobile", "Card", "Bank", "Pay")));

        // The point club button hands its clicks to its content.
        ((ViewGroup) feed.findViewById(R.id.point_club_button)).getChildAt(0).performClick();
        assertEquals(PointServicesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * After a login the benefits status section shows the member's total point rate, computed from the member's
     * rank (gold: the base point and two for the rank, three in all); a rate's tap opens the benefits status page,
     * which lists the base points with the member's usable points and the rank's bonus.
     */
    @Test
    public void benefitsStatusShowsTheMembersRatesAndOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        View card = LoginTest.awaitScrolling(main, () -> LoginTest.visibleText(main.getWindow().getDecorView(), "Base points"));
        assertNotNull("the top feed shows no benefits status", card);
        View section = card;
        while (section.findViewById(R.id.total_point_rate) == null) {
            section = (View) section.getParent();
        }
        assertEquals("3", ((TextView) section.findViewById(R.id.total_point_rate)).getText().toString());

        // The card ignores taps within its double-tap interval of the clock's start.
        ProductPageLoginTest.tap(card);
        Intent opened = LoginTest.await(() -> shadowOf(main).getNextStartedActivity());
        assertNotNull("the benefits status opens nothing", opened);
        assertEquals(BenefitsStatusActivity.class.getName(), opened.getComponent().getClassName());
        View page = Robolectric.buildActivity(BenefitsStatusActivity.class, opened).setup().get().getWindow().getDecorView();
        assertNotNull("the page lists no base points", LoginTest.await(() -> LoginTest.visibleText(page, "You hold 1,820 points.")));
        assertNotNull("the page lists no rank bonus", LoginTest.visibleText(page, "Gold rank"));
    }

    /** Starts the app's main screen and runs it until the top feed shows its event banners. */
    private static View startTopFeed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 500; i++) {
            run();
            TopFragment top = (TopFragment) SearchResultsTest.find(main.getSupportFragmentManager(), TopFragment.class);
            View banners = top == null ? null : ShopPagesTest.find(top.getView(), view -> view.getId() == R.id.banner_list);
            if (banners != null && ((RecyclerView) banners).getChildCount() > 0) {
                return top.getView();
            }
        }
        throw new AssertionError("the top feed shows no event banners");
    }

    /** The feed loads on background threads: the main looper runs with the time that passes. */
    private static void run() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            run();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        throw new AssertionError("nothing was opened");
    }

    /** The items of a list (without its header or footer). */
    private static int count(RecyclerView list) {
        return ((SimpleAdapter<?>) list.getAdapter()).getItems().size();
    }
}
