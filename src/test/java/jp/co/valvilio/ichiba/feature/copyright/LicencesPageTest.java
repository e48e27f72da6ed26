package jp.co.valvilio.ichiba.feature.copyright;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.R;

/**
 * The licences page: CopyrightActivity (declared; the help page opens it) takes its fragment
 * from the component's CopyrightNavigator, and the fragment shows the licences of the app's assets
 * in its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class LicencesPageTest {

    @Test
    public void licencesPageShowsTheLicences() {
        CopyrightActivity activity = Robolectric.buildActivity(CopyrightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotNull("the licences page shows no fragment", page);
        WebView webView = page.getView().findViewById(R.id.web_view);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue("the page shows no licences", html.contains("Apache License"));
    }
}
