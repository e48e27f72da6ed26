/*
 * Builds a Volley request from mutable parts and turns the network reply into T. The parts are a
 * URI assembled from a domain, path or full URL, ordered query and body parameter lists, headers,
 * method and priority. Going out, getUrl and getCacheKey derive the address from mUrl plus the
 * query params, or use a redirect URL, and getBody form-encodes the body list. Coming back,
 * parseNetworkResponse decodes the bytes with the Content-Type charset, passes the text to the
 * subclass's parseResponse, and builds a cache entry according to the CachingStrategy; any failure
 * becomes a Response error. Set the URL, parameters and suffix before the cache key is first read,
 * because the key is kept once computed.
 */
package jp.co.valvilio.api.core;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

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
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public abstract class BaseRequest<T> extends Request<T> {
    /**
     * Durations in seconds for setCachingTtl; for example, setCachingTtl(2 * HOUR) asks for 7200
     * s, which parseCache multiplies by 1000 to get milliseconds.
     */
    public static final long DAY = 86400;
    public static final long HOUR = 3600;
    public static final long MIN = 60;
    /**
     * Null until getCacheKey derives it or setCacheKey sets it; after that it is returned
     * unchanged.
     */
    private String mCacheKey;
    private String mCacheKeySuffix;
    /**
     * Chooses how parseCache builds the cache entry; it is SERVER by default, and the TTL and ETag
     * setters switch it to MANUAL.
     */
    private CachingStrategy mCachingStrategy;
    private String mETag;
    private Map<String, String> mHeaderParams;
    private final Response.Listener<T> mListener;
    private int mMethod;
    /**
     * Lists rather than maps, so a name may appear more than once and insertion order is kept when
     * encoding.
     */
    private List<Param> mBodyParams = new ArrayList();
    private String mRedirectUrl = null;
    private List<Param> mQueryParams = new ArrayList();
    private long mSoftTtl = 0;
    private long mTtl = 0;
    private Request.Priority mPriority = Request.Priority.NORMAL;
    private final String TAG = getClass().getSimpleName();
    /**
     * Starts empty. setUrl replaces it whole, while setDomain and setUrlPath change only their own
     * parts, so those two can be called in either order.
     */
    private Uri mUrl = Uri.EMPTY;

    public static class Param {
        private final String key;
        private final String value;

        private Param(String name, String value) {
            this.key = name;
            this.value = value;
        }
    }

    public enum CachingStrategy {
        NEVER,
        SERVER,
        MANUAL
    }

    protected abstract T parseResponse(String str) throws Exception;

    /**
     * The url given here goes only to Volley's constructor. getUrl and the cache key read mUrl, so
     * the target must be set through setUrl, or through setDomain and setUrlPath. Likewise,
     * getMethod returns mMethod, which only setMethod changes.
     */
    public BaseRequest(int method, String url, @Nullable Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        HashMap hashMap = new HashMap();
        this.mHeaderParams = hashMap;
        this.mETag = null;
        this.mCachingStrategy = CachingStrategy.SERVER;
        this.mCacheKeySuffix = "";
        this.mListener = listener;
    }

    /**
     * Passes method 0 and an empty URL to Volley; the real target comes from the setters.
     */
    public BaseRequest(@Nullable Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
        this(0, "", listener, errorListener);
    }

    @Override // com.android.volley.Request
    public BaseRequest<?> setRetryPolicy(RetryPolicy retryPolicy) {
        return (BaseRequest) super.setRetryPolicy(retryPolicy);
    }

    @Override // com.android.volley.Request
    public BaseRequest<T> setTag(Object tag) {
        return (BaseRequest) super.setTag(tag);
    }

    public void setDomain(String domain) {
        // The encoded authority keeps a port as it is ("localhost:8080", not "localhost%3A8080").
        this.mUrl = this.mUrl.buildUpon().scheme(Uri.parse(domain).getScheme()).encodedAuthority(Uri.parse(domain).getEncodedAuthority()).build();
    }

    public void setUrlPath(String urlPath) {
        this.mUrl = this.mUrl.buildUpon().path(urlPath).build();
    }

    public void setRedirectUrl(String redirectUrl) {
        this.mRedirectUrl = redirectUrl;
    }

    public void setUrl(String url) {
        this.mUrl = Uri.parse(url);
    }

    /**
     * Encodes each pair as key=value followed by '&', so params a=1 and b="x y" give "a=1&b=x+y&",
     * with a trailing '&'. An unknown encoding name is rethrown as a RuntimeException.
     */
    private static byte[] encodeParameters(List<Param> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            Iterator<Param> it = params.iterator();
            while (it.hasNext()) {
                Param param = it.next();
                encodedParams.append(URLEncoder.encode(param.key, paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(param.value, paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    /**
     * Removes every entry with that name, not just the first, through the iterator so the list can
     * change while it is being walked.
     */
    private static void removeParam(List<Param> params, String name) {
        Iterator it = params.iterator();
        while (it.hasNext()) {
            Param param = (Param) it.next();
            if (param.key.equals(name)) {
                it.remove();
            }
        }
    }

    /**
     * Adds without replacing, so a repeated name is sent more than once. The value is turned into
     * text with String.valueOf, so 5 becomes "5".
     */
    public void appendBodyParam(String name, Object value) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        if (value == null) {
            throw new IllegalArgumentException("Value cannot be null");
        }
        this.mBodyParams.add(new Param(name, String.valueOf(value)));
    }

    public void appendQueryParam(String name, Object value) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        if (value == null) {
            throw new IllegalArgumentException("Value cannot be null");
        }
        this.mQueryParams.add(new Param(name, String.valueOf(value)));
    }

    @Override // com.android.volley.Request
    public void deliverResponse(T response) {
        Response.Listener<T> listener = this.mListener;
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override // com.android.volley.Request
    public byte[] getBody() {
        // No body params means a null body rather than an empty byte array.
        if (this.mBodyParams.isEmpty()) {
            return null;
        }
        return encodeParameters(this.mBodyParams, getParamsEncoding());
    }

    @Override // com.android.volley.Request
    public synchronized String getCacheKey() {
        if (this.mCacheKey == null) {
            this.mCacheKey = this.mMethod + ":" + getOriginUrl() + ":" + this.mCacheKeySuffix;
        }
        return this.mCacheKey;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        // Read-only view; headers change only through setHeader and removeHeader.
        return Collections.unmodifiableMap(this.mHeaderParams);
    }

    @Override // com.android.volley.Request
    public int getMethod() {
        return this.mMethod;
    }

    /**
     * Appends the query params to mUrl in insertion order; any query already in mUrl stays in
     * front of them.
     */
    public String getOriginUrl() {
        Uri.Builder builder = this.mUrl.buildUpon();
        for (Param param : this.mQueryParams) {
            builder.appendQueryParameter(param.key, param.value);
        }
        return builder.build().toString();
    }

    /**
     * Body params are encoded by getBody from mBodyParams; this accessor always throws
     * UnsupportedOperationException.
     */
    @Override // com.android.volley.Request
    public Map<String, String> getParams() {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override // com.android.volley.Request
    public Request.Priority getPriority() {
        return this.mPriority;
    }

    /**
     * Scans the parts after the media type for charset=..., so "text/html; charset=\"UTF-16\""
     * gives UTF-16 once the quotes are removed. The key must be exactly lowercase "charset". An
     * invalid or unsupported name is logged and the scan goes on, and if no usable charset is
     * found, UTF-8 is returned.
     */
    public Charset getResponseCharset(NetworkResponse response) {
        String contentType = response.headers.get("Content-Type");
        if (contentType != null) {
            String[] contentTypeParts = contentType.split(";");
            // Starts at 1 to skip the media type before the first ';'.
            for (int i = 1; i < contentTypeParts.length; i++) {
                String[] pair = contentTypeParts[i].trim().split("=");
                if (pair.length == 2 && pair[0].equals("charset")) {
                    try {
                        return Charset.forName(pair[1].replaceAll("\"", ""));
                    } catch (IllegalCharsetNameException e) {
                        Log.e(this.TAG, "Provided charset " + pair[1] + " is invalid.");
                    } catch (UnsupportedCharsetException e2) {
                        Log.e(this.TAG, "Provided charset " + pair[1] + " is not supported.");
                    }
                }
            }
        }
        return Charset.forName("UTF-8");
    }

    @Override // com.android.volley.Request
    public String getUrl() {
        // A redirect URL, once set, replaces the built URL for sending, but the cache key still
        // uses the built URL.
        String str = this.mRedirectUrl;
        return str == null ? getOriginUrl() : str;
    }

    public Cache.Entry parseCache(NetworkResponse response) {
        CachingStrategy cachingStrategy = this.mCachingStrategy;
        // NEVER stores nothing, whatever the server sends.
        if (cachingStrategy == CachingStrategy.NEVER) {
            return null;
        }
        // SERVER with at least one of Expires, Cache-Control or ETag hands off to Volley's header
        // parser. Otherwise (MANUAL, or SERVER without those headers) the manual settings decide.
        if (cachingStrategy != CachingStrategy.SERVER || (response.headers.get("Expires") == null && response.headers.get("Cache-Control") == null && response.headers.get("ETag") == null)) {
            // With no TTLs and no ETag configured, nothing is cached.
            if (this.mTtl == 0 && this.mSoftTtl == 0 && this.mETag == null) {
                return null;
            }
            long now = System.currentTimeMillis();
            Cache.Entry cache = new Cache.Entry();
            cache.data = response.data;
            cache.etag = this.mETag;
            // Seconds become absolute times in milliseconds; setCachingTtl(60, 30) at now = 1000
            // gives ttl 61000 and softTtl 31000. serverDate stays 0 because no server date is
            // read.
            cache.softTtl = (this.mSoftTtl * 1000) + now;
            cache.ttl = now + (1000 * this.mTtl);
            cache.serverDate = 0L;
            cache.responseHeaders = response.headers;
            return cache;
        }
        return HttpHeaderParser.parseCacheHeaders(response);
    }

    public T parseResponse(NetworkResponse response) throws Exception {
        // Decodes the bytes with the charset from getResponseCharset before the subclass parses
        // the text.
        return parseResponse(new String(response.data, getResponseCharset(response).name()));
    }

    @Override // com.android.volley.Request
    public final Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(parseResponse(response), parseCache(response));
        } catch (JsonSyntaxException e) {
            Log.e(this.TAG, "Json Exception", e);
            return Response.error(new ParseError(e));
        } catch (JSONException e2) {
            Log.e(this.TAG, "Json Exception", e2);
            return Response.error(new ParseError(e2));
        } catch (UnsupportedEncodingException e3) {
            Log.e(this.TAG, "Encoding Exception", e3);
            return Response.error(new ParseError(e3));
        } catch (VolleyError e4) {
            Log.e(this.TAG, e4.toString());
            return Response.error(e4);
        } catch (Exception e5) {
            Log.e(this.TAG, "Uncaught exception: " + e5.toString());
            return Response.error(new VolleyError(e5));
        } catch (OutOfMemoryError e6) {
            Log.e(this.TAG, e6.toString());
            return Response.error(new VolleyError(e6));
        }
    }

    /**
     * Adds this request to the given queue and returns it for chaining.
     */
    public BaseRequest<T> queue(RequestQueue requestQueue) {
        requestQueue.add(this);
        return this;
    }

    public void removeBodyParam(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        removeParam(this.mBodyParams, name);
    }

    public void removeHeader(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        this.mHeaderParams.remove(name);
    }

    public void removeQueryParam(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        removeParam(this.mQueryParams, name);
    }

    /**
     * Replaces every existing entry with that name by a single entry; a null value only removes.
     */
    public void setBodyParam(String name, @Nullable Object value) {
        removeBodyParam(name);
        if (value != null) {
            appendBodyParam(name, String.valueOf(value));
        }
    }

    /**
     * Hands the access token to the request, which puts it where its endpoint reads it.
     */
    public BaseRequest<T> setAccessToken(String token) {
        ((TokenableRequest) this).setToken(token);
        // Reached only when this request implements TokenableRequest; otherwise the cast throws
        // ClassCastException.
        return this;
    }

    public BaseRequest<T> setCacheKey(String key) {
        // A null key throws NullPointerException here before anything is stored. A key set here is
        // returned by getCacheKey in place of the derived one.
        key.getClass();
        this.mCacheKey = key;
        return this;
    }

    public BaseRequest<T> setCacheKeySuffix(String suffix) {
        this.mCacheKeySuffix = suffix;
        return this;
    }

    /**
     * Also switches caching to MANUAL, so server cache headers are ignored and parseCache builds
     * the entry from the ETag and TTLs.
     */
    public BaseRequest<T> setCachingETag(String eTag) {
        this.mETag = eTag;
        setCachingStrategy(CachingStrategy.MANUAL);
        return this;
    }

    public BaseRequest<T> setCachingStrategy(CachingStrategy strategy) {
        this.mCachingStrategy = strategy;
        return this;
    }

    /**
     * One value sets both the hard and the soft expiry, in seconds.
     */
    public BaseRequest<T> setCachingTtl(long seconds) {
        setCachingTtl(seconds, seconds);
        return this;
    }

    /**
     * Switches to MANUAL, as setCachingETag does. Zero for both values with no ETag makes
     * parseCache return null.
     */
    public BaseRequest<T> setCachingTtl(long ttl, long softTtl) {
        this.mTtl = ttl;
        this.mSoftTtl = softTtl;
        setCachingStrategy(CachingStrategy.MANUAL);
        return this;
    }

    /**
     * A null value removes the header rather than storing null.
     */
    public void setHeader(String name, @Nullable String value) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        if (value == null) {
            removeHeader(name);
        } else {
            this.mHeaderParams.put(name, value);
        }
    }

    /**
     * The value getMethod reports and the first part of the derived cache key.
     */
    public void setMethod(int method) {
        this.mMethod = method;
    }

    public BaseRequest<T> setPriority(Request.Priority priority) {
        this.mPriority = priority;
        return this;
    }

    /**
     * Replaces every existing query entry with that name by a single entry; a null value only
     * removes.
     */
    public void setQueryParam(String name, @Nullable Object value) {
        removeQueryParam(name);
        if (value != null) {
            appendQueryParam(name, String.valueOf(value));
        }
    }
}
