/*
 * Volley request base that, when built from a Settings object, rebuilds its URL from the base URL
 * plus query parameters and takes headers and body parameters from that object; the other
 * constructor leaves Settings null and falls back to Volley's defaults. Parsing runs through
 * parseNetworkResponse, which stores the raw response, lets subclasses inspect headers, decodes
 * the body with the response charset, passes the text to the abstract parseResponse, and attaches
 * a cache entry chosen by the caching strategy. Fluent setters return the request as the caller's
 * subtype so calls chain up to queue. mDelivered records that a result or error was delivered, and
 * isFinished combines it with cancellation.
 */
package jp.co.valvilio.api;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.api.utils.ApiUtils;

import org.json.JSONException;

/**
 * Base Request that takes its URL, query parameters, headers and body parameters from
 * {@link Settings} and supports configurable caching.
 */
public abstract class BaseRequest<T> extends Request<T> {

    /**
     * Durations in seconds for setCachingTtl, which multiplies by 1000; e.g. DAY = 60 * 60 * 24 =
     * 86400.
     */
    public static final long MIN = 60;
    public static final long HOUR = MIN * 60;
    public static final long DAY = HOUR * 24;

    /**
     * NEVER stores nothing; SERVER uses Expires or Cache-Control headers when present and
     * otherwise the manual TTLs; MANUAL uses only the manual TTLs.
     */
    public enum CachingStrategy {
        NEVER, SERVER, MANUAL
    }

    /**
     * TTLs in seconds; when both are zero no manual cache entry is made.
     */
    private long mTtl = 0;
    private long mSoftTtl = 0;
    private CachingStrategy mCachingStrategy = CachingStrategy.SERVER;
    private Priority mPriority = Priority.NORMAL;
    /**
     * Last response seen by parseNetworkResponse, read by getRawResponse and getRawResponseString;
     * null until a response arrives.
     */
    private NetworkResponse networkResponse = null;
    private String mCacheKey;

    /**
     * Null when built with the URL-based constructor, so every override checks it before use.
     */
    public final Settings mSettings;

    public static class Settings {
        protected String url;
        protected int method;
        protected Map<String, String> headers = new HashMap<>();
        protected Map<String, String> queryParams = new HashMap<>();
        protected Map<String, String> params = new HashMap<>();

        public Settings(int method, String url) {
            this.url = url;
            this.method = method;
        }
        
        public final void setUrl(String url) {
        	this.url = url;
        }

        public final void setHeader(String name, String value) {
            // Null removes the header, clearing any earlier value; an empty string is still
            // stored.
            if (value == null) {
                removeHeader(name);
            } else {
                headers.put(name, value);
            }
        }

        public final void setQueryParam(String key, String value) {
            // Null or empty values remove the key, so no parameter is ever sent with an empty
            // value.
            if (TextUtils.isEmpty(value)) {
                removeQueryParam(key);
            } else {
                queryParams.put(key, value);
            }
        }

        public final void setParam(String key, String value) {
            if (TextUtils.isEmpty(value)) {
                removeParam(key);
            } else {
                params.put(key, value);
            }
        }

        private void removeHeader(String name) {
            headers.remove(name);
        }

        private void removeQueryParam(String key) {
            queryParams.remove(key);
        }

        private void removeParam(String key) {
            params.remove(key);
        }

        public final int getMethod() {
            return method;
        }

        public final String getUrl() {
            return url;
        }

        /**
         * Read-only views over the live maps: later setter calls show through, but callers cannot
         * edit them.
         */
        public final Map<String,String> getHeaders() {
            return Collections.unmodifiableMap(headers);
        }

        public final Map<String,String> getQueryParams() {
            return Collections.unmodifiableMap(queryParams);
        }

        public final Map<String,String> getParams() {
            return Collections.unmodifiableMap(params);
        }
    }

    /**
     * Appended to Volley's default key only when no explicit key was set.
     */
    private String mCacheKeySuffix = "";
    public final String TAG = getClass().getSimpleName();
    protected final Response.Listener<T> mListener;
    protected boolean mDelivered = false;

