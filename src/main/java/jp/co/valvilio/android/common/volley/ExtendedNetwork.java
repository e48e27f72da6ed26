/*
 * Sends Volley requests down one of three paths chosen by request type. Image requests, when
 * maxAge is nonzero, go through BasicNetwork, may follow one http-to-https 301 redirect, and get
 * their cache headers rewritten to stay fresh for maxAge seconds. Other requests that are not
 * CookieableRequest also go through BasicNetwork, with a cleared credential service and one policy
 * check on an auth failure. Cookie-aware requests run in a loop over ichibaStack that sends
 * conditional cache headers and parses Set-Cookie headers into NetworkResponseWithCookies. That
 * loop repeats until a response is returned or the retry policy gives up.
 */
package jp.co.valvilio.android.common.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.ichiba.api.volley.request.ClientCredentialRequest;
import jp.co.valvilio.ichiba.api.volley.request.CookieableRequest;
import jp.co.valvilio.ichiba.api.volley.request.PreventRedirectRequest;
import jp.co.valvilio.ichiba.api.volley.response.NetworkResponseWithCookies;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.ichiba.network.volley.IchibaHttpClientStack;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.cookie.DateUtils;

/**
 * Network that sends cookie-aware requests through the supplied {@link org.apache.http.client.HttpClient},
 * keeps image responses cacheable for a fixed time and retries client credential requests after an
 * authentication failure.
 */
public class ExtendedNetwork extends BasicNetwork {

    //region Fields

    public final IchibaHttpClientStack ichibaStack;

    /**
     * When null, an AuthFailureError from a ClientCredentialRequest is rethrown with no retry.
     */
    public ClientCredentialService credentialService;
    /**
     * Seconds an image response stays fresh; 0 turns off the image path, so image requests then
     * take the same checks as other requests.
     */
    public int maxAge = 0;

    //endregion

    //region Constructors

    public ExtendedNetwork(HttpStack httpStack, HttpClient httpClient, String userAgent) {
        super(httpStack);

        // ichibaStack serves only the cookie loop in performRequest; BasicNetwork's own attempts
        // use httpStack.
        ichibaStack = new IchibaHttpClientStack(httpClient, userAgent);
    }

    //endregion

    //region BasicNetwork methods

    public static void attemptRetry(String retryType, Request<?> request, VolleyError exception) throws VolleyError {
        RetryPolicy retryPolicy = request.getRetryPolicy();
        // Read before retry() because the policy may change the timeout, so the markers show the
        // timeout of the attempt that failed.
        final int oldTimeout = request.getTimeoutMs();

        try {
            // Throws once the policy's attempts are used up. The marker is then tagged giveup with
            // retryType, such as "auth-timeout-giveup", and the error propagates to the caller of
            // performRequest.
            retryPolicy.retry(exception);
        } catch (VolleyError e) {
            request.addMarker(
                    String.format("%s-timeout-giveup [timeout=%s]", retryType, oldTimeout));
            throw e;
        }
        request.addMarker(String.format("%s-retry [timeout=%s]", retryType, oldTimeout));
    }

