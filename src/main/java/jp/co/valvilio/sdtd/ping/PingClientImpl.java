/*
 * Sends one ping request per call through a Volley queue and returns a Future of the parsed
 * response, while optional listeners receive the same result or failure. The constructor validates
 * its arguments, fills in defaults, URL-encodes the application id and version once, and records
 * the module version. ping builds the request inside a background callable and blocks on a
 * RequestFuture. It salvages HTTP error bodies into a response, stamps the response with a random
 * id and validates it. Failures are turned into a PingException with a failure type before they
 * reach the error listener.
 */
package jp.co.valvilio.sdtd.ping;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import jp.co.valvilio.sdtd.ping.io.PingRequest;
import jp.co.valvilio.sdtd.ping.model.PingResponse;
import jp.co.valvilio.sdtd.versiontracker.VersionTracker;

/**
 * Main PING Client implementation class..
 */
class PingClientImpl extends PingClient {
    private static final String tag = PingClientImpl.class.getSimpleName();
    private String pingUrl;
    private final Context appContext;
    private final String encodedApplicationId;
    private final String encodedVersion;
    /**
     * Checked before a request is sent and before either listener is called.
     */
    private boolean shutdown; // Ping client is shut down

    // Volley Request Queue
    private RequestQueue requestQueue;

    /**
     * Source of the per-request id that is passed into each request, set on its response and read
     * back by the signature check.
     */
    SecureRandom random;
    // Should we test Ping end point or Production ? For testing responses if the response data has
    // any issues
    private boolean testMode;

    public PingClientImpl(
            Context context, String pingUrl, String applicationId,
            @Nullable String appVersion, @Nullable RequestQueue requestQueue) {

        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        if (TextUtils.isEmpty(pingUrl)) {
            throw new IllegalArgumentException("Ping-Url cannot be null");
        }
        if (TextUtils.isEmpty(applicationId)) {
            throw new IllegalArgumentException("Application-Id not set");
        }

        // Without a supplied queue, a new Volley queue is created from this context for this
        // client alone.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }

        // A null version falls back to the versionName of the running package; that package is
        // expected to exist, hence the AssertionError.
        if (appVersion == null) {
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                appVersion = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                throw new AssertionError(e); // Package must exist
            }
        }

        try {
            // Encoded once here so every request reuses the same form-encoded values; for example,
            // "my app" becomes "my+app".
            this.encodedApplicationId = URLEncoder.encode(applicationId, "UTF-8");
            this.encodedVersion = URLEncoder.encode(appVersion, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // UTF-8 must be supported
        }

        // The application context is kept so the client does not hold on to a caller's Activity.
        this.appContext = context.getApplicationContext();
        this.requestQueue = requestQueue;
        this.shutdown = false;
        this.pingUrl = pingUrl;
        this.testMode = false;

        // Any URL containing "pingme" turns on testMode, which makes validateResponse also check
        // the response's parameters.
        if (this.pingUrl.contains("pingme")) {
            this.testMode = true;
        }

        this.random = new SecureRandom();
        trackVersion();

    }

    /**
     * In testMode, a response whose validate() fails is rejected as MALFORMED_RESPONSE. The
     * signature check runs only for non-HTTPS URLs and uses the id that ping set on the response.
     * A failed check gives INVALID_SIGNATURE, and a missing algorithm or a bad key gives
     * SYSTEM_ERROR.
     */
    private void validateResponse(PingResponse resp, boolean isHttps) throws PingException {
        if (testMode && !resp.validate()) {
            Log.d(tag, "Response has invalid parameters");
            throw new PingException(PingFailureType.MALFORMED_RESPONSE, "Invalid parameters in response",
                    resp.getId(), resp, resp.getStatusCode()
            );
        }

        try {
            if (!isHttps && !resp.verifySignature(resp.getId())) {
                Log.d(tag, "Response has invalid signature");
                throw new PingException(PingFailureType.INVALID_SIGNATURE, "Invalid signature", resp.getId(),
                        resp, resp.getStatusCode()
                );
            }
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Log.d(tag, e.toString());
            throw new PingException(PingFailureType.SYSTEM_ERROR, e, resp.getId(), resp, resp.getStatusCode());
        }
    }

