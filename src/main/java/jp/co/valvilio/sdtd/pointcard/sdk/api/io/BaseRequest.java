package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;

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

/**
 * A client request that has useful extensions to
 * attach query/body parameter to the request easily and retrieve response as a model.
 *
 * <p>
 * To use this class, your subclasses should override {@link #parseResponse(String)} which
 * is responsible for mapping the response to the model that is returned to the listener.
 *
 * @param <T> The type of parsed response this request expects.
 */
public abstract class BaseRequest<T> extends Request<T> {
    /**
     * These are durations in seconds for setCachingTtl, which multiplies by 1000: HOUR is 3600 and
     * DAY is 86400.
     */
    public static final long MIN = 60;
    public static final long HOUR = MIN * 60;
    public static final long DAY = HOUR * 24;
    /**
     * The runtime class name is used, so log lines name the concrete subclass.
     */
    private final String TAG = getClass().getSimpleName();
    private String mCacheKey;
    private int mMethod;
    private Uri mUrl = Uri.EMPTY;
    private String mRedirectUrl = null;
    private Map<String, String> mHeaderParams = new HashMap<>();
    /**
     * Query and body params keep insertion order and allow repeated names.
     */
    private List<Param> mQueryParams = new ArrayList<>();
    private List<Param> mBodyParams = new ArrayList<>();

    /**
     * Both TTLs are in seconds, and 0 means not set. The manual cache entry is built only when a
     * TTL or an ETag is set.
     */
    private long mTtl = 0;
    private long mSoftTtl = 0;
    private String mETag = null;
    private CachingStrategy mCachingStrategy = CachingStrategy.SERVER;

    private Priority mPriority = Priority.NORMAL;
    private String mCacheKeySuffix = "";
    private final @Nullable
    Response.Listener<T> mListener;

    /**
     * Constructs base handler and used for object inherited,
     *
     * @param method  HTTP method
     * @param url     URL of request endpoint, query parameters can be appended in this argument
     * @param errorListener A listener to receive the error response.
     *
     */
    public BaseRequest(int method, String url, @Nullable Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
        // getMethod and getUrl are overridden to read mMethod and mUrl, so the values passed
        // here are stored in them. Subclasses may still call setMethod and setUrl later.
        super(method, url, errorListener);
        mMethod = method;
        if (url != null && !url.isEmpty()) {
            mUrl = Uri.parse(url);
        }
        mListener = listener;
    }

    /**
     * Constructs handler return instance of type T.
     *
     * @param listener      A listener to receive the success response.
     * @param errorListener A listener to receive the error response.
     */
    public BaseRequest(@Nullable Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
        this(Method.GET, "", listener, errorListener);
    }

    /**
     * Sets the method of the request.
     *
     * @param method the HTTP method of this request
     */
    protected void setMethod(int method) {
        mMethod = method;
    }

    /**
     * Returns the method of the request.
     *
     * @return the HTTP method of this request
     */
    @Override
    public int getMethod() {
        return mMethod;
    }

    /**
     * Sets the URL of the request, the query parameters will be overwritten if URL contains any query string.
     *
     * @param url the URL that the request will be sent
     */
    protected void setUrl(String url) {
        // This replaces scheme, authority, path and any query string in the URL. mQueryParams is
        // kept and appended after that query in getOriginUrl.
        mUrl = Uri.parse(url);
    }

    /**
     * Set domain part of URL
     *
     * @param url an URL that the request will listened to
     */
    protected void setDomain(String url) {
        // Only scheme and authority are taken from url. The current path, query and fragment are
        // kept.
        mUrl = mUrl.buildUpon().scheme(Uri.parse(url).getScheme())
                .authority(Uri.parse(url).getAuthority())
                .build();
    }

    /**
     * Sets the path of the URL of the request, the query parameters will not be affected.
     *
     * @param path the path of the URL that the request will listened to
     */
    protected void setUrlPath(String path) {
        // This replaces only the path. The query and the authority stay.
        mUrl = mUrl.buildUpon().path(path).build();
    }

