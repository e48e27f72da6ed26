// Stand-in for New Relic's HttpInstrumentation (android-agent 4.x only; the served 7.8.2 agent,
// which holds the rest of com.newrelic.agent.android, no longer has it): the calls the code wraps
// in it go through unmeasured.
package com.newrelic.agent.android.instrumentation;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

import java.io.IOException;
import java.net.URLConnection;

public final class HttpInstrumentation {

    private HttpInstrumentation() {
    }

    /** Hands back the connection it is given. */
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }

    /** Runs the request on the client. */
    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        return client.execute(request);
    }
}
