package jp.co.valvilio.ichiba.feature.item;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Adding to the cart: the item page's add-to-cart button sends the item to the shop's basket, and the
 * popup over the page confirms that the item was added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class AddToCartTest {

    @Test
    public void addToCartButtonAddsTheItemAndThePopupConfirmsIt() throws Exception {
        ItemFragment page = ItemPageTest.open(1001L, 10002L);
        page.getBinding().addToCartButton.performClick();

        String shown = "";
        for (int i = 0; i < 100 && !shown.contains("cart"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            shown = popup == null || popup.getContentView() == null ? "" : ItemPageTest.texts(popup.getContentView());
        }
        assertTrue("the popup shows " + shown, shown.contains("cart"));
    }

    @Test
    public void addToCartButtonsLabelCanBeSeen() throws Exception {
        // The page's layout gives the button only its text, so the label keeps the layout's color
        // and size instead of a transparent color and 0 px.
        ItemFragment page = ItemPageTest.open(1001L, 10002L);
        TextView label = firstTextView(page.getBinding().addToCartButton);

        assertNotNull("the add-to-cart button has no label", label);
        assertTrue("the label's size is " + label.getTextSize(), label.getTextSize() > 0);
        assertTrue("the label's color is " + Integer.toHexString(label.getCurrentTextColor()),
                Color.alpha(label.getCurrentTextColor()) > 0);
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstTextView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