    @Override
    public String getUrl() {
        // A redirect URL is sent verbatim, without mQueryParams. The cache key still uses the
        // origin URL.
        return mRedirectUrl != null ? mRedirectUrl : getOriginUrl();
    }

    /**
     * Gets the origin URL required to submit the request.
     *
     * @return the URL string that will be sent
     */
    public String getOriginUrl() {
        // The URL is rebuilt on each call. With path /x and params a=1 then a=2, it ends in
        // /x?a=1&a=2, and Uri.Builder encodes each value.
        final Uri.Builder builder = mUrl.buildUpon();
        for (Param param : mQueryParams) {
            builder.appendQueryParameter(param.key, param.value);
        }
        return builder.build().toString();
    }

    /**
     * Set intercept redirect URL
     *
     * @param rediRectUrl the URL need interception.
     */
    public void setRedirectUrl(String rediRectUrl) {
        this.mRedirectUrl = rediRectUrl;
    }

    /**
     * Sets the value of the request's query parameter.
     *
     * @param name  the name of the query parameter
     * @param value the value of the query parameter
     * @throws IllegalArgumentException if name is null
     */
    protected void setQueryParam(String name, @Nullable Object value) {
        // This removes every entry with this name, then adds at most one at the end of the order.
        // A null value only removes.
        removeQueryParam(name);
        if (value != null) {
            appendQueryParam(name, String.valueOf(value));
        }
    }