    /**
     * Leaves mSettings null so URL, headers and params come from Volley's own Request.
     */
    protected BaseRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mSettings = null;
        mListener = listener;
    }

    public BaseRequest(Settings settings, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // The URL given to Volley here is only the base; getUrl rebuilds the final URL on each
        // call, so later setUrl or setQueryParam changes still take effect.
        super(settings.getMethod(), settings.getUrl(), errorListener);
        mSettings = settings;
        mListener = listener;
    }

    @Override
    public String getUrl() {
        if (mSettings != null) {
            Uri.Builder uriBuilder = Uri.parse(mSettings.getUrl()).buildUpon();

            for (String key : mSettings.getQueryParams().keySet()) {
                uriBuilder.appendQueryParameter(key, mSettings.getQueryParams().get(key));
            }

            return uriBuilder.build().toString();
        } else {
            return super.getUrl();
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (mSettings != null) {
            return mSettings.getHeaders();
        } else {
            return super.getHeaders();
        }
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // An empty Settings map defers to Volley's own getParams.
        if (mSettings != null && !mSettings.getParams().isEmpty()) {
            return mSettings.getParams();
        } else {
            return super.getParams();
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Set before delivering so isFinished already reports true inside the error listener.
        mDelivered = true;
        super.deliverError(error);
    }

    @Override
    public void deliverResponse(T result) {
        // The flag is set even when no listener exists, so isFinished still reflects completion.
        mDelivered = true;
        if (mListener != null) {
            mListener.onResponse(result);
        }
    }

    @Override
    protected final Response<T> parseNetworkResponse(NetworkResponse networkResponse) {
        Response<T> parseResponse;
        try {
            // Stored before parsing so the raw response stays available even if parsing below
            // fails.
            this.networkResponse = networkResponse;
            // A subclass can throw VolleyError here to reject the response before the body is
            // decoded; it is delivered unchanged below.
            parseHeader(networkResponse);
            String resultStr = getResponseString(networkResponse);
            T result = parseResponse(resultStr);
            // When parseCache returns null Volley stores nothing for this response.
            parseResponse = Response.success(result, parseCache(networkResponse));
        } catch (JsonSyntaxException e) {
            parseResponse = Response.error(new ParseError(e));
        } catch (JSONException e) {
            parseResponse = Response.error(new ParseError(e));
        } catch (UnsupportedEncodingException e) {
            parseResponse = Response.error(new ParseError(e));
        } catch (VolleyError e) {
            e.toString();
            parseResponse = Response.error(e);
        } catch (OutOfMemoryError e) {
            e.toString();
            parseResponse = Response.error(new VolleyError(e));
        }
        return parseResponse;
    }

    protected String getResponseString(NetworkResponse networkResponse) throws UnsupportedEncodingException {
        // An unrecognized charset name raises UnsupportedEncodingException, which
        // parseNetworkResponse turns into a ParseError.
        return new String(networkResponse.data, getResponseCharset(networkResponse).name());
    }

    /**
     * Extend this method if you need to parse headers
     */
    public void parseHeader(NetworkResponse networkResponse) throws VolleyError {

    }

    /**
     * Override this method if some API uses other charset
     */
    public Charset getResponseCharset(NetworkResponse response) {
        return ApiUtils.getResponseCharset(response);
    }

    protected abstract T parseResponse(String strResponse) throws JsonSyntaxException, JSONException, VolleyError;

    // Override volley cache with ours
    protected Cache.Entry parseCache(NetworkResponse response) {
        // Choice order: NEVER returns null; SERVER with cache headers uses them; otherwise nonzero
        // TTLs build an entry by hand.
        if (mCachingStrategy != CachingStrategy.NEVER) {
            if (mCachingStrategy == CachingStrategy.SERVER
                    && (response.headers.get("Expires") != null || response.headers.get("Cache-Control") != null)) {
                return HttpHeaderParser.parseCacheHeaders(response);
            } else if (mTtl != 0 || mSoftTtl != 0) {
                long now = System.currentTimeMillis();
                Cache.Entry entry = new Cache.Entry();
                entry.data = response.data;
                // No etag or server date, so the entry carries no revalidation data.
                entry.etag = null;
                entry.serverDate = 0;
                // Seconds become absolute epoch milliseconds; e.g. setCachingTtl(HOUR, MIN) gives
                // ttl = now + 3600000 and softTtl = now + 60000, so Volley refreshes after one
                // minute and treats the entry as expired after one hour.
                entry.ttl = now + mTtl * 1000;
                entry.softTtl = now + mSoftTtl * 1000;
                entry.responseHeaders = response.headers;
                return entry;
            }
        }
        return null;
    }

    /**
     * The generic return keeps the subclass type in chains; the cast is unchecked, so a mismatched
     * R fails with ClassCastException at the call site.
     */
    public <R extends BaseRequest<T>> R setCachingStrategy(CachingStrategy strategy) {
        mCachingStrategy = strategy;
        return (R) this;
    }

    public <R extends BaseRequest<T>> R setCachingTtl(long ttl) {
        // One value for both TTLs means the entry has no stale-but-usable phase.
        setCachingTtl(ttl, ttl);
        return (R) this;
    }

    public <R extends BaseRequest<T>> R setCachingTtl(long ttl, long softTtl) {
        mTtl = ttl;
        mSoftTtl = softTtl;
        return (R) this;
    }

    public <R extends BaseRequest<T>> R setPriority(Priority priority) {
        mPriority = priority;
        return (R) this;
    }

    @Override
    public Priority getPriority() {
        return mPriority;
    }

    public <R extends BaseRequest<T>> R setRetry(RetryPolicy policy) {
        setRetryPolicy(policy);
        return (R) this;
    }

    public <R extends BaseRequest<T>> R tag(Object tag) {
        setTag(tag);
        return (R) this;
    }

    public <R extends BaseRequest<T>> R setCacheKey(String cacheKey) {
        // An explicit key replaces the default-plus-suffix key computed in getCacheKey.
        if (cacheKey == null) {
            throw new NullPointerException();
        }

        mCacheKey = cacheKey;
        return (R) this;
    }

    /**
     * Must be set before the first getCacheKey call, because the computed key is stored in
     * mCacheKey and not rebuilt.
     */
    public <R extends BaseRequest<T>> R setCacheKeySuffix(String cacheKeySuffix) {
        mCacheKeySuffix = cacheKeySuffix;
        return (R) this;
    }

    public <R extends BaseRequest<T>> R queue(RequestQueue queue) {
        queue.add(this);
        return (R) this;
    }

    public NetworkResponse getRawResponse() {
        return networkResponse;
    }

    public String getRawResponseString() {
        if (networkResponse != null) {
            try {
                return getResponseString(networkResponse);
            } catch (UnsupportedEncodingException e) {
            }
        }
        // Null when no response has been parsed yet or its charset is unsupported.
        return null;
    }

    public boolean isFinished() {
        return isCanceled() || isDelivered();
    }

    public boolean isDelivered() {
        return mDelivered;
    }

    /**
     * Synchronized so concurrent first calls compute and store one key; e.g. default key "K" with
     * suffix "-v2" gives "K-v2".
     */
    @Override
    public synchronized String getCacheKey() {
        if (mCacheKey == null) {
            mCacheKey = super.getCacheKey() + mCacheKeySuffix;
        }

        return mCacheKey;
    }

}
