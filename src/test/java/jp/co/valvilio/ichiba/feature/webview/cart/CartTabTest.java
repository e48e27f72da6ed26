package jp.co.valvilio.ichiba.feature.webview.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.ShopServerHost;
import jp.co.valvilio.ichiba.feature.item.ItemFragment;
import jp.co.valvilio.ichiba.feature.item.ItemPageTest;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.framework.cookie.Cookie;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelperImpl;
import jp.co.valvilio.ichiba.framework.cookie.CookieKey;

/**
 * The cart: after the item page adds an item to the cart, MainActivity's cart badge counts it (the
 * badge refresh asks the shop server for the cart's count), and the Cart tab's web cart loads the cart
 * page, which lists the item (the page of the tab's address, from the shop server, for the app's cart).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CartTabTest {

    @Test
    public void theCartBadgeCountsTheAddedItemAndTheCartTabListsIt() throws Exception {
        ItemFragment page = ItemPageTest.open(1001L, 10002L);
        page.getBinding().addToCartButton.performClick();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bottomNav = main.findViewById(R.id.bottom_nav);
        BadgeDrawable badge = null;
        for (int i = 0; i < 250 && (badge == null || badge.getNumber() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            badge = bottomNav.getBadge(R.id.bottom_nav_cart);
        }
        assertNotNull("the cart tab has no badge", badge);
        assertEquals(1, badge.getNumber());

        bottomNav.setSelectedItemId(R.id.bottom_nav_cart);
        String url = null;
        // The page is loaded once the session's cookies are set, off the main thread.
        for (int i = 0; i < 250 && url == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CartFragment && fragment.getView() != null) {
                    url = shadowOf(((CartFragment) fragment).getWebView()).getLastLoadedUrl();
                }
            }
        }
        assertNotNull("the cart loads no page", url);
        // the page for the app's cart: the cart key that the app keeps and sends on its cart calls
        Cookie cartKey = new CookieHelperImpl(RuntimeEnvironment.getApplication()).getCookie(CookieKey.CART_KEY);
        String cart = fetch(url, cartKey.getName() + "=" + cartKey.getValue());
        assertTrue("the cart page shows " + cart, cart.contains("Ceremonial matcha green tea powder 30g &times; 1"));
    }

    /** The page of a URL's path from the shop server, with the cookies given. */
    private static String fetch(String url, String cookies) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                ShopServerHost.server().address() + Uri.parse(url).getPath()).openConnection();
        if (cookies != null) {
            connection.setRequestProperty("Cookie", cookies);
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
