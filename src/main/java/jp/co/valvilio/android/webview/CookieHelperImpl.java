/*
 * Keeps WebView cookies in step with the login session, a stored cart key and stored analytics
 * cookies. initLoginCookies gets login cookies through LoginHelper's token request and writes them
 * for three shop hosts, or removes all cookies when there is no login. configureWebView loads the
 * cart key, analytics cookies and their save date from CookieStoreService into fields that
 * restoreCookies and extractCartKey later read, so it must run first for them to see stored data.
 * Each public path that sets cookies ends with flushCookies, which uses CookieManager.flush on API
 * 21 and up and CookieSyncManager below, so the constructor creates that sync manager on older
 * devices.
 */
package jp.co.valvilio.android.webview;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import java8.util.Objects;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.cookie.CookieStoreService;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementHelper;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.auth.AuthProviderIchibaWeb;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

/**
 * Handling of Cookie synchronization and storage.
 */
@Singleton
public class CookieHelperImpl implements CookieHelper {
    @Inject CookieManager cookieManager;
    private Context context;
    private String cartKey;
    /**
     * Semicolon-separated analytics cookie string, loaded by configureWebView and replaced by
     * syncAnalyticsCookie with whatever CookieManager returns, even null.
     */
    private String cookies;
    /**
     * Save date in yyyy/MM/dd form, as written by saveCookies and parsed by restoreCookies.
     */
    private String cookieDate;
    @Inject CookieStoreService cookieStoreService;

    /**
     * Constructor.
     *
     * @param context Context.
     */
    @Inject
    CookieHelperImpl(Context context) {
        this.context = context;
        // Must happen before any flushCookies call on pre-Lollipop devices, since
        // CookieSyncManager.getInstance needs a prior createInstance.
        enableCookieSync(this.context);
    }

    @Override
    public AsyncTask<?, ?, ?> initLoginCookies(@Nullable final LoginCookieInitializationSuccessCallback successCallback,
                                               @Nullable final LoginCookieInitializationErrorCallback errorCallback) {
        // Requests a token for "cookie_rz" and returns the running task to the caller.
        return LoginHelper.requestToken("cookie_rz",
                new LoginHelper.AuthCallback<AuthResponse>() {
                    @Override
                    public void onAuthSuccess(AuthResponse response) {
                        applyAuthCookies(response);
                        if (null != successCallback) {
                            successCallback.onSuccess();
                        }
                    }
                    @Override
                    public void onAuthError(Exception e) {
                        // A not-logged-in result still counts as success, and all cookies are
                        // cleared first. Any other error only calls errorCallback and leaves
                        // cookies untouched.
                        if (e instanceof NotLoggedInException) {
                            applyAuthCookies(null);
                            if (null != successCallback) {
                                successCallback.onSuccess();
                            }
                        } else {
                            if (null != errorCallback) {
                                errorCallback.onError();
                            }
                        }
                    }
                });
    }

    /**
     * Before SDK 21, CookieSyncManager has to be created before cookies can be synced with it.
     */
    private void enableCookieSync(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
    }

