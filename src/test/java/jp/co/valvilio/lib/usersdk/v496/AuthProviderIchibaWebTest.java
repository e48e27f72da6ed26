package jp.co.valvilio.lib.usersdk.v496;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.sdtd.user.auth.AuthResponse;

/**
 * The cookie login provider that the login module registers for the web session: the form
 * it posts to the login server (here on this machine through its domain setting), the session
 * cookie it keeps as the token until the cookie's max-age less the margin, the tracking cookies it
 * drops first, and a reply without the cookie as a failed login.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthProviderIchibaWebTest {

    private ServerSocket server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private volatile String setCookie;

    /** The login server: takes the posted form and answers with a redirect carrying the cookies. */
    @Before
    public void setUp() throws Exception {
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread serving = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    int length = 0;
                    for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                        if (line.toLowerCase().startsWith("content-length:")) {
                            length = Integer.parseInt(line.substring(15).trim());
                        }
                    }
                    char[] body = new char[length];
                    for (int read = 0; read < length; ) {
                        read += in.read(body, read, length - read);
                    }
                    bodies.add(new String(body));
                    String reply = "HTTP/1.1 302 Found\r\nSet-Cookie: Other=1; Path=/\r\n"
                            + (setCookie != null ? "Set-Cookie: " + setCookie + "\r\n" : "")
                            + "Content-Length: 0\r\nConnection: close\r\n\r\n";
                    socket.getOutputStream().write(reply.getBytes(StandardCharsets.UTF_8));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        serving.setDaemon(true);
        serving.start();
    }

    @After
    public void tearDown() throws IOException {
        server.close();
        CookieHandler.setDefault(null);
    }

    private AuthProviderIchibaWeb provider() {
        AuthProviderIchibaWeb.Builder builder = new AuthProviderIchibaWeb.Builder().setLanguage("ja");
        builder.domain = "http://localhost:" + server.getLocalPort();
        return builder.build();
    }

    @Test
    public void loginKeepsTheSessionCookieAsTokenUntilMaxAgeLessMargin() throws Exception {
        CookieManager cookies = new CookieManager();
        CookieHandler.setDefault(cookies);
        URI site = URI.create("http://localhost/");
        cookies.getCookieStore().add(site, new HttpCookie("Rp", "kept"));
        cookies.getCookieStore().add(site, new HttpCookie("tracker", "dropped"));
        setCookie = "Rz=session-1; Max-Age=3600; Path=/";

        long before = System.currentTimeMillis();
        AuthResponse<AuthProviderIchibaWeb.CookieHolder> response =
                provider().requestToken(null, "member@example", "p&ss");

        assertEquals("u=member%40example&p=p%26ss&lang=ja&service_id=SERVICE_ID", bodies.get(0));
        assertEquals("Rz=session-1", response.getToken());
        long margin = response.getValidUntil() - before - (3600 - 60) * 1000L;
        assertTrue("valid until: " + margin, margin >= 0 && margin < 5000);
        assertNotNull(response.getResult().getCookie("rz"));
        List<HttpCookie> left = cookies.getCookieStore().get(site);
        assertTrue(left.toString(), left.stream().anyMatch(c -> c.getName().equals("Rp")));
        assertNull(left.toString(), left.stream().filter(c -> c.getName().equals("tracker")).findAny().orElse(null));
    }

    @Test
    public void replyWithoutTheSessionCookieIsAFailedLogin() {
        setCookie = null;
        assertThrows(VolleyError.class, () -> provider().requestToken(null, "member", "wrong"));
    }
}
