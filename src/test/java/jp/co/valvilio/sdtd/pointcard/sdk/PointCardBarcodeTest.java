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

import jp.co.valvilio.pointpartner.barcode.BarcodeManager;
import jp.co.valvilio.pointpartner.sms_auth.SmsAuthManager;

/**
 * J37, the point card: opened for a member with a token, the SDK (its point server on this machine
 * through its domain setting) reads the member's points, opens the barcode screen and shows the
 * one-time barcode that the barcode SDK fetches, drawn as bars.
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

    @Test
    public void tokenOpensTheCardWithTheOneTimeBarcode() {
        Application app = configure();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // As the app's point-card service opens it: the member id and the member's token.
        RPCManager.INSTANCE.openPointCard(host, "member-1", "token-1", null, false);
        // The member has seen the guide and accepted the terms before.
        RPCPreferenceUtils.setUserGuideShown(app, true);
        RPCPreferenceUtils.setTermsConditionsAccepted(app, true);
        RPCPreferenceUtils.setUserInfoChecked(app, true);
        RPCPreferenceUtils.setOverlayShown(app, true);

        Intent init = shadowOf(host).getNextStartedActivity();
        assertEquals(RPCInitActivity.class.getName(), init.getComponent().getClassName());
        RPCInitActivity initActivity = Robolectric.buildActivity(RPCInitActivity.class, init).setup().get();

        // No rank is stored yet, so the points are read first; then the barcode screen opens.
        Intent[] barcode = new Intent[1];
        await(() -> (barcode[0] = shadowOf(initActivity).getNextStartedActivity()) != null);
        assertEquals(RPCBarcodeActivity.class.getName(), barcode[0].getComponent().getClassName());
        assertEquals(3, RPCPreferenceUtils.getUserRank(app));

        RPCBarcodeActivity barcodeActivity =
                Robolectric.buildActivity(RPCBarcodeActivity.class, barcode[0]).setup().get();
        TextView number = barcodeActivity.findViewById(R.id.rpcsdk_barcode_number);
        await(() -> number.getText().length() > 0);
        assertEquals("9876    5432    1012    3456", number.getText().toString());
        assertEquals(View.VISIBLE, barcodeActivity.findViewById(R.id.rpcsdk_barcode_point_card_title).getVisibility());

        String barcodeRequest = requests.stream().filter(r -> r.contains("OneTimeBarcode")).findFirst().get();
        assertTrue(barcodeRequest, barcodeRequest.startsWith("POST "));
        assertTrue(barcodeRequest, barcodeRequest.contains(" OAuth2 token-1 "));
        assertTrue(barcodeRequest, barcodeRequest.contains("app-id=app-1&"));
        assertTrue(requests.get(0), requests.get(0).startsWith("GET /engine/api/MemberInformation/GetPoint/20160519 OAuth2 token-1"));

        // Opened again before the barcode's renewal time: the kept barcode shows, none is fetched.
        // (The server's offset is written +0900: the JVM's date parser, unlike Android's, reads
        // no +09:00.)
        RPCBarcodeActivity again = Robolectric.buildActivity(RPCBarcodeActivity.class, barcode[0]).setup().get();
        assertEquals(number.getText().toString(),
                ((TextView) again.findViewById(R.id.rpcsdk_barcode_number)).getText().toString());
        assertEquals(1, requests.stream().filter(r -> r.contains("OneTimeBarcode")).count());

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