    /**
     * Appends the value to the request's query parameters.
     *
     * @param name  the name of the query parameter
     * @param value the value of the query parameter
     * @throws IllegalArgumentException if name or value is null
     */
    protected void appendQueryParam(String name, Object value) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        } else if (value == null) {
            throw new IllegalArgumentException("Value cannot be null");
        }
        // Duplicates are allowed: appending the same name twice sends both.
        mQueryParams.add(new Param(name, String.valueOf(value)));
    }

    /**
     * Removes a query parameter from the request.
     *
     * @param name the name of query parameter
     * @throws IllegalArgumentException if name is null
     */
    protected void removeQueryParam(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        removeParam(mQueryParams, name);
    }

    /**
     * Sets request's body parameter with the given param.
     *
     * @param name  the name of body parameter
     * @param value the value of body parameter
     * @throws IllegalArgumentException if name is null
     */
    protected void setBodyParam(String name, @Nullable Object value) {
        removeBodyParam(name);
        if (value != null) {
            appendBodyParam(name, String.valueOf(value));
        }
    }

    /**
     * Appends a request's body parameter with the given param.
     *
     * @param name  the name of body parameter
     * @param value the value of body parameter
     * @throws IllegalArgumentException if name or value is null
     */
    protected void appendBodyParam(String name, Object value) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        } else if (value == null) {
            throw new IllegalArgumentException("Value cannot be null");
        }
        mBodyParams.add(new Param(name, String.valueOf(value)));
    }

    /**
     * Removes a body parameter from the request.
     *
     * @param name the name of body parameter
     * @throws IllegalArgumentException if name is null
     */
    protected void removeBodyParam(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        removeParam(mBodyParams, name);
    }

    /**
     * Because all query/body parameters is being handled by ourselves,
     * this method should be not involved in the network processing,
     * it would throw the exception when it is called.
     *
     * @throws RuntimeException always
     */
    @Override
    protected Map<String, String> getParams() {
        // getBody is overridden and never calls this. Any caller of getParams gets
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * Returns the encoded body parameters of this request.
     *
     * @return the encoded body, or null if there are no body parameters
     */
    @Override
    public byte[] getBody() {
        // A null body means nothing is written, which is the case for the GET requests built here.
        return mBodyParams.isEmpty() ? null : encodeParameters(mBodyParams, getParamsEncoding());
    }

    /**
     * Sets the value of the header parameter of request.
     *
     * @param name  the name of the header parameter
     * @param value the value of the header parameter
     * @throws IllegalArgumentException if name is null
     */
    protected void setHeader(String name, @Nullable String value) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        if (value == null) {
            // A null value removes the header, so absent and null are one state.
            removeHeader(name);
        } else {
            mHeaderParams.put(name, value);
        }
    }

    /**
     * Removes a header parameter from the request.
     *
     * @param name the name of header parameter
     * @throws IllegalArgumentException if name is null
     */
    public void removeHeader(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        mHeaderParams.remove(name);
    }

    /**
     * Returns the header parameters of this request.
     *
     * @return header parameters as an unmodifiable map
     */
    @Override
    public Map<String, String> getHeaders() {
        // This is a read-only view backed by the live map. A later setHeader shows through it.
        return Collections.unmodifiableMap(mHeaderParams);
    }

    /**
     * Subclasses must implement this to parse the response body
     * and return an appropriate response type.
     *
     * @param response Response body from the network
     * @return The parsed response
     * @throws Exception parsing error
     */
    protected abstract T parseResponse(String response) throws Exception;

    /**
     * Subclass of {@link Request} override this method to parse the network
     * response in the worker thread instead of main thread.
     *
     * @param response Response from the network
     * @return a response or error
     */
    @Override
    protected final Response<T> parseNetworkResponse(NetworkResponse response) {
        // final, so every subclass response passes through this error mapping on the worker
        // thread. VolleyError must be caught before the generic Exception clause. OutOfMemoryError
        // is an Error, not an Exception, so it needs its own clause. Each failure reaches the
        // error listener instead of crashing the queue thread.
        Response result;
        try {
            result = Response.success(parseResponse(response), parseCache(response));
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "Json Exception", e);
            result = Response.error(new ParseError(e));
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception", e);
            result = Response.error(new ParseError(e));
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Encoding Exception", e);
            result = Response.error(new ParseError(e));
        } catch (VolleyError e) {
            Log.e(TAG, e.toString());
            result = Response.error(e);
        } catch (Exception e) {
            Log.e(TAG, "Uncaught exception: " + e.toString());
            result = Response.error(new VolleyError(e));
        } catch (OutOfMemoryError e) {
            Log.e(TAG, e.toString());
            result = Response.error(new VolleyError(e));
        }
        return result;
    }

    /**
     * Parse response with responseCharset
     *
     * @param response HTTP Response
     * @return The parsed response
     * @throws Exception parse exception
     */
    protected T parseResponse(NetworkResponse response) throws Exception {
        // The body bytes are decoded with the charset from Content-Type, falling back to UTF-8.
        return parseResponse(new String(response.data, getResponseCharset(response).name()));
    }

    /**
     * Returns the charset given in the Content-Type header, UTF-8 if none is usable.
     *
     * @return {@link Charset} of the response
     */
    protected Charset getResponseCharset(NetworkResponse response) {
        // For "text/html; charset=\"UTF-8\"", the segments after the first are scanned, quotes are
        // stripped, and UTF-8 is returned. The key match is case-sensitive. An invalid or
        // unsupported name is logged, and the scan continues to later segments.
        String responseCharset = response.headers.get("Content-Type");
        if (responseCharset != null) {
            String[] contentType = responseCharset.split(";");
            for (int i = 1; i < contentType.length; i++) {
                String[] keyValue = contentType[i].trim().split("=");
                if (keyValue.length == 2 && keyValue[0].equals("charset")) {
                    try {
                        return Charset.forName(keyValue[1].replaceAll("\"", ""));
                    } catch (IllegalCharsetNameException e) {
                        Log.e(TAG, "Provided charset " + keyValue[1] + " is invalid.");
                    } catch (UnsupportedCharsetException e) {
                        Log.e(TAG, "Provided charset " + keyValue[1] +  " is not supported.");
                    }
                }
            }
        }
        return Charset.forName("UTF-8");
    }

    /**
     * Caches entry.
     *
     * @param response the response of the request
     * @return cache entry
     */
    protected Cache.Entry parseCache(NetworkResponse response) {
        Cache.Entry entry = null;
        // NEVER wins over every header and every manual setting.
        if (mCachingStrategy == CachingStrategy.NEVER) {
            return null;
        }
        // The manual path runs for MANUAL, or for SERVER when the response has no Expires,
        // Cache-Control or ETag header.
        if (mCachingStrategy != CachingStrategy.SERVER ||
                (response.headers.get("Expires") == null &&
                        response.headers.get("Cache-Control") == null &&
                        response.headers.get("ETag") == null)) {

            // With no TTL and no ETag, the entry stays null and nothing is cached.
            if (mTtl != 0 || mSoftTtl != 0 || mETag != null) {

                long softExpire;
                long finalExpire;

                long now = System.currentTimeMillis();
                entry = new Cache.Entry();
                entry.data = response.data;
                entry.etag = mETag;
                // With ttl 60 and softTtl 30, the entry is served without a request for 30 000 ms.
                // After that it is served while a refresh runs, until 60 000 ms.
                softExpire = now + mSoftTtl * 1000;
                finalExpire = now + mTtl * 1000;
                // No server date is recorded for manual entries.
                entry.serverDate = 0;
                entry.ttl = finalExpire;
                entry.softTtl = softExpire;
                entry.responseHeaders = response.headers;

            }

        } else {
            // Volley derives the entry from the response's own caching headers.
            entry = HttpHeaderParser.parseCacheHeaders(response);
        }
        return entry;
    }

    /**
     * Set Caching strategy to use for the request.
     *
     * @param cachingStrategy The caching strategy to use
     * @return This request for chaining operations
     */
    public BaseRequest<T> setCachingStrategy(CachingStrategy cachingStrategy) {
        mCachingStrategy = cachingStrategy;
        return this;
    }

    /**
     * Set a caching ETag for the request. Setting this will force caching of the request using
     * the given server-side ETag header. Caching is enabled if {@code etag} is not null.
     *
     * @param eTag The ETag to use for caching
     * @return This request for chaining operations
     */
    public BaseRequest<T> setCachingETag(String eTag) {
        mETag = eTag;
        // This switches to MANUAL. With ttl left at 0, the entry expires at creation and only the
        // ETag and data are kept.
        setCachingStrategy(CachingStrategy.MANUAL);
        return this;
    }

    /**
     * Set a caching Time-To-Live (TTL) for the request. Setting this will force caching
     * of the request for given time in seconds. That means until this time passed,
     * a cached copy of the request response will be served, instead of actually sending
     * the request to server.
     *
     * @param ttl The maximum amount of seconds to treat the cache as fresh.
     * @return This request for chaining operations
     */
    public BaseRequest<T> setCachingTtl(long ttl) {
        // Equal soft and hard TTL leave no serve-while-refreshing window.
        setCachingTtl(ttl, ttl);
        return this;
    }

    /**
     * Set a caching Time-To-Live (TTL) for the request. Setting this will force caching
     * of the request for given time in seconds. That means until this time passed,
     * a cached copy of the request response will be served, instead of actually sending
     * the request to server.
     *
     * @param ttl The maximum amount of seconds to treat the cache as fresh.
     * @param softTtl After this timeout but before TTL, the cache may be returned to the client
     *                while a refresh runs.
     * @return This request for chaining operations
     */
    public BaseRequest<T> setCachingTtl(long ttl, long softTtl) {
        mTtl = ttl;
        mSoftTtl = softTtl;
        // This switches to MANUAL. A later setCachingStrategy call overrides it, so the order of
        // calls matters.
        setCachingStrategy(CachingStrategy.MANUAL);
        return this;
    }

    /**
     * Set request priority
     *
     * @param priority request priority
     * @return This request for chaining operations
     */
    public BaseRequest<T> setPriority(Priority priority) {
        mPriority = priority;
        return this;
    }

    /**
     * Returns the priority of this request; {@link Priority#NORMAL} by default.
     *
     * @return {@link Priority} as a type
     */
    @Override
    public Priority getPriority() {
        return mPriority;
    }

    /**
     * Sets a tag on this request. Can be used to cancel all requests with this tag by
     * RequestQueue#cancelAll(Object). Tag can be also extracted when the response arrived.
     *
     * @param tag The tag that used for addressing request when canceled or extracted.
     * @return The current request
     */
    @Override
    public BaseRequest<T> setTag(Object tag) {
        // The cast holds because Volley's setTag returns this same request.
        return (BaseRequest<T>) super.setTag(tag);
    }

    @Override
    public BaseRequest<?> setRetryPolicy(RetryPolicy retryPolicy) {
        return (BaseRequest<?>) super.setRetryPolicy(retryPolicy);
    }

    /**
     * Sets a cache key for this request. Useful for applying the personal modifications such as localization.
     *
     * @param cacheKey The custom cache key.
     * @return The current request
     */
    public BaseRequest<T> setCacheKey(String cacheKey) {
        // A custom key replaces the generated one, so the suffix is then ignored.
        if (cacheKey == null) throw new NullPointerException();
        mCacheKey = cacheKey;
        return this;
    }

    /**
     * Sets the cache key suffix for the request. It is used for updating the cached request.
     *
     * @param suffix appends suffix at the end of the generated key.
     * @return The current request
     */
    public BaseRequest<T> setCacheKeySuffix(String suffix) {
        // This only takes effect if set before the first getCacheKey call, because the generated
        // key is kept afterwards.
        mCacheKeySuffix = suffix;
        return this;
    }

    /**
     * Queue this request into a request queue.
     *
     * @param requestQueue the request queue where the request is queued
     * @return The current request object
     */
    public BaseRequest<T> queue(RequestQueue requestQueue) {
        requestQueue.add(this);
        return this;
    }

    /**
     * Delivers the parsed response to the listener, if any.
     */
    @Override
    public void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * Returns the cache key of the request.
     *
     * @return the cache key built from the request
     */
    @Override
    public synchronized String getCacheKey() {
        // The key is built once and kept. Params changed after the first call do not alter it.
        // With method 0, origin U and no suffix, the key is "0:U:".
        if (mCacheKey == null) {
            mCacheKey = mMethod + ":" + getOriginUrl() + ":" + mCacheKeySuffix;
        }
        return mCacheKey;
    }

    /**
     * Removes parameter from the list.
     *
     * @param list target list of parameter
     * @param name name of target parameter to remove
     */
    private static void removeParam(List<Param> list, String name) {
        // The iterator's remove deletes every match in place. Removing through the list during a
        // for-each would throw ConcurrentModificationException.
        Iterator<Param> itr = list.iterator();
        while (itr.hasNext()) {
            Param param = itr.next();
            if (param.key.equals(name)) {
                itr.remove();
            }
        }
    }

    /**
     * Converts <code>params</code> into an application/x-www-form-urlencoded encoded string.
     */
    private static byte[] encodeParameters(List<Param> params, String paramsEncoding) {
        // Each pair ends with '&'. Pairs a=1 and b="x y" in UTF-8 give "a=1&b=x+y&".
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Param param : params) {
                encodedParams.append(URLEncoder.encode(param.key, paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(param.value, paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            // This is rethrown unchecked, so getBody keeps Volley's signature without a checked
            // exception.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    /**
     * Key and value are never null, because the append methods reject null and convert values with
     * String.valueOf.
     */
    static class Param {
        private final String key;
        private final String value;

        private Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Determines how the server controls caching.
     */
    public enum CachingStrategy {
        /**
         * Disable caching regardless of HTTP header.
         */
        NEVER,
        /**
         * Response will be cached based on its Cache-Control HTTP header
         */
        SERVER,
        /**
         * Response will be cached based on the TTL and ETag set on the request.
         */
        MANUAL,
    }
}