    @Override
    public void configureWebView(WebView webView, @Nullable String userId, @Nullable String appVersion) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Per-WebView third-party cookie acceptance exists only from API 21.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        cartKey = cookieStoreService.getCartKey();
        cookies = cookieStoreService.getAnalyticsCookies();
        cookieDate = cookieStoreService.getAnalyticsCookieDate();
        setUidCookies();
        if (cartKey != null) {
            // Written with domain .shop.example so the cart key is sent to every shop subdomain.
            cookieManager.setCookie("step.shop.example", "cart-key=" + cartKey + "; domain=.shop.example");
        }
        if (cookies != null) {
            // Each ;-separated piece becomes its own setCookie call, and pieces after the first
            // keep their leading space.
            StreamSupport.stream(Arrays.asList(cookies.split(";")))
                    .forEach(this::setAnalyticsCookie);
        }
        if (appVersion != null) {
            String cookie = cookieStoreService.getDispcidCookie();
            String urlKey = null;
            if (appVersion.contains("http://")) {
                String[] tokens = appVersion.replace("http://", "").split("/");
                if (null != tokens && tokens.length > 0) {
                    urlKey = tokens[0];
                }
            }
            // The stored dispcid cookie is set only when both a host and a stored value exist.
            if (urlKey != null && cookie != null) {
                cookieManager.setCookie(urlKey, cookie);
            }
        }
        flushCookies();
    }

    final void setAnalyticsCookie(String analyticsCookie) {
        // Host is fixed here, unlike setAnalyticsHostCookie, which takes it as an argument.
        cookieManager.setCookie("tracking.example", analyticsCookie + "; domain=tracking.example");
    }

    @Override
    public boolean restoreCookies(String trackingId) {
        Date expiryDate = null;
        boolean restored = true;
        try {
            if (cookieDate != null) {
                // The expiry is midnight local time two years after the saved day, and cookies are
                // restored while now is not later than that instant, because the test is !before.
                Date savedDate = new SimpleDateFormat("yyyy/MM/dd").parse(cookieDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(savedDate);
                // stored analytics cookies stay valid for two years
                calendar.add(Calendar.YEAR, 2);
                expiryDate = calendar.getTime();
            }
        } catch (ParseException e) {
            return restored;
        }
        // A null cookieDate leaves expiryDate null, so missing, undated or expired cookies all
        // return false without setting anything.
        if (cookies != null && expiryDate != null && !expiryDate.before(new Date())) {
            StreamSupport.stream(Arrays.asList(cookies.split(";")))
                    .forEach(c -> setAnalyticsHostCookie(trackingId, c));
            flushCookies();
            restored = true;
        } else {
            restored = false;
        }
        return restored;
    }

    final void setAnalyticsHostCookie(String trackingId, String cookie) {
        cookieManager.setCookie(trackingId, cookie + "; domain=tracking.example");
    }

    @Override
    public void extractCartKey(String url) {
        // Runs only when configureWebView found no stored key. saveCartKey writes only to the
        // store, so the field stays null until the next configureWebView and later calls keep
        // rescanning.
        if (cartKey == null) {
            String existingCookies = cookieManager.getCookie(url);
            if (null != existingCookies && hasCartKey(existingCookies)) {
                // The first matching piece wins: "a=1; cart-key=XYZ" yields " cart-key=XYZ", which
                // saveCartKey trims to "XYZ".
                StreamSupport.stream(Arrays.asList(existingCookies.split(";")))
                        .filter(CookieHelperImpl::hasCartKey)
                        .findFirst()
                        .ifPresent(this::saveCartKey);
            }
        }
    }

    static boolean hasCartKey(String c) {
        // A plain substring test, so any piece containing "cart-key=" anywhere matches.
        return c.contains("cart-key=");
    }

    @Override
    public void syncAnalyticsCookie(@Nullable String analyticsHost, String newCookies) {
        if ("http://tracking.example/".equals(analyticsHost)) {
            cookies = cookieManager.getCookie(analyticsHost);
            if (null != cookies) {
                // Saving stamps today's date, which restarts the two-year window checked by
                // restoreCookies.
                saveCookies(cookies);
                StreamSupport.stream(Arrays.asList(cookies.split(";")))
                        .forEach(c -> setAnalyticsDomainCookie(newCookies, c));
                flushCookies();
            }
        }
    }

    private void setAnalyticsDomainCookie(String trackingId, String cookie) {
        cookieManager.setCookie(trackingId, cookie + "; domain=tracking.example");
    }

    @Override
    public void clearCookies() {
        // Passing null removes every cookie in CookieManager, not only the login ones, then
        // flushes.
        applyAuthCookies(null);
    }

    private void applyAuthCookies(@Nullable AuthResponse authResponse) {
        AuthProviderIchibaWeb.CookieHolder cookieHolder;
        if (null != authResponse) {
            // The result is cast to CookieHolder, so any other result type throws
            // ClassCastException.
            cookieHolder = ((AuthProviderIchibaWeb.CookieHolder) authResponse.getResult());
        } else {
            cookieHolder = null;
        }
        List<String> cookieList = Arrays.asList("Rz", "Ia", "Ib", "Rb", "JSESSIONID");
        if (null != cookieHolder) {
            // Names missing from the holder are dropped by the null filter, and each remaining one
            // is written as name=value to the three shop hosts.
            StreamSupport.stream(cookieList)
                    .map(c -> getHolderCookie(cookieHolder, c))
                    .filter(Objects::nonNull)
                    .map(CookieHelperImpl::formatCookie)
                    .forEach(this::setShopCookies);
        } else {
            clearAllCookies();
        }
        flushCookies();
    }

    private static HttpCookie getHolderCookie(AuthProviderIchibaWeb.CookieHolder cookieHolder, String c) {
        return cookieHolder.findCookie(c);
    }

    private static String formatCookie(HttpCookie c) {
        return c.getName() + "=" + c.getValue();
    }

    final void setShopCookies(String cookie) {
        // The .shop.example domain attribute makes each cookie reach every shop subdomain, not
        // only the three hosts listed.
        cookieManager.setCookie("www.shop.example", cookie + "; domain=.shop.example");
        cookieManager.setCookie("cart-api.step.shop.example", cookie + "; domain=.shop.example");
        cookieManager.setCookie("sp.basket.step.shop.example", cookie + "; domain=.shop.example");
    }

    private void flushCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Clear all cookies stored by {@link #cookieManager}.
     */
    private void clearAllCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Null means no callback when the removal finishes.
            cookieManager.removeAllCookies(null);
        } else {
            //noinspection deprecation - required below API 21
            cookieManager.removeAllCookie();
        }
    }

    final void saveCartKey(@Nullable String cookie) {
        if (null != cookie) {
            String cartKey = cookie.replace("cart-key=", "").trim();
            cookieStoreService.saveCartKey(cartKey);
        }
    }

    private void saveCookies(@Nullable String valueReturned) {
        if (null != valueReturned) {
            // Dated in the local time zone with the same pattern restoreCookies parses.
            String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
            cookieStoreService.saveAnalyticsCookies(valueReturned);
            cookieStoreService.saveAnalyticsCookieDate(date);
        }
    }

    private void setUidCookies() {
        String scId = AppMeasurementHelper.getVisitorId(context);
        DeviceInformation deviceInfo = new DeviceInformation(context);
        String androidIdEnc = deviceInfo.getDeviceId();
        // Builds "sc_uid=X;rat_uid=Y" and leaves a side empty when its ID is empty. The semicolon
        // is always kept, so with neither ID the value is just ";".
        String inputData = ((TextUtils.isEmpty(scId)) ? "" : "sc_uid=" + scId)
                + ";" + ((TextUtils.isEmpty(androidIdEnc)) ? "" : "rat_uid=" + androidIdEnc);

        String encodedData;
        try {
            // Encoding turns ; and = into %3B and %3D, so both IDs fit inside one quoted ra_uid
            // value.
            encodedData = URLEncoder.encode(inputData, "UTF-8");
            String cookieString = "ra_uid=" + "\"" + encodedData + "\"";
            cookieManager.setCookie(".shop.example", cookieString);
            cookieManager.setCookie(".mall.example", cookieString);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
        }
    }
}
