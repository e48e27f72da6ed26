package jp.co.valvilio.android.applinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.webview.WebViewActivity;
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam;

/**
 * App links: AppLinksActivity (declared with the shop's VIEW filters) hands the link to the
 * component's inflow helper, whose router opens the screen the link names; the shop's home page
 * opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest {

    @Test
    public void homePageLinkOpensTheMainScreen() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/"));
        Intent started = open(link);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * An event link opens the web view with its query as sent: an encoded value (here a url with
     * its own query) keeps its encoded separators instead of being decoded into the link's own.
     */
    @Test
    public void eventLinkKeepsItsEncodedQueryValues() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://event.shop.example/campaign/?back=https%3A%2F%2Fwww.shop.example%2F%3Fa%3D1%26b%3D2"));
        Intent started = open(link);
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewNavigatorParam param = started.getParcelableExtra("EXTRA_PARAM");
        // A referrer, when there is one, is appended as ul_ref, so the url is checked by contains.
        assertTrue(param.getUrl(), param.getUrl().contains("back=https%3A%2F%2Fwww.shop.example%2F%3Fa%3D1%26b%3D2"));
    }

    /** Hands the link to AppLinksActivity: the screen it starts. */
    private static Intent open(Intent link) throws InterruptedException {
        AppLinksActivity activity = Robolectric.buildActivity(AppLinksActivity.class, link).setup().get();
        Intent started = null;
        // The link is resolved off the main thread; the main looper runs until a screen starts.
        for (int i = 0; i < 250 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the link opens no screen", started);
        return started;
    }
}
