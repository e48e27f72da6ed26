package jp.co.valvilio.ichiba.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.home.RakutenHome;

/**
 * The start: the launcher intent, resolved as Android would, opens the launcher activity,
 * which hands over to MainActivity; MainActivity shows the bottom navigation with its five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void launcherIntentOpensMainActivityWithItsFiveTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        assertEquals(RakutenHome.class.getName(), launcher.activityInfo.name);

        RakutenHome home = Robolectric.buildActivity(RakutenHome.class,
            launch.setClassName(app, launcher.activityInfo.name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the launcher started no activity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getMenu();
        int[] ids = {R.id.bottom_nav_home, R.id.bottom_nav_search, R.id.bottom_nav_bookmark,
            R.id.bottom_nav_cart, R.id.bottom_nav_others};
        int[] titles = {R.string.bottom_navi_menu_item_home, R.string.bottom_navi_menu_item_discovery,
            R.string.bottom_navi_menu_item_bookmark, R.string.bottom_navi_menu_item_cart,
            R.string.bottom_navi_menu_item_others};
        assertEquals(ids.length, tabs.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], tabs.getItem(i).getItemId());
            assertEquals(app.getString(titles[i]), tabs.getItem(i).getTitle().toString());
        }
        // The pager holds one page per tab, the first (Home) selected.
        assertEquals(ids.length, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(R.id.bottom_nav_home,
            ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getSelectedItemId());
    }
}
