package jp.co.valvilio.ichiba.feature.item;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Picking a variant: the item page of the sencha (data/items.json: 100g for 1,200 yen with 5 in stock,
 * 200g for 2,200 yen with 20) shows its weights; picking 200g asks the shop server for the variant's
 * details and the page shows the variant's price and stock; a variant that the item navigator names is
 * picked when the page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class VariantSelectionTest {

    @Test
    public void pickingAVariantShowsItsPriceAndStock() throws Exception {
        ItemFragment page = ItemPageTest.open(1001L, 10001L);
        // the weight's options open in the option sheet
        page.getBinding().recyclerView.findViewById(R.id.sku_see_more).performClick();
        View option = null;
        for (int i = 0; i < 100 && option == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Fragment sheet = page.getChildFragmentManager().findFragmentByTag("SkuSelectionDetailFragment");
            option = sheet == null || sheet.getView() == null ? null : find(sheet.getView(), "200g");
        }
        assertNotNull("the option sheet offers no 200g", option);
        option.performClick();

        TextView price = page.getBinding().recyclerView.findViewById(R.id.item_price);
        String shown = "";
        for (int i = 0; i < 100 && !(price.getText().toString().startsWith("2,200") && shown.contains("20 left")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            shown = ItemPageTest.texts(page.getBinding().recyclerView);
        }
        // the variant's price in place of the item's price range (1,200~2,200), and its stock
        assertTrue("the price shows " + price.getText(), price.getText().toString().startsWith("2,200"));
        assertTrue("the page shows " + shown, shown.contains("20 left"));
    }

    @Test
    public void theNavigatorsVariantIsPickedOnOpening() throws Exception {
        Intent intent = new ItemNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
                new ItemNavigatorParam.Builder().shopId(1001L).itemId(10001L).variantId("sencha-100-200g").build());
        ItemFragment page = ItemPageTest.open(intent);
        TextView price = page.getBinding().recyclerView.findViewById(R.id.item_price);
        for (int i = 0; i < 50 && !price.getText().toString().startsWith("2,200"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("the price shows " + price.getText(), price.getText().toString().startsWith("2,200"));
    }

    /** The clickable view that shows a text (or holds a view that does). */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (clickable != null && !clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
