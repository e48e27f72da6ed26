package com.valvilio.pitari.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CompletionCallback;
import unnamed.ExperimentRepository;
import unnamed.ExperimentRepositoryBase;

/**
 * The app sets up the A/B-testing SDK at process start (PitariInitProvider). The app rests on its
 * rule: the experiments fetched from the Pitari server (here one on this machine, reached through
 * the endpoint setting) are kept on the device and read back as feature values, also after a
 * later start with the server down.
 */
@RunWith(RobolectricTestRunner.class)
public class PitariExperimentTest {

    private static final String AUTHORITY = "jp.co.valvilio.android.pitariinitprovider";

    private HttpServer server;
    private final AtomicReference<String> query = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/experiments", exchange -> {
            query.set(exchange.getRequestURI().getQuery());
            byte[] body = ("[{\"patternId\":\"p1\",\"patternName\":\"B\",\"campaignName\":\"banner\",\"ratio\":0.5,"
                + "\"experimentId\":7,\"experimentStartDate\":\"2000-01-01T00:00:00Z\","
                + "\"experimentEndDate\":\"2999-01-01T00:00:00Z\","
                + "\"actions\":{\"noAction\":[{\"target\":\"top_banner\",\"source\":\"red\"}]}}]")
                .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static boolean fetch(ExperimentRepositoryBase repository) throws InterruptedException {
        AtomicReference<Boolean> result = new AtomicReference<>();
        repository.fetchExperiments(null, "rp-cookie", 3600, true, new CompletionCallback() {
            @Override
            public void onComplete(boolean isSuccess, Throwable error) {
                result.set(isSuccess);
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return Boolean.TRUE.equals(result.get());
    }

    @Test
    public void aFetchedExperimentIsKeptAndReadBackAsTheFeatureValue() throws Exception {
        Robolectric.setupContentProvider(PitariInitProvider.class, AUTHORITY);
        ExperimentRepositoryBase repository = ExperimentRepository.Instance.getInstance();
        repository.setEndPoint("http://localhost:" + server.getAddress().getPort() + "/experiments");
        repository.setOrganization("org-1");

        assertTrue(fetch(repository));
        assertTrue(query.get().contains("orgId=org-1"));
        assertEquals("red", repository.getFeatureValue("top_banner"));
        assertNull(repository.getFeatureValue("bottom_banner"));

        // A later start, within the cache time and with the server down, reads the kept features.
        server.stop(0);
        Robolectric.setupContentProvider(PitariInitProvider.class, AUTHORITY);
        ExperimentRepositoryBase restarted = ExperimentRepository.Instance.getInstance();
        assertTrue(fetch(restarted));
        assertEquals("red", restarted.getFeatureValue("top_banner"));
    }
}