    public static Map<String, String> headersToMap(Header[] allHeaders) {
        Map<String, String> responseHeaders = new HashMap<>();

        for (int i = 0; i < allHeaders.length; i++) {
            // A repeated header name keeps only its last value, so two Set-Cookie headers collapse
            // to one here; cookies are therefore parsed from the full header array instead of this
            // map.
            responseHeaders.put(allHeaders[i].getName(), allHeaders[i].getValue());
        }
        return responseHeaders;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        if (request instanceof ImageRequest ) {
            if(maxAge != 0) {
                NetworkResponse response = null;
                try {
                    Logger.info("ImageRequest -> " + request.toString());
                    response = super.performRequest(request);
                } catch (VolleyError err) {
                    // Only a RedirectableImageRequest can switch URL, so any other image error is
                    // rethrown below.
                    if (request instanceof RedirectableImageRequest) {
                        NetworkResponse networkResponse = err.networkResponse;

                        // Follows only an http URL answered with 301 whose Location is https, and
                        // at most once; an error from this second attempt propagates instead of
                        // the first one.
                        if (request.getUrl().startsWith("http://") && networkResponse != null) {
                            if (networkResponse.statusCode == 301) {
                                String location = networkResponse.headers.get("Location");
                                if (location != null && location.startsWith("https://")) {
                                    ((RedirectableImageRequest) request).setRedirectUrl(location);
                                    Logger.info("Redirect ImageRequest -> " + request.toString());
                                    // getUrl now returns the https location while getCacheKey
                                    // still returns the original URL, so the cached image stays
                                    // keyed by the URL the caller asked for.
                                    response = super.performRequest(request);
                                }
                            }
                        }
                    }
                    // Still null when no redirect applied, so the original error is rethrown.
                    if (response == null) {
                        throw err;
                    }
                }
                // The formatter uses the US locale and GMT, as HTTP dates require.
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                // The server's Date is replaced by the current time only when one was sent, which
                // keeps it consistent with the Expires value set below.
                if (response.headers.get("Date") != null) {
                    response.headers.put("Date", sdf.format(new Date()));
                }

                response.headers.put("Cache-Control", "public, max-age=" + maxAge);
                // Example: maxAge 3600 gives "public, max-age=3600" and an Expires one hour from
                // now. The 1000L keeps the product a long; an int maxAge of 3,000,000 would give
                // 3,000,000,000 ms, past the int maximum of 2,147,483,647.
                response.headers.put("Expires", sdf.format(new Date(System.currentTimeMillis() + 1000L * maxAge)));
                return response;
            }
        }

        // Image requests with maxAge 0 reach this check too.
        if (!(request instanceof CookieableRequest)) {
            try {
                Logger.info("API Request -> " + request.toString());
                return super.performRequest(request);
            } catch(VolleyError err) {
                // Only an auth failure of a ClientCredentialRequest is retried here, after the
                // stored credential is cleared. If the policy allows it, the catch ends without
                // returning and control falls into the loop below, so the second attempt is sent
                // through ichibaStack rather than BasicNetwork.
                if (err instanceof AuthFailureError && request instanceof ClientCredentialRequest) {
                    if (credentialService != null) {
                        credentialService.clear();

                        Logger.info("API Retry Request -> " + request.toString());
                        attemptRetry("auth", request, err);
                    } else {
                        throw err;
                    }
                } else {
                    throw err;
                }
            }
        }

        // Each pass is one attempt. A timeout, 401/403 or 301/302 asks the retry policy and loops;
        // every other outcome returns or throws.
        while (true) {
            HttpResponse httpResponse = null;
            byte[] responseContents = null;
            // Declared before the try so the IOException handler can still build an error response
            // from the headers read before the failure.
            Map<String, String> responseHeaders = new HashMap<>();
            try {
                // Gather headers.
                Map<String, String> headers = new HashMap<>();
                Cache.Entry entry = request.getCacheEntry();
                // With no cache entry no conditional headers are sent, so the server has nothing
                // to answer 304 against.
                addConditionalHeaders(headers, entry);
                httpResponse = ichibaStack.performRequest(request, headers);

                int statusCode = httpResponse.getStatusLine().getStatusCode();
                responseHeaders = headersToMap(httpResponse.getAllHeaders());

                // Handle cache validation.
                if (statusCode == HttpStatus.SC_NOT_MODIFIED) {
                    // A 304 carries no body, so the cached data is returned (or null with no cache
                    // entry), and the flag marks the response as not modified.
                    NetworkResponseWithCookies networkResponse = new NetworkResponseWithCookies(
                            HttpStatus.SC_NOT_MODIFIED,
                            request.getCacheEntry() == null ? null : request.getCacheEntry().data,
                            responseHeaders, true);
                    networkResponse.parseSetCookieHeaders(httpResponse.getAllHeaders());
                    return networkResponse;
                }

                // Some responses such as 204s do not have content.  We must check.
                if (httpResponse.getEntity() != null) {
                    responseContents = readEntityBytes(httpResponse.getEntity());
                } else {
                    // Add 0 byte response as a way of honestly representing a
                    // no-content request.
                    responseContents = new byte[0];
                }

                // Any status outside 200-299 is turned into an IOException so the single handler
                // below maps it by code; for example 404 becomes a ServerError and 401 an auth
                // retry.
                if (statusCode < HttpStatus.SC_OK || statusCode > 299) {
                    throw new IOException();
                }
                NetworkResponseWithCookies networkResponse = new NetworkResponseWithCookies(statusCode, responseContents,
                        responseHeaders, false);
                networkResponse.parseSetCookieHeaders(httpResponse.getAllHeaders());
                return networkResponse;
            } catch (SocketTimeoutException e) {
                attemptRetry("socket", request, new TimeoutError());
                continue;
            } catch (ConnectTimeoutException e) {
                attemptRetry("connection", request, new TimeoutError());
                continue;
            } catch (MalformedURLException e) {
                // A malformed URL is not retried; it surfaces as an unchecked exception.
                throw new RuntimeException("Bad URL " + request.getUrl(), e);
            } catch (IOException e) {
                int statusCode = 0;
                NetworkResponse networkResponse = null;
                // No HttpResponse means no status line was received, which is reported as
                // NoConnectionError.
                if (httpResponse != null) {
                    statusCode = httpResponse.getStatusLine().getStatusCode();
                } else {
                    throw new NoConnectionError(e);
                }
                VolleyLog.e("Unexpected response code %d for %s", statusCode,
                        request.getUrl());
                // responseContents is null when the failure came before or while reading the body;
                // that case becomes a NetworkError with no response.
                if (responseContents != null) {
                    networkResponse = new NetworkResponseWithCookies(statusCode, responseContents, responseHeaders,
                            false);

                    ((NetworkResponseWithCookies) networkResponse).parseSetCookieHeaders(httpResponse.getAllHeaders());
                    // The request is resent unchanged once the policy allows another attempt.
                    if (statusCode == HttpStatus.SC_UNAUTHORIZED ||
                        statusCode == HttpStatus.SC_FORBIDDEN) {
                        attemptRetry("auth", request, new AuthFailureError(networkResponse));
                    } else if(statusCode == HttpStatus.SC_MOVED_PERMANENTLY || statusCode == HttpStatus.SC_MOVED_TEMPORARILY) {
                        // A PreventRedirectRequest gets the 301/302 response back as a normal
                        // result; any other request retries the same URL, since no Location is
                        // followed here.
                        if (request instanceof PreventRedirectRequest) {
                            return networkResponse;
                        }
                        attemptRetry("redirect", request, new VolleyError(networkResponse));
                    } else {
                        throw new ServerError(networkResponse);
                    }
                } else {
                    throw new NetworkError(networkResponse);
                }
            }
        }
    }

