package jp.co.valvilio.lib.usersdk.v496;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jp.co.valvilio.api.rae.idinformation.IdInformationClient;
import jp.co.valvilio.api.rae.idinformation.model.GetEncryptedEasyIdResult;
import jp.co.valvilio.ichiba.common.cookie.CookieKey;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.sdtd.user.auth.AuthProvider;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;

/**
 * Logs in by posting credentials to the login endpoint and keeps the named response cookie as the
 * token; cookie holders round-trip through Gson JSON.
 */
@Deprecated
public class AuthProviderIchibaWeb extends AuthProvider<AuthProviderIchibaWeb.CookieHolder> {

    /**
     * Holder for the cookies of a login response.
     */
    @Deprecated
    public static class CookieHolder {

        @SerializedName("cookies") @NonNull
        public final List<HttpCookie> cookies;

        public CookieHolder(@NonNull List<HttpCookie> cookies) {
            // Copies the list, so later changes to the caller's list do not reach the holder.
            this.cookies = new ArrayList<>(cookies);
        }

        @Nullable
        public HttpCookie getCookie(String name) {
            // Names match case-insensitively and the first match wins; a null name throws.
            for (final HttpCookie cookie : cookies) {
                if (name.equalsIgnoreCase(cookie.getName())) {
                    return cookie;
                }
            }

            return null;
        }
    }

    public final String cookieName;
    public final String language;
    public final String domain;
    public final boolean expiryEnabled;
    public final int expiryMarginSeconds;

    /**
     * @param builder Configuration Builder
     */
    private AuthProviderIchibaWeb(@NonNull Builder builder) {
        super();

        this.cookieName = builder.cookieName;
        this.language = builder.language;
        this.domain = builder.domain;
        this.expiryEnabled = builder.expiryEnabled;
        this.expiryMarginSeconds = builder.expiryMarginSeconds;
    }

    @NonNull
    @Override
    public String getTokenQualifier() {
        // Built only from configuration, so providers with the same domain, cookie name and
        // language give the same string.
        return "domain=" + domain + ",cookie=" + cookieName + ",lang=" + language;
    }

    @Override
    public String fromModel(@NonNull CookieHolder t) {
        return new Gson().toJson(t);
    }

    @Override
    public CookieHolder toModel(@NonNull String tokenStr) {
        return new Gson().fromJson(tokenStr, CookieHolder.class);
    }

    @Override
    public AuthResponse<CookieHolder> requestToken(@NonNull final RequestQueue requestQueue, @NonNull final String username,
                                        @NonNull final String password) throws VolleyError {
        final AuthResponse<CookieHolder> response;

        try {
            // Each field is URL-encoded as UTF-8. A null language throws here and, like every
            // failure below, ends in the catch with a null result.
            final String body = "u=" + URLEncoder.encode(username, "UTF-8")
                    + "&p=" + URLEncoder.encode(password, "UTF-8")
                    + "&lang=" + URLEncoder.encode(language, "UTF-8")
                    + "&service_id=SERVICE_ID";
            final byte[] bodyAsBytes = body.getBytes("UTF-8");

            final Uri url = Uri.parse(domain).buildUpon().path("rms/nid/login").build();
            final URL loginUrl = new URL(url.toString());

            // Runs before the connection opens, so cookies removed from the default store are not
            // sent with the login request.
            removeTrackingCookies();
            final HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(loginUrl.openConnection());
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            // Redirects are not followed, so the cookies read below come from the login response
            // itself rather than from a redirect target.
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("charset", "utf-8");
            // Content-Length and the fixed streaming length both use the byte count of the body;
            // fixed-length mode must be set before getOutputStream.
            conn.setRequestProperty("Content-Length", Integer.toString(bodyAsBytes.length));
            conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml");
            conn.setRequestProperty("Origin", domain);
            conn.setRequestProperty("Referer", loginUrl.toString());
            conn.setUseCaches(false);
            conn.setFixedLengthStreamingMode(bodyAsBytes.length);

            final CookieHolder holder;
            try {
                final OutputStream outStream = conn.getOutputStream();
                try {
                    outStream.write(bodyAsBytes);
                } finally {
                    outStream.close();
                }

                // Parse cookies
                holder = parseCookies(conn.getHeaderFields());
            } finally {
                conn.disconnect();
            }

            final HttpCookie userCookie = holder.getCookie(cookieName);
            // A response without the configured cookie counts as a failed login. The error is
            // caught below and reaches the caller as a VolleyError.
            if (userCookie == null) {
                throw new AuthFailureError(cookieName + "-Cookie not defined in response. Login attempt failed!");
            }

            // The token is the cookie in "name=value" form.
            final String token = userCookie.getName() + "=" + userCookie.getValue();
            // Add the max age in seconds to the actual time in ms
            // When max age is not defined, just set to 1y
            final long ageInS = userCookie.getMaxAge() != -1 ? userCookie.getMaxAge() : 60 * 60 * 24 * 365;
            // Example: max-age 3600 with a 60 s margin gives now + 3,540,000 ms. No max-age uses
            // 31,536,000 s. With expiry disabled the value is 0. A margin larger than the age puts
            // the expiry in the past.
            final long expiry = expiryEnabled ? System.currentTimeMillis() + ((ageInS - expiryMarginSeconds) * 1000) : 0;

            response = new AuthResponse<>(token, expiry, holder);
        } catch (Exception ex) {
            // Every exception, including the VolleyError and AuthFailureError thrown above, is
            // caught here and rethrown as a VolleyError.
            processAndRethrow(ex);
            return null;
        }

        return response;
    }

