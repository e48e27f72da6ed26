package jp.co.valvilio.ichiba.feature.bookmark;

import static jp.co.valvilio.ichiba.feature.search.SearchResultsTest.find;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.ShopServerHost;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.bookmark.item.BookmarkItemFragment;
import jp.co.valvilio.ichiba.feature.item.ItemActivity;
import jp.co.valvilio.ichiba.feature.item.ItemNavigatorImpl;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam;

/**
 * Bookmarks: an item bookmarked from its item page by a logged-in member is listed on the
 * Bookmark tab (the member's bookmarks at the shop server, with the item's name); deleting it in
 * the tab's edit mode takes it off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp") // a screen tall enough for the item page's top section
public class BookmarkTabTest {

    private static final String DARJEELING = "First flush Darjeeling black tea 100g";

    @Test
    public void anItemBookmarkedFromItsPageIsListedAndDeletingItTakesItOff() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);

        Intent intent = new ItemNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new ItemNavigatorParam.Builder().shopId(1001L).itemId(10007L).build());
        ItemActivity item = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
        View bookmark = null;
        // The page loads the item, then binds its sections after their delays.
        for (long end = System.currentTimeMillis() + 60_000; bookmark == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            View icon = item.findViewById(R.id.iv_bookmark);
            bookmark = icon != null && icon.isShown() ? icon : null;
        }
        assertNotNull("the item page shows no bookmark button", bookmark);
        // The button ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bookmark.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab lists the member's bookmarks as the shop server holds them: wait for the add.
        assertNotNull("the bookmark was not added", LoginTest.await(() -> ShopServerHost.server().served().stream()
                .anyMatch(call -> call.contains("itembookmark/add/v1")) ? true : null));

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_bookmark);
        Fragment items = LoginTest.await(() -> find(main.getSupportFragmentManager(), BookmarkItemFragment.class));
        assertNotNull("the Bookmark tab shows no bookmarked items", items);
        TextView listed = LoginTest.await(() -> LoginTest.visibleText(items.getView(), DARJEELING));
        assertNotNull("the bookmarked item is not listed", listed);

        // Edit mode: select the item's row and delete it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The edit and delete buttons take their taps on their content.
        ((ViewGroup) items.getView().findViewById(R.id.edit_button)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = items.getView().findViewById(R.id.recycler_view);
        list.findContainingItemView(listed).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) items.getView().findViewById(R.id.delete_button)).getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("delete asks nothing", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull("the deleted item is still listed", LoginTest.await(() ->
                LoginTest.visibleText(items.getView(), DARJEELING) == null ? items : null));
    }
}
