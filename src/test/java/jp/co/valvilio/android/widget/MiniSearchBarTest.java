package jp.co.valvilio.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.barcode.BarcodeScanActivity;
import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.webview.WebViewActivity;

/**
 * The home-screen widget: the manifest declares MiniSearchBar with its provider info; the
 * launcher's update broadcast for a placed widget builds the search bar's views, and each tap opens
 * what its AppWidgetItemType names, marked as launched from that widget.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniSearchBarTest {

    @Test
    public void updateBuildsTheBarWhoseTapsOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName provider = new ComponentName(app, MiniSearchBar.class);
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
        assertEquals(R.xml.mini_search_bar_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));

        // The launcher places the widget (id 7), then Android sends the provider its update.
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).bindAppWidgetId(7, provider);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
        shadowOf(Looper.getMainLooper()).idle();
        View bar = shadowOf(manager).getViewFor(7);
        assertNotNull("the update built no views", bar);

        assertTap(app, bar, R.id.homeLogo, RakutenHome.class, AppWidgetItemType.HOME);
        assertTap(app, bar, R.id.searchText, RakutenHome.class, AppWidgetItemType.SEARCH);
        assertTap(app, bar, R.id.captureIcon, BarcodeScanActivity.class, AppWidgetItemType.BARCODE_SEARCH);
        assertTap(app, bar, R.id.favoriteIcon, RakutenHome.class, AppWidgetItemType.BOOKMARK);
        assertTap(app, bar, R.id.cartIcon, WebViewActivity.class, AppWidgetItemType.ALL_CART_WEB);
    }

    private static void assertTap(Application app, View bar, int viewId, Class<?> screen, AppWidgetItemType type) {
        bar.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(type + " opens nothing", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(true, AppWidgetItemType.isLaunchedFromWidget(started, type));
        assertEquals(7, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }
}