    @Override
    public Future<PingResponse> ping(
            final @Nullable PingListener responseListener, final
    @Nullable PingErrorListener errorListener) {
        // Fails at once with IllegalStateException instead of returning a Future.
        if (shutdown) {
            throw new IllegalStateException("Ping client already shut down");
        }

        // Draws an id from 0 to Integer.MAX_VALUE - 1; it goes into the request and is later set
        // on the response.
        final int randomId = random.nextInt(Integer.MAX_VALUE);

        final Callable<PingResponse> callable = new Callable<PingResponse>() {
            @Override
            public PingResponse call() throws Exception {
                if (PingConfig.debug) {
                    Log.d(tag, String.format(
                            java.util.Locale.ENGLISH, "Send Ping, url=%s, uid=%s, version=%s",
                            pingUrl, encodedApplicationId, encodedVersion));
                }

                // Decided on each call from the URL; only responses from non-HTTPS URLs get their
                // signature checked.
                final boolean isHttps = URLUtil.isHttpsUrl(pingUrl);
                // The same RequestFuture acts as both success and error listener, so get() below
                // either returns the parsed response or throws an ExecutionException wrapping the
                // VolleyError.
                final RequestFuture<PingResponse> requestFuture = RequestFuture.newFuture();
                PingRequest pingRequest = new PingRequest.Builder(
                        appContext, pingUrl, encodedApplicationId, encodedVersion, randomId)
                        .build(requestFuture, requestFuture);

                // Uses a 15000 ms timeout and zero retries, so a slow server fails after a single
                // attempt.
                pingRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                PingClientImpl.this.requestQueue.add(pingRequest);
                PingResponse pingResponse;

                try {
                    // Blocks this background thread until Volley finishes the request.
                    pingResponse = requestFuture.get();
                } catch (ExecutionException e) {
                    // If we get something other than 200, let's give it a chance to still parse response
                    VolleyError volleyError = (VolleyError) e.getCause();
                    // An HTTP error that carries a body is parsed as UTF-8 into a normal response,
                    // and the HTTP status is converted by PingStatusCode; with no network
                    // response, the original exception propagates.
                    if (volleyError.networkResponse != null) {
                        try {
                            pingResponse = pingRequest.parseResponse(new String(
                                    volleyError.networkResponse.data, "UTF-8"
                            ));
                        } catch (JsonParseException parseError) {
                            // Keeps the parse failure inside an ExecutionException, which the
                            // outer callable maps to MALFORMED_RESPONSE.
                            throw new ExecutionException(parseError);
                        }
                        pingResponse.setStatusCode(PingStatusCode.parse(
                                volleyError.networkResponse.statusCode
                        ));
                    } else {
                        throw e;
                    }
                }

                // The id must be set before validation, because the signature check reads it back
                // from the response.
                pingResponse.setId(randomId);
                validateResponse(pingResponse, isHttps);

                return pingResponse;
            }
        };

        // The outer callable only translates exceptions; it is handed to PingUtil.submitAsync
        // together with the success and error listeners.
        return PingUtil.submitAsync(
                new Callable<PingResponse>() {
                    @Override
                    public PingResponse call() throws Exception {
                        try {
                            return callable.call();
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            // Only ExecutionException is caught here. JSON errors become
                            // MALFORMED_RESPONSE, and Volley errors with no network response
                            // become NETWORK_ERROR. Any other cause is rethrown unchanged, while a
                            // PingException from validateResponse passes straight through.
                            if (cause instanceof JsonSyntaxException || cause instanceof JsonParseException) {
                                throw new PingException(
                                        PingFailureType.MALFORMED_RESPONSE, cause, randomId, null,
                                        PingStatusCode.UNKNOWN);
                            } else if (cause instanceof VolleyError && ((VolleyError) cause).networkResponse == null) {
                                // Volley errors with a network response are HTTP errors, not network errors
                                // If there is any network response, defer and let the response callback handle it
                                throw new PingException(
                                        PingFailureType.NETWORK_ERROR, cause, randomId, null, PingStatusCode.UNKNOWN);
                            } else {
                                throw e;
                            }
                        }
                    }
                },
                new Response.Listener<PingResponse>() {
                    @Override
                    public void onResponse(PingResponse response) {
                        if (PingConfig.debug) {
                            Log.d(tag, "Ping success: " + response.getStatusCode());
                        }
                        // The listener is skipped once the client is shut down or when none was
                        // given.
                        if (!shutdown && responseListener != null) {
                            responseListener.onPingResponse(response);
                        }
                    }
                },
                new Response.Listener<Exception>() {
                    @Override
                    public void onResponse(Exception e) {
                        Log.w(tag, "Ping error: " + e.getClass().getSimpleName() + ", " + e.getMessage());

                        PingException pingException;
                        // A PingException is passed on as it is; any other exception, such as a
                        // rethrown ExecutionException, is reported as NETWORK_ERROR with status
                        // UNKNOWN.
                        if (e instanceof PingException) {
                            pingException = (PingException) e;
                        } else {
                            pingException = new PingException(
                                    PingFailureType.NETWORK_ERROR, e, randomId, null,
                                    PingStatusCode.UNKNOWN);
                        }

                        if (!shutdown && errorListener != null) {
                            errorListener.onError(pingException);
                        }
                    }
                });
    }

    /**
     * Records this module and its fixed version string with VersionTracker. It runs from the
     * constructor after appContext is assigned, because it reads that field.
     */
    private void trackVersion() {
        VersionTracker versionTracker = VersionTracker.getInstance(appContext);
        versionTracker.track(VersionTracker.Module.MODULE_ANDROID_PING, "3.0.0");
    }
}
