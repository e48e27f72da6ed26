package jp.co.valvilio.ichiba.feature;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationActivity;
import jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationFragment;
import jp.co.valvilio.ichiba.feature.settings.SettingsActivity;
import jp.co.valvilio.ichiba.feature.settings.SettingsFragment;
import jp.co.valvilio.ichiba.feature.help.HelpActivity;
import jp.co.valvilio.ichiba.feature.help.HelpFragment;
import jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsActivity;
import jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsFragment;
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

/**
 * Screens that their declared activity hosts: each activity asks the component's navigator for its
 * page and shows it (the page's data comes from a server, which the test has not).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenHostsTest {

    /** J09: the genre top lists the genres to browse. */
    @Test
    public void genreTopShowsTheGenres() {
        assertShows(GenreTopActivity.class, GenreTopFragment.class);
    }

    /** J14: the voice search listens for a keyword. */
    @Test
    public void voiceSearchShowsItsPage() {
        assertShows(VoiceSearchActivity.class, VoiceSearchFragment.class);
    }

    /** J20: the point calculation of an item. */
    @Test
    public void pointCalculationShowsItsSheet() {
        assertShows(BenefitsCalculationActivity.class, BenefitsCalculationFragment.class);
    }

    /** J33: the smart coupons. */
    @Test
    public void smartCouponsShowTheCouponList() {
        assertShows(SmartCouponActivity.class, SmartCouponFragment.class);
    }

    /** J35: the point and pay services. */
    @Test
    public void pointServicesShowTheServices() {
        assertShows(PointServicesActivity.class, PointServicesFragment.class);
    }

    /** J45: the app settings. */
    @Test
    public void settingsShowTheSettingsList() {
        assertShows(SettingsActivity.class, SettingsFragment.class);
    }

    /** J46: the help page. */
    @Test
    public void helpShowsTheHelpTopics() {
        assertShows(HelpActivity.class, HelpFragment.class);
    }

    /** J44: the notification settings. */
    @Test
    public void notificationSettingsShowThePushTypes() {
        assertShows(NotificationSettingsActivity.class, NotificationSettingsFragment.class);
    }

    /** J36: the member information. */
    @Test
    public void memberInformationShowsItsPage() {
        assertShows(MemberInformationActivity.class, MemberInformationFragment.class);
    }

    /** J53: the delivery prefecture. */
    @Test
    public void prefectureSelectionShowsThePrefectures() {
        assertShows(PrefectureSelectionActivity.class, PrefectureSelectionFragment.class);
    }

    /** J34: the event banners. */
    @Test
    public void eventBannersShowTheirSheet() {
        assertShows(JSEventBannerActivity.class, JSEventBannerFragment.class);
    }

    /** J13: the image search's camera page. */
    @Test
    public void imageSearchShowsTheCameraPage() {
        assertShows(ImageSearchActivity.class, ImageSearchFragment.class);
    }

    /** J26: a shop's point-up page. */
    @Test
    public void pointUpPageShowsItsPage() {
        assertShows(PointUpActivity.class, PointUpFragment.class);
    }

    private static void assertShows(Class<? extends Activity> activityClass, Class<? extends Fragment> pageClass) {
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(activityClass).setup().get();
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
