package jp.co.valvilio.ichiba.feature.mno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.applinks.AppLinksActivity;
import jp.co.valvilio.mobile.oneclicksdk.WebViewActivity;

/**
 * The carrier's one-click sign-up: a "oneclick" link of the sign-up gateway, opened as an app
 * link, goes through the component's inflow handlers to the one-click navigator, which starts the
 * one-click SDK's web view on the link.
 */
@RunWith(RobolectricTestRunner.class)
public class MnoOneClickTest {

    @Test
    public void oneClickLinkOpensTheSdkWebViewOnTheLink() throws Exception {
        String url = "https://gateway.example/oneclick/esim";
        Activity links = Robolectric.buildActivity(AppLinksActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();

        Intent started = null;
        // The link is resolved and the session asked off the main thread; the main looper runs
        // until the SDK's page starts.
        for (int i = 0; i < 250 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            started = shadowOf(links).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(links.getApplication()).getNextStartedActivity();
            }
        }
        assertNotNull("the one-click link opens nothing", started);
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("portalUrl"));
    }
}