    public final void addConditionalHeaders(Map<String, String> headers, Cache.Entry entry) {
        if (entry == null) {
            return;
        }

        if (entry.etag != null) {
            // The etag lets the server answer 304 when the content is unchanged.
            headers.put("If-None-Match", entry.etag);
        }

        // Sent only for a positive server date, formatted as an HTTP date.
        if (entry.serverDate > 0) {
            headers.put("If-Modified-Since",DateUtils.formatDate(new Date(entry.serverDate)));
        }
    }

    /**
     * Copies the whole body into a pooled stream sized by the declared content length, reading
     * 1024 bytes at a time.
     */
    public final byte[] readEntityBytes(HttpEntity entity) throws IOException, ServerError {
        PoolingByteArrayOutputStream bytes = new PoolingByteArrayOutputStream(
                mPool, (int) entity.getContentLength());
        byte[] buffer = null;
        try {
            InputStream in = entity.getContent();
            if (in == null) {
                // A body with no stream is treated as a server error.
                throw new ServerError();
            }
            buffer = mPool.getBuf(1024);
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            // The finally block releases the entity and returns the pooled buffer on success and
            // failure alike. A failure from consumeContent is only logged, so it cannot replace
            // the result or the original exception.
            try {
                entity.consumeContent();
            } catch (IOException e) {
                VolleyLog.e("Error occured when calling consumingContent");
            }
            mPool.returnBuf(buffer);
            bytes.close();
        }
    }

    //endregion

    //region Access methods

    public void setCredentialService(ClientCredentialService credentialService) {
        this.credentialService = credentialService;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    //endregion

}
