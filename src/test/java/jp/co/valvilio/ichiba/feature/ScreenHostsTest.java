package jp.co.valvilio.ichiba.feature;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerActivity;
import jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerFragment;
import jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerNavigatorImpl;
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.bannerrecommendinfo.RecommendBannerInfo;
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendBannerNavigatorParam;
import jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationActivity;
import jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationFragment;
import jp.co.valvilio.ichiba.feature.settings.SettingsActivity;
import jp.co.valvilio.ichiba.feature.settings.SettingsFragment;
import jp.co.valvilio.ichiba.feature.help.HelpActivity;
import jp.co.valvilio.ichiba.feature.help.HelpFragment;
import jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationActivity;
import jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationFragment;
import jp.co.valvilio.ichiba.feature.prefecture.selection.PrefectureSelectionActivity;
import jp.co.valvilio.ichiba.feature.prefecture.selection.PrefectureSelectionFragment;
import jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerActivity;
import jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerFragment;
import jp.co.valvilio.ichiba.feature.genretop.GenreTopActivity;
import jp.co.valvilio.ichiba.feature.shop.pointup.PointUpActivity;
import jp.co.valvilio.ichiba.feature.shop.pointup.PointUpFragment;
import jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchActivity;
import jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchFragment;
import jp.co.valvilio.ichiba.feature.genretop.GenreTopFragment;
import jp.co.valvilio.ichiba.feature.point.services.PointServicesActivity;
import jp.co.valvilio.ichiba.feature.point.services.PointServicesFragment;
import jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponActivity;
import jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponFragment;
import jp.co.valvilio.ichiba.feature.voicesearch.VoiceSearchActivity;
import jp.co.valvilio.ichiba.feature.voicesearch.VoiceSearchFragment;
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryActivity;
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryFragment;
import jp.co.valvilio.ichiba.feature.recommendad.RecommendAdActivity;
import jp.co.valvilio.ichiba.feature.recommendad.RecommendAdFragment;
import jp.co.valvilio.ichiba.feature.buyagain.BuyAgainActivity;
import jp.co.valvilio.ichiba.feature.buyagain.BuyAgainFragment;
import jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateActivity;
import jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateFragment;
import jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateNavigatorImpl;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ForceUpdateNavigatorParam;
import jp.co.valvilio.ichiba.feature.mission.list.MissionListActivity;
import jp.co.valvilio.ichiba.feature.mission.list.MissionListFragment;
import jp.co.valvilio.ichiba.feature.notification.NotificationActivity;
import jp.co.valvilio.ichiba.feature.notification.NotificationFragment;
import jp.co.valvilio.ichiba.feature.review.ReviewActivity;
import jp.co.valvilio.ichiba.feature.review.main.ReviewMainFragment;
import jp.co.valvilio.ichiba.feature.shop.ShopActivity;
import jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragment;
import jp.co.valvilio.ichiba.feature.productsearch.ProductSearchActivity;
import jp.co.valvilio.ichiba.feature.productsearch.ProductSearchFragment;
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.GenreSearchActivity;
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.GenreSearchMainFragment;
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.SearchFilterShopActivity;
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.SearchFilterShopFragment;
import jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageActivity;
import jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageFragment;
import jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageNavigatorImpl;
import jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppActivity;
import jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppFragment;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam;
import jp.co.valvilio.ichiba.feature.item.section.top.images.ItemImagesFragment;
import jp.co.valvilio.ichiba.feature.item.section.top.images.ItemImagesNavigatorImpl;
import jp.co.valvilio.ichiba.feature.item.section.top.images.navigation.ImagesNavigatorParam;
import jp.co.valvilio.ichiba.feature.item.top.section.top.images.ItemImagesActivity;
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState;
import jp.co.valvilio.ichiba.feature.rproduct.RProductActivity;

