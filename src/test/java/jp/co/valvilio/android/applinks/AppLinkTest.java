package jp.co.valvilio.android.applinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.ichiba.feature.main.MainActivity;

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
        AppLinksActivity activity = Robolectric.buildActivity(AppLinksActivity.class, link).setup().get();

        Intent started = null;
        // The link is resolved off the main thread; the main looper runs until a screen starts.
        for (int i = 0; i < 250 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the link opens no screen", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
