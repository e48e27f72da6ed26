package jp.co.valvilio.ichiba.feature.item;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.ichiba.feature.item.purchaseOverlay.PurchaseOverlayFragment;
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType;
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigator;
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorParam;
import unnamed.VideoPlayerItem;

/**
 * The purchase overlay: the component's purchase navigator opens the item activity on its basket
 * landing page, which shows the purchase overlay (the navigator's PurchaseOverlayFragment) over the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOverlayTest {

    @Test
    public void purchaseNavigatorOpensTheOverlayOnTheItemActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PurchaseItemNavigator navigator = EntryPointAccessors.fromApplication(app, VideoPlayerItem.NavigatorProvider.class)
                .getNavigatorFactory().get(PurchaseItemNavigator.class);
        Intent intent = navigator.createActivityIntentForPurchaseOverlay(app,
                new PurchaseOverlayNavigatorParam(CartSourceType.DirectAddToCart.INSTANCE, null, null, null));
        ItemActivity activity = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();

        Fragment overlay = null;
        for (int i = 0; i < 250 && overlay == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PurchaseOverlayFragment && fragment.getView() != null) {
                    overlay = fragment;
                }
            }
        }
        assertNotNull("the basket landing page shows no purchase overlay", overlay);
    }
}
