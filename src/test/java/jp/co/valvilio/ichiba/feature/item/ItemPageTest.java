package jp.co.valvilio.ichiba.feature.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.ichiba.feature.search.SearchResultsTest;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam;

/**
 * J16, the item page: the item navigator's intent for a shop's item opens the item activity, whose page
 * (the navigator's ItemFragment) loads the item through its view model; no item server answers here, so
 * the load ends in Retry and the page shows its error view with the retry button.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemPageTest {

    @Test
    public void itemIntentOpensTheItemPageWhichShowsTheFailedLoad() throws Exception {
        Intent intent = new ItemNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new ItemNavigatorParam.Builder().shopId(1000L).itemId(2000L).build());
        ItemActivity activity = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();

        ItemFragment page = null;
        long end = System.currentTimeMillis() + 60_000;
        while ((page == null || page.getItemViewModel().getItemDetailStatus().getValue() == null)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            page = (ItemFragment) SearchResultsTest.find(activity.getSupportFragmentManager(), ItemFragment.class);
        }
        assertNotNull("the item activity shows no item page", page);
        assertEquals(ItemDetailStatus.Retry.INSTANCE, page.getItemViewModel().getItemDetailStatus().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the failed load shows no error view", View.VISIBLE,
                page.getBinding().errorLayout.errorContainer.getVisibility());
    }
}