/**
 * Screens that their declared activity hosts: each activity asks the component's navigator for its
 * page and shows it (the page's data comes from a server, which the test has not).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenHostsTest {

    /** The genre top lists the genres to browse. */
    @Test
    public void genreTopShowsTheGenres() {
        assertShows(GenreTopActivity.class, GenreTopFragment.class);
    }

    /** The voice search listens for a keyword. */
    @Test
    public void voiceSearchShowsItsPage() {
        assertShows(VoiceSearchActivity.class, VoiceSearchFragment.class);
    }

    /** The point calculation of an item. */
    @Test
    public void pointCalculationShowsItsSheet() {
        assertShows(BenefitsCalculationActivity.class, BenefitsCalculationFragment.class);
    }

    /** The recommended-banners sheet, opened by its navigator with the home screen's banners. */
    @Test
    public void recommendBannerShowsItsSheet() {
        Intent intent = new RecommendBannerNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new RecommendBannerNavigatorParam(null, new RecommendBannerInfo()));
        assertShows(Robolectric.buildActivity(RecommendBannerActivity.class, intent), RecommendBannerFragment.class);
    }

    /** The product page lists the app's products (its local list), the point card among them. */
    @Test
    public void productPageListsTheProducts() throws Exception {
        RProductActivity activity = Robolectric.buildActivity(RProductActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(jp.co.valvilio.android.R.id.recycler_view);
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the product page has no list", list.getAdapter());
        org.junit.Assert.assertTrue("the product page lists no products", list.getAdapter().getItemCount() > 0);
    }

    /** The smart coupons. */
    @Test
    public void smartCouponsShowTheCouponList() {
        assertShows(SmartCouponActivity.class, SmartCouponFragment.class);
    }

    /** The point and pay services. */
    @Test
    public void pointServicesShowTheServices() {
        assertShows(PointServicesActivity.class, PointServicesFragment.class);
    }

    /** The app settings. */
    @Test
    public void settingsShowTheSettingsList() {
        assertShows(SettingsActivity.class, SettingsFragment.class);
    }

    /** The help page. */
    @Test
    public void helpShowsTheHelpTopics() {
        assertShows(HelpActivity.class, HelpFragment.class);
    }

    /** The member information. */
    @Test
    public void memberInformationShowsItsPage() {
        assertShows(MemberInformationActivity.class, MemberInformationFragment.class);
    }

    /** The delivery prefecture. */
    @Test
    public void prefectureSelectionShowsThePrefectures() {
        assertShows(PrefectureSelectionActivity.class, PrefectureSelectionFragment.class);
    }

    /** The event banners. */
    @Test
    public void eventBannersShowTheirSheet() {
        assertShows(JSEventBannerActivity.class, JSEventBannerFragment.class);
    }

    /** The image search's camera page. */
    @Test
    public void imageSearchShowsTheCameraPage() {
        assertShows(ImageSearchActivity.class, ImageSearchFragment.class);
    }

    /** A shop's point-up page. */
    @Test
    public void pointUpPageShowsItsPage() {
        assertShows(PointUpActivity.class, PointUpFragment.class);
    }

    /** An item's image gallery, opened by the item page's navigator with the item's images. */
    @Test
    public void itemImagesShowTheGallery() {
        Intent intent = new ItemImagesNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new ImagesNavigatorParam("Item", null, Arrays.asList(
                        new ImagesState.ItemImage(0, "https://image.example/1.jpg", null),
                        new ImagesState.ItemImage(1, "https://image.example/2.jpg", null)), null));
        assertShows(Robolectric.buildActivity(ItemImagesActivity.class, intent), ItemImagesFragment.class);
    }

    /** An item's category list. */
    @Test
    public void itemCategoryShowsTheCategories() {
        assertShows(ItemCategoryActivity.class, ItemCategoryFragment.class);
    }

    /** The recommended ads list. */
    @Test
    public void recommendAdsShowTheList() {
        assertShows(RecommendAdActivity.class, RecommendAdFragment.class);
    }

    /** The items to buy again. */
    @Test
    public void buyAgainShowsTheItems() {
        assertShows(BuyAgainActivity.class, BuyAgainFragment.class);
    }

    /** The keyword suggestions that the Home and Search tabs' search bars open. */
    @Test
    public void searchSuggestionsShowTheirPage() {
        assertShows(jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionActivity.class,
                jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionFragment.class);
    }

    /** The search filter's genre and shop screens. */
    @Test
    public void searchFilterScreensShowTheirLists() {
        assertShows(GenreSearchActivity.class, GenreSearchMainFragment.class);
        assertShows(SearchFilterShopActivity.class, SearchFilterShopFragment.class);
    }

    /** The product search. */
    @Test
    public void productSearchShowsItsPage() {
        assertShows(ProductSearchActivity.class, ProductSearchFragment.class);
    }

    /** A shop's content page, opened by its navigator. */
    @Test
    public void contentPageShowsThePage() {
        Intent intent = new ContentPageNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new ContentPageNavigatorParam("layout1", 1001, null, null, false, null, null));
        assertShows(Robolectric.buildActivity(ContentPageActivity.class, intent), ContentPageFragment.class);
    }

    /** The quick-delivery mini app. */
    @Test
    public void miniAppShowsItsWebPage() {
        assertShows(SokuhaiMiniAppActivity.class, SokuhaiMiniAppFragment.class);
    }

    /** The shop page with its tabs. */
    @Test
    public void shopPageShowsItsTabs() {
        assertShows(ShopActivity.class, ShopMainFragment.class);
    }

    /** The reviews. */
    @Test
    public void reviewsShowTheirTabs() {
        assertShows(ReviewActivity.class, ReviewMainFragment.class);
    }

    /** The notification inbox. */
    @Test
    public void notificationInboxShowsItsList() {
        assertShows(NotificationActivity.class, NotificationFragment.class);
    }

    /** The mission list (the reward SDK's missions). */
    @Test
    public void missionListShowsItsPage() {
        assertShows(MissionListActivity.class, MissionListFragment.class);
    }

    /** The forced-update page, opened by its navigator with the store's address, sends the user there. */
    @Test
    public void forcedUpdateOpensTheStore() {
        Intent intent = new ForceUpdateNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new ForceUpdateNavigatorParam("https://store.example/app"));
        ActivityController<ForceUpdateActivity> controller = Robolectric.buildActivity(ForceUpdateActivity.class, intent);
        assertShows(controller, ForceUpdateFragment.class);
        // The button ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        controller.get().findViewById(jp.co.valvilio.android.R.id.button).performClick();
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("the page opens nothing", store);
        org.junit.Assert.assertEquals("https://store.example/app", store.getDataString());
    }

    private static void assertShows(Class<? extends Activity> activityClass, Class<? extends Fragment> pageClass) {
        assertShows(Robolectric.buildActivity(activityClass), pageClass);
    }

    /** The screen shown last: its page's server answers may still come after the test, so it ends with the test. */
    private static ActivityController<? extends Activity> shown;

    @org.junit.After
    public void closeTheScreen() {
        if (shown != null) {
            shown.pause().stop().destroy();
            shown = null;
        }
    }

    private static void assertShows(ActivityController<? extends Activity> controller, Class<? extends Fragment> pageClass) {
        shown = controller;
        FragmentActivity activity = (FragmentActivity) controller.setup().get();
        Class<?> activityClass = activity.getClass();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (pageClass.isInstance(fragment) && fragment.getView() != null) {
                page = fragment;
            }
        }
        assertNotNull(activityClass.getSimpleName() + " shows no " + pageClass.getSimpleName(), page);
    }
}
