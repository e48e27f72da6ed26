/*
 * Logs in by POSTing the form-encoded identity, password and language to the domain's login path,
 * then collects every Set-Cookie header of the reply into a CookieHolder. The cookie named
 * cookieName becomes the token string "name=value", and its max-age sets the expiry. Builder holds
 * the defaults and checks them before construction. toModel and fromModel convert the holder to
 * and from JSON with Gson so it can be stored alongside the token.
 */
package jp.co.valvilio.sdtd.user.auth;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * AuthProvider-Implementation that retrieves an authentication-token from an web-domain by
 * executing a login-request to "{domain}/rms/nid/login". Cookies will be loaded from the login-response
 * and the cookie named by {@code cookieName} (e.g. <i>Rz</i>) will be treated as the authentication-token.
 * <p/>
 */
@Deprecated
public class AuthProviderIchibaWeb extends AuthProvider<AuthProviderIchibaWeb.CookieHolder> {

    private final String cookieName;
    private final String language;
    private final String domain;

    /**
     * Fixed to the Builder defaults: expiry on, with 60 seconds taken off the cookie's lifetime so
     * the token counts as expired before the cookie does.
     */
    private final boolean expiryEnabled;
    private final int expiryOffset;

    @Override
    public CookieHolder toModel(String s) {
        return fromJson(s);
    }

    @Override
    public String fromModel(CookieHolder o) {
        return toJson(o);
    }

    public static class Builder {

        private String cookieName = "Rz";
        /**
         * Read from the device locale when the Builder is created, not when build runs.
         */
        private String language = Locale.getDefault().getLanguage();
        private String domain = "https://auth.example";
        private boolean expiryEnabled = true;
        private int expiryOffset = 60;

        public Builder() {
        }


        public Builder setCookieName(String cookieName) {
            this.cookieName = cookieName;
            return this;
        }

        @Deprecated
        public Builder setCookieNameDeprecated(String cookieName) {
            return setCookieName(cookieName);
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /**
         * Passing null or an empty string to setCookieName makes build throw
         * IllegalArgumentException.
         */
        public AuthProviderIchibaWeb build() {
            if (TextUtils.isEmpty(domain)) {
                throw new IllegalArgumentException("Domain not set");
            }

            if (TextUtils.isEmpty(cookieName)) {
                throw new IllegalArgumentException("Cookie-Name not set");
            }

            return new AuthProviderIchibaWeb(Builder.this);
        }

    }

    private AuthProviderIchibaWeb(Builder builder) {
        this.cookieName = builder.cookieName;
        this.language = builder.language;
        this.domain = builder.domain;
        this.expiryEnabled = builder.expiryEnabled;
        this.expiryOffset = builder.expiryOffset;
    }

    @Override
    public String getTokenQualifier() {
        // Distinguishes tokens by domain, cookie and language, for example
        // "domain=<domain>,cookie=Rz,lang=en".
        return "domain=" + domain
                + ",cookie=" + cookieName
                + ",lang=" + language;
    }

