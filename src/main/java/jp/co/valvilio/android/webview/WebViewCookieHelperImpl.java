/*
 * Keeps the shared CookieHelper store in step with device, tracking and login state, and copies it
 * into a WebView. syncCookies saves a URL-encoded device tracking cookie and the RatTracker
 * cookie, then copies the store to the WebView. initLoginCookies requests a token;
 * applyLoginResponse then either saves the login cookies from the response or resets the store.
 * restoreCookies saves again the cart cookies already present for a URL.
 */
package jp.co.valvilio.android.webview;

import android.os.AsyncTask;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.api.rae.engine.model.TokenResult;
import jp.co.valvilio.ichiba.api.common.Cookie;
import jp.co.valvilio.ichiba.api.common.kotlin.StringKt;
import jp.co.valvilio.ichiba.common.cookie.CookieFactory;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.cookie.CookieKey;
import jp.co.valvilio.ichiba.common.cookie.Domain;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.lib.usersdk.v496.AuthProviderIchibaWeb;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

/**
 * Handler providing access to cookie-related operations on the WebView
 */
public class WebViewCookieHelperImpl implements WebViewCookieHelper {
    public AdvertisingInfoManager advertisingInfoManager;
    public DeviceInformation deviceInformation;
    public RatTracker ratTracker;
    public CookieHelper cookieHelper;

    @Inject
    public WebViewCookieHelperImpl(AdvertisingInfoManager advertisingInfoManager,
                               DeviceInformation deviceInformation,
                               RatTracker ratTracker,
                               CookieHelper cookieHelper) {
        this.advertisingInfoManager = advertisingInfoManager;
        this.deviceInformation = deviceInformation;
        this.ratTracker = ratTracker;
        this.cookieHelper = cookieHelper;
        // flushCookies runs on every construction, before any other call on this instance.
        cookieHelper.flushCookies();
    }

    @Override
    public void syncCookies(WebView webView, @Nullable String url) {
        // The device cookie is saved first and the tracker cookie second, so both are in the store
        // before syncCookiesToWebView copies it. A null webView still updates the store.
        syncDeviceCookies();

        // Sync rat tracker cookie
        Cookie ratTrackerCookie = ratTracker.getCookie();
        if (ratTrackerCookie != null) {
            cookieHelper.saveCookie(ratTrackerCookie);
        }

        // Update WebView
        if (webView != null) {
            cookieHelper.syncCookiesToWebView(webView);
        }
    }

    @Override
    public void clearCookies() {
        // Passing null takes the reset branch of applyLoginResponse, so logout and the
        // not-logged-in case share one path.
        applyLoginResponse(null);
    }

    @Override
    public AsyncTask<?, ?, ?> initLoginCookies(@Nullable LoginCookieInitializationSuccessCallback
                                                            loginCookieInitializationSuccessCallback,
                                                    @Nullable LoginCookieInitializationErrorCallback loginCookieInitializationErrorCallback) {
        return LoginHelper.requestToken("cookie_rz",
                new LoginHelper.AuthCallback<AuthResponse<TokenResult>>() {
                    @Override
                    public void onAuthSuccess(AuthResponse response) {
                        applyLoginResponse(response);
                        if (loginCookieInitializationSuccessCallback != null) {
                            loginCookieInitializationSuccessCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onAuthError(Exception e) {
                        // NotLoggedInException counts as success: the store is reset and the
                        // success callback fires. Only other errors reach the error callback, and
                        // in that case the store is left unchanged.
                        if (e instanceof NotLoggedInException) {
                            applyLoginResponse(null);
                            if (loginCookieInitializationSuccessCallback != null) {
                                loginCookieInitializationSuccessCallback.onSuccess();
                            }
                        } else if (loginCookieInitializationErrorCallback != null) {
                            loginCookieInitializationErrorCallback.onError();
                        }
                    }
                });
    }

    @Override
    public void restoreCookies(String url) {
        /* Restore cart cookies */
        if (StringKt.isNullOrEmpty(url)) {
            return;
        }

        String currentStringCookies = cookieHelper.getCookie(url);
        if (currentStringCookies == null) {
            return;
        }

        // The whole cookie string is checked first, so it is split only when a cart or SF name
        // appears somewhere in it.
        if (currentStringCookies.contains(CookieKey.CART_KEY.getCookieName()) ||
                currentStringCookies.contains(CookieKey.SF.getCookieName())) {
            // For a string like "a=1; <cart name>=x; b=2", only the piece containing the cart or
            // SF name is parsed and saved. Pieces after the first keep their leading space when
            // passed to CookieFactory.parseCookie.
            String[] cookies = currentStringCookies.split(";");
            for (String c : cookies) {
                if (c.contains(CookieKey.CART_KEY.getCookieName())) {
                    cookieHelper.saveCookie(CookieFactory.parseCookie(c));
                } else if (c.contains(CookieKey.SF.getCookieName())) {
                    cookieHelper.saveCookie(CookieFactory.parseCookie(c));
                }
            }
        }
    }

    public void applyLoginResponse(@Nullable AuthResponse authResponse) {
        AuthProviderIchibaWeb.CookieHolder cookie = null;
        if (authResponse != null) {
            // The result is cast to CookieHolder, so any other result type throws
            // ClassCastException.
            cookie = (AuthProviderIchibaWeb.CookieHolder) authResponse.getResult();
        }

        // Keys looked up in the cookie holder of the authResponse
        List<CookieKey> cookieKeyList =
                Arrays.asList(
                        CookieKey.RZ,
                        CookieKey.IB,
                        CookieKey.RB);

        // Only the RZ, IB and RB names are copied, and names missing from the holder are skipped.
        // Cookies already in the store are not reset in this branch.
        if (cookie != null) {
            // If cookie is provided, then login
            for (CookieKey cookieKeyObject : cookieKeyList) {
                HttpCookie cookieObject = cookie.getCookie(cookieKeyObject.getCookieName());
                if (cookieObject != null) {
                    // Name, value and secure flag come from the HttpCookie, but the domain is
                    // always the fixed URL from the Domain constant, whatever domain the received
                    // cookie had. Path and expiry are not copied.
                    Cookie rerCookie = new Cookie();
                    rerCookie.setName(cookieObject.getName());
                    rerCookie.setValue(cookieObject.getValue());
                    rerCookie.setDomain(Domain.RAKUTEN_JP.getUrl());
                    rerCookie.setSecure(cookieObject.getSecure());
                    cookieHelper.saveCookie(rerCookie);
                }

            }
        } else {
            // No login cookies, reset the cookies in CookieHelper
            cookieHelper.resetCookies();
        }


    }

    @VisibleForTesting
    public void syncDeviceCookies() {
        // CookieFactory builds one string from advertising, device and tracker data. It is
        // URL-encoded so that characters such as ';' and '=' cannot break the single cookie value
        // that createWebToAppTrackingCookie wraps.
        String cookies =
                CookieFactory.buildCookieString(advertisingInfoManager,
                        deviceInformation,
                        ratTracker);
        try {
            String encodedCookies = URLEncoder.encode(cookies);
            cookieHelper.saveCookie(CookieFactory.createWebToAppTrackingCookie(encodedCookies));
        } catch (UnsupportedEncodingException ignored) {

        }
    }

}
