package jp.co.valvilio.ichiba.feature.webview.cart;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.main.MainActivity;

/**
 * J22, the Cart tab: MainActivity's bottom navigation shows the web cart that the component's
 * WebViewNavigator makes, and its web view loads the cart page.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTabTest {

    @Test
    public void cartTabLoadsTheCartPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_cart);

        CartFragment cart = null;
        String url = null;
        // The page is loaded once the session's cookies are set, off the main thread.
        for (int i = 0; i < 250 && url == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CartFragment && fragment.getView() != null) {
                    cart = (CartFragment) fragment;
                    url = shadowOf((WebView) cart.getWebView()).getLastLoadedUrl();
                }
            }
        }
        assertNotNull("the Cart tab shows no cart", cart);
        assertNotNull("the cart loads no page", url);
        assertTrue("the cart loads " + url, url.contains("cart"));
    }
}