    @Nullable
    @Override
    @WorkerThread
    public String requestTrackingIdentifierWithToken(RequestQueue requestQueue, String token) throws RuntimeException {
        // Argument checks throw before anything is queued.
        if (requestQueue == null) {
            throw new IllegalArgumentException("RequestQueue is null");
        }

        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("Token is empty");
        }

        final RequestFuture<GetEncryptedEasyIdResult> future = RequestFuture.newFuture();
        requestQueue.add(IdInformationClient.builder()
                .accessToken(token)
                .domain(domain)
                .build()
                .getEncryptedEasyId(future, future));

        try {
            // Blocks for up to 10 seconds, so this must not run on the main thread. On failure,
            // timeout or interruption the message is logged and null is returned.
            final GetEncryptedEasyIdResult result = future.get(10, TimeUnit.SECONDS);
            return result.getEasyId();
        } catch (ExecutionException | TimeoutException | InterruptedException e) {
            Logger.error(e.getMessage());
        }

        return null;
    }

    /**
     * Remove every stored cookie except those whose names start with "ak_bmsc", "Rp" or "rat_v",
     * logging the cookie store before and after.
     */
    public final void removeTrackingCookies() {
        final CookieHandler manager = CookieManager.getDefault();
        final Map<URI, List<HttpCookie>> cookiesToRemove = new HashMap<>();

        // When the default handler is unset or is not a CookieManager, nothing is removed or
        // logged.
        if (manager instanceof CookieManager) {
            final CookieManager cManager = (CookieManager) manager;
            final CookieStore cookieStore = cManager.getCookieStore();
            Logger.debug("before");
            // for every url
            for (final URI uri : cookieStore.getURIs()) {
                // for every cookie
                for (final HttpCookie cookie : cookieStore.get(uri)) {
                    Logger.debug(uri + ":" + cookie.getName());
                    // find matching cookies
                    final String name = cookie.getName();
                    // Prefix checks are case-sensitive, so a cookie named "rp_x" is removed while
                    // "Rp_x" is kept.
                    if (!name.startsWith("ak_bmsc") && !name.startsWith("Rp") && !name.startsWith("rat_v")) {
                        // Grouped per URI because CookieStore.remove needs the URI the cookie was
                        // stored under.
                        cookiesToRemove.putIfAbsent(uri, new ArrayList<HttpCookie>());
                        cookiesToRemove.get(uri).add(cookie);
                    }
                }
            }

            // remove after iteration is complete
            for (final Map.Entry<URI, List<HttpCookie>> entry : cookiesToRemove.entrySet()) {
                final URI uri = entry.getKey();
                // for every cookie
                for (final HttpCookie cookie : entry.getValue()) {
                    // remove it
                    Logger.debug("remove " + cookie.getName() + " from " + uri + ": " + cookieStore.remove(uri, cookie));
                }
            }

            Logger.debug("after");
            // log the remaining cookies
            for (final HttpCookie cookie : cookieStore.getCookies()) {
                Logger.debug(cookie.getDomain() + ":" + cookie.getName());
            }
        }
    }

    /**
     * Parse all cookies from the header
     *
     * @param headers Response headers
     * @return {@link CookieHolder}
     * @throws VolleyError When not defined
     */
    public final CookieHolder parseCookies(Map<String, List<String>> headers) throws VolleyError {
        List<String> cookies;
        final String cookieKey = "Set-Cookie";
        // Only the exact "Set-Cookie" key is looked up. A response without it throws VolleyError,
        // which the login method rethrows.
        if ((cookies = headers.get(cookieKey)) != null) {
            List<HttpCookie> httpCookies = new ArrayList<>(cookies.size());
            for (String cookie : cookies) {
                List<HttpCookie> singleCookie;
                // One header value can yield several cookies, and a malformed value throws
                // IllegalArgumentException.
                singleCookie = HttpCookie.parse(cookie);
                httpCookies.addAll(singleCookie);
            }
            // An entry with no values gives an empty holder, which then fails the cookie-name
            // check in the login method.
            return new CookieHolder(httpCookies);
        } else {
            throw new VolleyError("Cookies not set");
        }
    }

    @Deprecated
    public static class Builder {
        /**
         * Defaults apply until a setter or a direct field write changes them; domain and the
         * expiry margin have no setters and are set only through the public fields.
         */
        public String cookieName = CookieKey.RZ.getCookieName();
        public String language = Locale.getDefault().getLanguage();
        public String domain = "https://login.shop.example";
        public boolean expiryEnabled = true;
        public int expiryMarginSeconds = 60;

        /**
         * @param name Cookie name by which the token is read, website dependent.
         */
        @Deprecated
        public Builder setCookieNameCompat(@NonNull String name) {
            return setCookieName(name);
        }

        /**
         * @param name Cookie name by which the token is read by, website dependent.
         */
        public Builder setCookieName(@NonNull String name) {
            this.cookieName = name;
            return this;
        }

        /**
         * @param lang Language of WebSite, defaults to operating system's language
         */
        public Builder setLanguage(@NonNull String lang) {
            this.language = lang;
            return this;
        }

        /**
         * The cookie named as the login module names it (the name is matched ignoring case).
         */
        public Builder cookieId(@NonNull String name) {
            return setCookieName(name);
        }

        /**
         * @param cache false gives tokens no expiry time, so the login service does not cache them.
         */
        public Builder cacheToken(boolean cache) {
            this.expiryEnabled = cache;
            return this;
        }

        public AuthProviderIchibaWeb build() {
            // Only domain and cookie name are checked. Language may be empty, and a null language
            // fails later, during login.
            if (TextUtils.isEmpty(domain)) {
                throw new IllegalArgumentException("Domain not set");
            }

            if (TextUtils.isEmpty(cookieName)) {
                throw new IllegalArgumentException("Cookie-Name not set");
            }

            return new AuthProviderIchibaWeb(this);
        }
    }
}
