package jp.co.valvilio.android.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.activity.AllCartActivity;
import jp.co.valvilio.android.basket.activity.CartActivity;
import jp.co.valvilio.android.basket.activity.StepConfirmActivity;
import jp.co.valvilio.android.basket.activity.StepFinishActivity;
import jp.co.valvilio.android.basket.activity.StepFirstActivity;
import jp.co.valvilio.android.basket.activity.StepPaymentChangeActivity;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.config.manager.ConfigRefreshScheduler;
import jp.co.valvilio.ichiba.ShopServerHost;

/**
 * The in-app basket: the declared cart screen lists the shop's lines of a cart filled on the stand-in server
 * (BasketApi), its order button begins the checkout step of those lines, and the steps as the member goes through them
 * (the first step's login, the payment, the confirmation) end in the finished order, which the server's purchase
 * history then lists.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Test
    public void cartListsItsLinesAndTheStepsEndInAnOrderOfThePurchaseHistory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String cartKey = fillCart("{\"service\":\"addItem\",\"request\":{\"shopId\":1001,\"itemId\":10001,\"units\":2}}",
                "{\"service\":\"addItem\",\"request\":{\"shopId\":1001,\"itemId\":10002}}",
                "{\"service\":\"addItem\",\"request\":{\"shopId\":1002,\"itemId\":10013}}");
        // the app config that opens the basket, as any legacy screen's resume fetches it
        ConfigRefreshScheduler.acquire(context);
        waitFor(() -> SingletonComponentFactory.getAppComponent().getConfigManager().getLastUpdatedTime() > 0);

        // the guest cart key that the app keeps once its first add made the cart
        context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE).edit().putString("cart_key", cartKey).commit();
        Intent intent = new Intent(context, CartActivity.class).putExtra("cart_transition", 102).putExtra("allcart_shopid", 1001L);
        ActivityController<CartActivity> cartScreen = Robolectric.buildActivity(CartActivity.class, intent).setup();
        CartActivity cart = cartScreen.get();
        LinearLayout rows = cart.findViewById(R.id.layout_cartrow);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals(2, rows.getChildCount());
        assertEquals("Organic sencha green tea 100g", ((TextView) rows.getChildAt(0).findViewById(R.id.itemName)).getText().toString());
        assertEquals(1, ((LinearLayout) cart.findViewById(R.id.layout_allcartrow)).getChildCount());
        // the all-shops cart lists the carts of both shops
        ActivityController<AllCartActivity> allCart = Robolectric.buildActivity(AllCartActivity.class).setup();
        LinearLayout shops = allCart.get().findViewById(R.id.layout_allcartrow);
        waitFor(() -> shops.getChildCount() > 0);
        assertEquals(2, shops.getChildCount());
        assertEquals("Bean Street Coffee", ((TextView) shops.getChildAt(1).findViewById(R.id.allcart_shopname)).getText().toString());

        cart.findViewById(R.id.button_orderFirm).performClick();
        Intent[] step = new Intent[1];
        waitFor(() -> (step[0] = shadowOf(cart).getNextStartedActivity()) != null);
        assertEquals(StepFirstActivity.class.getName(), step[0].getComponent().getClassName());
        assertNotNull("the first step has no step key", step[0].getStringExtra("stepKey"));
        // The steps cover the carts, which Android stops, and their login receivers with them.
        allCart.pause().stop();
        cartScreen.pause().stop();

        StepFirstActivity first = Robolectric.buildActivity(StepFirstActivity.class, step[0]).setup().get();
        ((EditText) first.findViewById(R.id.loginUserId)).setText("hanako");
        ((EditText) first.findViewById(R.id.loginPassword)).setText("tea-time-42");
        first.findViewById(R.id.button_orderFirm).performClick();
        waitFor(() -> (step[0] = shadowOf(first).getNextStartedActivity()) != null);
        assertEquals(StepPaymentChangeActivity.class.getName(), step[0].getComponent().getClassName());
        StepPaymentChangeActivity payment = Robolectric.buildActivity(StepPaymentChangeActivity.class, step[0]).setup().get();
        ListView methods = payment.getListView();
        // the bank transfer (the last payment the step offers)
        methods.performItemClick(null, methods.getAdapter().getCount() - 1, 0);
        waitFor(() -> (step[0] = shadowOf(payment).getNextStartedActivity()) != null);
        assertEquals(StepConfirmActivity.class.getName(), step[0].getComponent().getClassName());
        StepConfirmActivity confirm = Robolectric.buildActivity(StepConfirmActivity.class, step[0]).setup().get();
        waitFor(() -> confirm.findViewById(R.id.button_orderFirm).isEnabled());
        confirm.findViewById(R.id.button_orderFirm).performClick();
        waitFor(() -> (step[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        assertEquals(StepFinishActivity.class.getName(), step[0].getComponent().getClassName());
        StepFinishActivity finish = Robolectric.buildActivity(StepFinishActivity.class, step[0]).setup().get();
        TextView number = finish.findViewById(R.id.orderNumberText);
        waitFor(() -> number.getText().length() > 0);
        String orderNumber = number.getText().toString().replaceAll(".* ", "");
        // the member's purchase history now holds the order, with the two lines bought
        JsonObject order = JsonParser.parseString(purchaseHistory(step[0].getStringExtra("stepToken"), orderNumber)).getAsJsonObject()
                .getAsJsonObject("body").getAsJsonObject("purchaseHistoryInfo").getAsJsonObject("data")
                .getAsJsonObject("myOrderDetails").getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(orderNumber, order.get("orderNumber").getAsString());
        assertEquals(2, order.getAsJsonArray("items").size());
        assertEquals(2, order.getAsJsonArray("items").get(0).getAsJsonObject().get("itemUnits").getAsInt());
    }

    /**
     * A login or logout reloads the all-shops cart (the base screen's login receiver): the reloaded carts replace the
     * rows shown instead of being added below them.
     */
    @Test
    public void allCartListsEachShopOnceWhenALoginReloadsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String cartKey = fillCart("{\"service\":\"addItem\",\"request\":{\"shopId\":1001,\"itemId\":10001}}",
                "{\"service\":\"addItem\",\"request\":{\"shopId\":1002,\"itemId\":10013}}");
        ConfigRefreshScheduler.acquire(context);
        waitFor(() -> SingletonComponentFactory.getAppComponent().getConfigManager().getLastUpdatedTime() > 0);
        context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE).edit().putString("cart_key", cartKey).commit();
        AllCartActivity allCart = Robolectric.buildActivity(AllCartActivity.class).setup().get();
        LinearLayout shops = allCart.findViewById(R.id.layout_allcartrow);
        waitFor(() -> shops.getChildCount() > 0);
        assertEquals(2, shops.getChildCount());
        View firstRow = shops.getChildAt(0);

        // the login service's broadcast of a login, as it sends it to the app
        context.sendBroadcast(new Intent("jp.co.valvilio.sdtd.user.APP_LOGIN",
                Uri.parse("package://" + context.getPackageName())).setPackage(context.getPackageName()));
        // until the reload has shown its rows (fresh rows, or more rows)
        waitFor(() -> shops.getChildCount() != 2 || shops.getChildAt(0) != firstRow);
        assertEquals("the reloaded all-shops cart lists the shops' carts again below the rows already shown",
                2, shops.getChildCount());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The member's purchase history narrowed to an order number, as the server's purchase-history API answers it. */
    private static String purchaseHistory(String token, String orderNumber) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(ShopServerHost.server().address()
                + "/mobile-bff/purchasehistory/get/v5").openConnection();
        http.setRequestProperty("Authorization", "OAuth2 " + token);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"features\":{\"purchaseHistoryInfo\":{\"params\":{\"orderNumber\":\"" + orderNumber + "\"}}}}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Adds items to a new guest cart on the server, as the item page's add to cart does; its cart key. */
    private static String fillCart(String... adds) throws Exception {
        String body = "{\"features\":{\"basketWrapperInfo\":{\"params\":{\"actions\":[{\"service\":\"createCartSessionKey\"},"
                + String.join(",", adds) + "]}}}}";
        HttpURLConnection http = (HttpURLConnection) new URL(ShopServerHost.server().address()
                + "/mobile-bff/basketwrapper/additem/v2").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return answer.replaceAll("(?s).*\"sessionKey\":\"([^\"]+)\".*", "$1");
    }
}
