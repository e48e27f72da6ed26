package jp.co.valvilio.ichiba.feature.bookmark;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.bookmark.item.BookmarkItemFragment;
import jp.co.valvilio.ichiba.feature.main.MainActivity;

/**
 * J28, the Bookmark tab: MainActivity's bottom navigation shows the bookmark page that the
 * component's BookmarkNavigator makes, with its bookmarked-items page.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTabTest {

    @Test
    public void bookmarkTabShowsTheBookmarkedItems() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_bookmark);

        Fragment items = null;
        // The pages are made as the main looper runs.
        for (int i = 0; i < 250 && items == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            items = find(main.getSupportFragmentManager());
        }
        assertNotNull("the Bookmark tab shows no bookmarked items", items);
    }

    private static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BookmarkItemFragment && fragment.getView() != null) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
