package jp.co.valvilio.sdtd.pointcard.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.rproduct.ProductPageLoginTest;
import jp.co.valvilio.ichiba.rproduct.RProductActivity;
import jp.co.valvilio.pointpartner.barcode.BarcodeManager;
import jp.co.valvilio.pointpartner.sms_auth.SmsAuthManager;
import jp.co.valvilio.sdtd.pointcard.sdk.api.io.RPCSDKException;
import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity;
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity;

/**
 * The point card: opened for a member with a token, the SDK (its point server on this machine
 * through its domain setting) reads the member's points, opens the barcode screen and shows the
 * one-time barcode that the barcode SDK fetches, drawn as bars; a member's first opening walks the
 * guide, the registration check and the terms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointCardBarcodeTest {

    private static final String MEMBER_INFO = "/engine/api/PointPartner/MemberInfo/20170515";
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        serve("/engine/api/MemberInformation/GetPoint/20160519",
                "{\"fixedPoint\":1200,\"temporaryPoint\":0,\"futurePoint\":0,\"limitedPoint\":300,"
                        + "\"rank\":3,\"cash\":0}");
        serve("/engine/api/PointPartner/OneTimeBarcode/20170515",
                "{\"result_status\":\"SUCCESS\",\"result_detail\":\"OK\",\"barcode_no\":\"9876543210123456\","
                        + "\"should_renew_after\":\"2099-01-01T00:00:00+0900\",\"points_usable\":1}");
        serve(MEMBER_INFO, "{}");
        server.start();
    }

    private void serve(String path, String body) {
        bodies.put(path, body);
        server.createContext(path, exchange -> {
            ByteArrayOutputStream sent = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(sent);
            }
            requests.add(exchange.getRequestMethod() + " " + path + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " " + sent);
            byte[] bytes = bodies.get(path).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The SDKs' managers are set up once per process; each test sets them up afresh.
        RPCManager.INSTANCE = new RPCManager();
        BarcodeManager.instance = new BarcodeManager();
        SmsAuthManager.instance = new SmsAuthManager();
    }

    private Application configure() {
        Application app = RuntimeEnvironment.getApplication();
        RPCManager.initialize(app)
                .domain("http://localhost:" + server.getAddress().getPort() + "/engine/api/")
                .otbConstants("app-1", "key-1")
                .apply();
        return app;
    }

    /**
     * The point card from its start: the intermediate product page's point barcode row asks a guest to log in with the older
     * user SDK (its login screens, signed in at the shop server of the app's API setting), then opens the member's
     * point card, whose barcode screen shows the one-time barcode that the shop server issues for the member's card.
     */
    @Test
    public void theProductPagesPointBarcodeRowLogsInAndOpensTheMembersCard() {
        Application app = RuntimeEnvironment.getApplication();
        RProductActivity page = Robolectric.buildActivity(RProductActivity.class).setup().get();
        ProductPageLoginTest.tap(LoginTest.await(() ->
                LoginTest.visibleText(page.findViewById(jp.co.valvilio.android.R.id.recycler_view), "Point card")));
        LoginTest.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(jp.co.valvilio.android.R.string.login)).performClick();

        // No account on the device: the login screen leads to the password screen.
        Intent ssoIntent = LoginTest.await(() -> shadowOf(page).getNextStartedActivity());
        SsoLoginActivity sso = Robolectric.buildActivity(SsoLoginActivity.class, ssoIntent).setup().get();
        Intent passwordIntent = LoginTest.await(() -> shadowOf(sso).getNextStartedActivity());
        PasswordLoginActivity password = Robolectric.buildActivity(PasswordLoginActivity.class, passwordIntent).setup().get();
        ((EditText) password.findViewById(jp.co.valvilio.android.R.id.user__userid)).setText("hanako");
        ((EditText) password.findViewById(jp.co.valvilio.android.R.id.user__password)).setText("tea-time-42");
        password.findViewById(jp.co.valvilio.android.R.id.user__login).performClick();
        await(password::isFinishing);
        shadowOf(sso).receiveResult(passwordIntent, shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());
        await(sso::isFinishing);
        shadowOf(page).receiveResult(ssoIntent, shadowOf(sso).getResultCode(), shadowOf(sso).getResultIntent());

        Intent init = LoginTest.await(() -> shadowOf(page).getNextStartedActivity());
        assertEquals(RPCInitActivity.class.getName(), init.getComponent().getClassName());
        // The member has seen the guide and accepted the terms before.
        RPCPreferenceUtils.setUserGuideShown(app, true);
        RPCPreferenceUtils.setTermsConditionsAccepted(app, true);
        RPCPreferenceUtils.setUserInfoChecked(app, true);
        RPCPreferenceUtils.setOverlayShown(app, true);
        RPCInitActivity initActivity = Robolectric.buildActivity(RPCInitActivity.class, init).setup().get();
        Intent barcode = LoginTest.await(() -> shadowOf(initActivity).getNextStartedActivity());
        assertEquals(RPCBarcodeActivity.class.getName(), barcode.getComponent().getClassName());
        // hanako's rank (gold) is read from the points first.
        assertEquals(3, RPCPreferenceUtils.getUserRank(app));

        RPCBarcodeActivity barcodeActivity = Robolectric.buildActivity(RPCBarcodeActivity.class, barcode).setup().get();
        TextView number = barcodeActivity.findViewById(R.id.rpcsdk_barcode_number);
        await(() -> number.getText().length() > 0);
        // hanako's card, 9830100000001520, with its first barcode's count in the last four digits.
        assertEquals("9830    1000    0000    0001", number.getText().toString());

        // The card draws the number as bars: dark and light stripes across the barcode view.
        View bars = barcodeActivity.findViewById(R.id.rpdsdk_barcode_image);
        Bitmap drawn = Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), Bitmap.Config.ARGB_8888);
        bars.draw(new Canvas(drawn));
        int edges = 0;
        for (int x = 1; x < drawn.getWidth(); x++) {
            int y = drawn.getHeight() / 2;
            if ((drawn.getPixel(x, y) == Color.BLACK) != (drawn.getPixel(x - 1, y) == Color.BLACK)) {
                edges++;
            }
        }
        assertTrue("bars drawn: " + edges, edges > 20);
    }

    /**
     * A member's first opening: the user guide, then the member's registration is checked with the
     * point server; a complete one leads to the terms page (its links open outside), an incomplete
     * one to the page that completes it. Leaving the terms closes the card unsuccessfully.
     */
    @Test
    public void firstOpeningWalksGuideRegistrationCheckAndTerms() {
        configure();
        Boolean[] closed = new Boolean[1];
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RPCManager.INSTANCE.openPointCard(host, "member-2", "token-2", ok -> closed[0] = ok, false);
        RPCInitActivity init = Robolectric.buildActivity(RPCInitActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        Intent guide = shadowOf(init).getNextStartedActivity();
        assertEquals(UserGuideActivity.class.getName(), guide.getComponent().getClassName());

        bodies.put(MEMBER_INFO, "{\"name\":\"n\",\"nameKataKana\":\"k\",\"birthDay\":\"2000-01-01\",\"zip\":\"1\","
                + "\"prefecture\":\"p\",\"city\":\"c\",\"fullAddress\":\"a\",\"tel\":\"0\"}");
        shadowOf(init).receiveResult(guide, Activity.RESULT_OK, null);
        Intent[] terms = new Intent[1];
        await(() -> (terms[0] = shadowOf(init).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), terms[0].getComponent().getClassName());
        assertTrue(terms[0].getBooleanExtra("rpcsdk.intent.extra.HANDLE_LINKS_EXTERNALLY", false));
        assertTrue(RPCPreferenceUtils.userInfoChecked(init));
        assertTrue(requests.toString(), requests.get(0).startsWith("POST " + MEMBER_INFO + " OAuth2 token-2"));

        shadowOf(init).receiveResult(terms[0], Activity.RESULT_CANCELED, null);
        assertTrue(init.isFinishing());
        assertEquals(Boolean.FALSE, closed[0]);

        // Another member whose registration lacks the address: the page that completes it opens.
        bodies.put(MEMBER_INFO, "{\"name\":\"n\"}");
        RPCManager.INSTANCE.openPointCard(host, "member-3", "token-3", null, false);
        RPCPreferenceUtils.setUserGuideShown(host, true);
        RPCInitActivity next = Robolectric.buildActivity(RPCInitActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Intent[] register = new Intent[1];
        await(() -> (register[0] = shadowOf(next).getNextStartedActivity()) != null);
        assertEquals(RPCConstants.URL_REGISTER_ADDITIONAL_INFO, register[0].getDataString());
    }

    /**
     * The point server turns down the member's limited-time points with an error (an expired
     * token): the request fails with the server's error code, and no empty result is handed on as
     * the member's points.
     */
    @Test
    public void limitedTimePointsErrorReachesTheErrorListener() {
        configure();
        serve("/engine/api/MemberInformation/GetLimitedTimePoint/20170516",
                "{\"error\":\"invalid_token\",\"error_description\":\"Token expired\"}");
        Object[] answer = new Object[1];
        RPCManager.INSTANCE.addRequest(RPCManager.INSTANCE.fetchLimitedTimePoint(
                result -> answer[0] = result, error -> answer[0] = error));
        await(() -> answer[0] != null);
        assertTrue(String.valueOf(answer[0]), answer[0] instanceof RPCSDKException);
        assertEquals("invalid_token", ((RPCSDKException) answer[0]).getErrorCode());
    }

    private static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no answer from the point server");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