    @Override
    public AuthResponse<CookieHolder> requestToken(RequestQueue queue, final String identity, final String credentials) throws VolleyError {
        AuthResponse<CookieHolder> authResponse = null;
        try {
            StringBuilder builder = new StringBuilder();
            // Each value is URL-encoded in UTF-8 so characters such as & or = cannot break the
            // form; a password "a&b" is sent as "a%26b".
            builder.append("u=").append(URLEncoder.encode(identity, "UTF-8"));
            builder.append("&p=").append(URLEncoder.encode(credentials, "UTF-8"));
            builder.append("&lang=").append(URLEncoder.encode(this.language, "UTF-8"));
            byte[] data = builder.toString().getBytes("UTF-8");

            // path() replaces any path already present in domain with the login path.
            Uri uri = Uri.parse(domain).buildUpon().path("rms/nid/login").build();
            URL url = new URL(uri.toString());
            // The connection is wrapped by the instrumentation library before use.
            HttpURLConnection conn = (HttpURLConnection) HttpInstrumentation.openConnection(url.openConnection());
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            // Redirects are not followed, so the cookies read are those set by the login response
            // itself.
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("POST");

            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("charset", "utf-8");
            conn.setRequestProperty("Content-Length", Integer.toString(data.length));
            conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml");
            conn.setRequestProperty("Origin", domain);
            conn.setRequestProperty("Referer", url.toString());

            conn.setUseCaches(false);
            // The length is that of the encoded UTF-8 bytes, matching the Content-Length header
            // set above.
            conn.setFixedLengthStreamingMode(data.length);

            CookieHolder holder;
            try {
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(data);
                } finally {
                    out.close();
                }

                // Headers are read only after the body has been written and closed; reading them
                // completes the exchange.
                holder = parseCookies(conn.getHeaderFields());
            } finally {
                // Disconnects even when writing the body or parsing the cookies fails.
                conn.disconnect();
            }

            // Find Auth-Cookie
            HttpCookie authCookie = holder.findCookie(cookieName);
            // The name match is case-insensitive and takes the first matching cookie.
            if (authCookie == null) {
                throw new AuthFailureError(cookieName + "-Cookie not defined in response. Login attempt failed!");
            }

            // Build AuthResponse based on login-cookie
            String key = authCookie.getName() + "=" + authCookie.getValue();
            // Stays 0 when expiry is disabled.
            long validUntil = 0;
            // Without a max-age the cookie is assumed to live one year (in seconds)
            long maxAge = authCookie.getMaxAge() != -1 ? authCookie.getMaxAge() : 31536000L;
            if (expiryEnabled) {
                long currentTimeMillis = System.currentTimeMillis();
                // For example a max-age of 3600 gives now + (3600 - 60) * 1000 = now + 3540000 ms;
                // a cookie without max-age gives now + 31535940 seconds.
                validUntil = currentTimeMillis + (maxAge - expiryOffset) * 1000L;
            }
            authResponse = new AuthResponse<>(key, validUntil, holder);

        } catch (Exception e) {
            // Every failure, including the AuthFailureError above, is rethrown as a VolleyError.
            processAndRethrow(e);
        }
        return authResponse;
    }

    /**
     * The login cookie carries no tracking identifier.
     */
    @Nullable
    @Override
    public String requestTrackingIdentifierWithToken(@Nullable RequestQueue requestQueue, @Nullable String token) {
        return null;
    }

    private CookieHolder parseCookies(Map<String, List<String>> headers) throws VolleyError {
        // A response without Set-Cookie headers fails before any cookie is looked up.
        List<String> cookiesHeader = headers.get("Set-Cookie");
        if (cookiesHeader == null) {
            throw new VolleyError("Cookies not set");
        }

        List<HttpCookie> allCookies = new ArrayList<>(cookiesHeader.size());
        for (String header : cookiesHeader) {
            // One header may yield several cookies; a malformed header makes HttpCookie.parse
            // throw IllegalArgumentException.
            allCookies.addAll(HttpCookie.parse(header));
        }

        return new CookieHolder(allCookies);
    }

    public static class CookieHolder {

        @SerializedName("cookies")
        private final List<HttpCookie> cookies;

        public CookieHolder(List<HttpCookie> cookies) {
            // Keeps its own list, so later changes to the caller's list do not reach the holder.
            this.cookies = new ArrayList<>(cookies);
        }

        @Nullable
        public HttpCookie findCookie(final String cookieName) {
            for (HttpCookie cookie : cookies) {
                if (cookieName.equalsIgnoreCase(cookie.getName())) {
                    return cookie;
                }
            }
            return null;
        }
    }

    public CookieHolder fromJson(String data) {
        // A new Gson instance is created on each call.
        return new Gson().fromJson(data, CookieHolder.class);
    }

    public String toJson(CookieHolder holder) {
        return new Gson().toJson(holder);
    }

}
