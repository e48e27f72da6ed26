package jp.co.valvilio.ichiba.feature.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam;

/**
 * The in-app web page: the web-view navigator's intent opens WebViewActivity, whose page
 * sets the session's cookies and then loads the url it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewPageTest {

    @Test
    public void webViewActivityLoadsTheGivenPage() throws Exception {
        open("https://event.shop.example/campaign/");
    }

    /** The cart's login page (any path under rms/nid/) shows no cart button. */
    @Test
    public void cartLoginPageShowsNoCartButton() throws Exception {
        WebViewFragment page = open("https://grp02.id.shop.example/rms/nid/login?service_id=s240");
        assertEquals(View.GONE, page.requireView().findViewById(R.id.cart_button).getVisibility());
    }

    /** Opens the url through the web-view navigator and returns the page once it has loaded it. */
    private static WebViewFragment open(String url) throws Exception {
        Intent intent = new WebViewNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new WebViewNavigatorParam(url, null, null, null, false, null, null, false, false, false, false, false));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebViewFragment page = null;
        String loaded = null;
        // The page is loaded once the session's cookies are set, off the main thread.
        for (int i = 0; i < 250 && loaded == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            page = find(activity.getSupportFragmentManager());
            if (page != null && page.getView() != null) {
                loaded = shadowOf(page.getWebView()).getLastLoadedUrl();
            }
        }
        assertEquals(url, loaded);
        return page;
    }

    private static WebViewFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof WebViewFragment) {
                return (WebViewFragment) fragment;
            }
            WebViewFragment child = find(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
