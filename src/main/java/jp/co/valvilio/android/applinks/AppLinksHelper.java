/*
 * Turns an incoming deep-link intent into the right app screen. parseAppLink sorts the intent's
 * URI by host and scheme into an AppLinksType plus a URL. dispatchLink stores that type in
 * linkType, which later decides how models are tagged and whether the main screen gets a model,
 * and then sends the URL down one of several paths: affiliate cookie and final-URL lookup,
 * redirect handling, common-deeplink rewriting or ad-roll handling. Each path matches the item,
 * www, search and event URL families by regex and opens item detail, shop top, search results, the
 * main activity or an in-app WebView. Any other link type loads in a hidden WebView with a
 * 3-second error-page timeout, and the handled flag lets only the first of page-start routing and
 * that timeout act.
 */
package jp.co.valvilio.android.applinks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.android.volley.RequestQueue;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Set;

import jp.co.valvilio.android.advertising.AdTrackingHelperKt;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.applinks.affiliate.AffiliateService;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.rx.FireAndForgetCompletable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.engine.model.TokenResult;
import jp.co.valvilio.ichiba.api.adrolltracking.AdRollTrackingParam;
import jp.co.valvilio.ichiba.api.common.kotlin.StringKt;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.applink.AppLinkUrl;
import jp.co.valvilio.ichiba.common.cookie.CookieFactory;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.cookie.CookieKey;
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants;
import jp.co.valvilio.ichiba.item.ItemDetailActivity;
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.ichiba.main.MainActivity;
import jp.co.valvilio.ichiba.network.UserAgent;
import jp.co.valvilio.ichiba.network.UserAgentUtils;
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceType;
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID;
import jp.co.valvilio.ichiba.search.filter.store.StoreUUIDBuilder;
import jp.co.valvilio.ichiba.search.result.SearchResultActivity;
import jp.co.valvilio.ichiba.shop.deeplink.ShopDeeplinkHelper;
import jp.co.valvilio.ichiba.shop.launcher.ShopTopBuilder;
import jp.co.valvilio.ichiba.webview.main.WebViewParams;
import jp.co.valvilio.ichiba.webview.main.WebviewConstants;
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity;
import jp.co.valvilio.lib.usersdk.v496.AuthProviderIchibaWeb;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

import kotlin.Unit;

/**
 * A helper class for processing the deeplink URL
 */
public class AppLinksHelper {

    /**
     * Delay in milliseconds after which showErrorPage runs for a URL loaded through
     * loadUrlWithTimeout, unless routing has already marked the link handled.
     */
    private static final int TIMEOUT_MILLISEC = 3000;

    private DefaultPrefectureProvider prefectureProvider;

    private AdvertisingInfoManager advertisingInfoManager;

    private DeviceInformation deviceInformation;

    private LoginService loginService;

    private AppLinksCallback callback;

    private CookieHelper cookieHelper;

    /**
     * Set by fetchRzCookie so cancelPendingRequests can cancel an outstanding token request.
     */
    private AsyncTask<Void, Void, AuthResponse<TokenResult>> tokenTask;

    /**
     * Bound to the main looper, so the timeout posted in loadUrlWithTimeout runs on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Context context;

    /**
     * Off-screen WebView created in setupWebView; it follows generic links and redirects so
     * onPageStarted can route the first usable URL.
     */
    private WebView webView;

    /**
     * Null until dispatchLink stores the parsed type; createAppLinkModel and openMainActivity
     * compare it with RD_DP_RMP_DOMAIN to choose the tracker type and whether to attach a model.
     */
    private AppLinksType linkType;

    private MockService mockService;

    private RatTracker ratTracker;

    /**
     * Referrer from the builder; when non-null it is copied into tracker params and RatConstants
     * by the routing methods.
     */
    private Uri entryUri;

    /**
     * Holds only the most recent item-validity subscription, because each fetchItemDetail call
     * overwrites it; cancelPendingRequests disposes just that one.
     */
    private Disposable pendingDisposable;

    private IchibaClient ichibaClient;

    private RequestQueue requestQueue;

    /**
     * {@code True} once the loaded URL has been routed
     */
    private boolean handled = false;

    private AffiliateService affiliateService;

    private ItemScreenLauncher itemScreenLauncher;

    private ItemDetailRepository itemDetailRepository;

    /**
     * Copies every collaborator from the builder, then creates the hidden WebView at once, so
     * building the helper also builds a WebView with this context.
     */
    public AppLinksHelper(AppLinkHelperBuilder builder) {
        context = builder.getContext();
        cookieHelper = builder.getCookieHelper();
        loginService = builder.getLoginService();
        deviceInformation = builder.getDeviceInformation();
        advertisingInfoManager = builder.getAdvertisingInfoManager();
        prefectureProvider = builder.getPrefectureProvider();
        ratTracker = builder.getTracker();
        entryUri = builder.getReferrer();
        ichibaClient = builder.getClient();
        mockService = builder.getMockService();
        requestQueue = builder.getQueue();
        affiliateService = builder.getAffiliateService();
        itemScreenLauncher = builder.getItemScreenLauncher();
        itemDetailRepository = builder.getItemDetailRepository();
        setupWebView(context);
    }

    /**
     * Enables JavaScript, sets the app's WebView user agent and installs a client that routes the
     * first qualifying page start to a native screen or the in-app WebView.
     */
    public final void setupWebView(Context context) {
        webView = new WebView(context);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(UserAgentUtils.buildUserAgent(context,
                UserAgent.WebView.INSTANCE));

        webView.setWebViewClient(new WebViewClient() {
            // Last URL passed to shouldOverrideUrlLoading; once it is set, page starts for any
            // other URL are ignored.
            private String lastUrl;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // After a link is routed, or the timeout has shown the error page, later page
                // starts in the hidden WebView do nothing.
                if (TextUtils.isEmpty(url) || isHandled()) return;
                // Example: if loading was last overridden to URL A, a page start for URL B is
                // skipped; before any override lastUrl is null, so every page start is considered.
                if (!TextUtils.isEmpty(lastUrl) && !url.equals(lastUrl)) return;

                // Item pages try the shop-top builder first and otherwise go through the item
                // validity check, because allowWebPayload is true.
                if (url.matches("^https://item.shop.example/.*")) {
                    setHandled(true);
                    handleShopUrl(url, null, true);
                } else if (url.matches("^https://www.shop.example/?.*")) {
                    // Category paths with a numeric ID go to search results, the bare root "/"
                    // opens the main screen without a model, and other www pages open a shop top
                    // or the WebView.
                    if (url.matches("^https://www.shop.example/category/\\d+/?.*")) {
                        handleCategoryUrl(url);
                    } else if (isRootUrlOf(url)) {
                        openMainActivity(false, url);
                    } else {
                        handleShopUrl(url, null, false);
                    }
                    setHandled(true);
                } else if (url.matches("^https://search.shop.example/.*")) {
                    setHandled(true);
                    handleSearchUrl(url);
                } else if (url.matches("^https://event.shop.example/?.*")) {
                    setHandled(true);
                    openInWebView(url);
                } else if (!url.contains("pt.afl.shop.example")
                        && !url.contains("hb.afl.shop.example")) {
                    setHandled(true);
                    openInWebView(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Records the URL before deferring to the default client behaviour, so the next
                // onPageStarted is only accepted for this same URL.
                lastUrl = url;
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private boolean isHandled() {
        return handled;
    }

    /**
     * Assigns the flag and returns the value just stored.
     */
    private boolean setHandled(boolean handled) {
        return this.handled = handled;
    }

    public final boolean isRootUrlOf(String url) {
        final Uri uri = Uri.parse(url);

        return uri.getPath() != null && uri.getPath().equals("/");
    }

    /**
     * Only null is checked, so "?lp=&tr=" still counts as having both parameters.
     */
    public final boolean hasLandingAndTrackParams(Uri uri) {
        return uri.getQueryParameter("lp") != null && uri.getQueryParameter("tr") != null;
    }

    /**
     * The model is always built, which may append deeplink_source, but it is attached to the
     * intent only for RD_DP_RMP_DOMAIN links or when isDeepLink is true; otherwise MainActivity
     * starts with a plain intent.
     */
    @VisibleForTesting
    public void openMainActivity(boolean isDeepLink, String url) {
        Intent intent = new Intent(context, MainActivity.class);
        AppLinkModel model = createAppLinkModel(MainActivity.class.getSimpleName(), url);
        if (linkType == AppLinksType.RD_DP_RMP_DOMAIN) {
            intent.putExtra("applink_model_intent", model);
        } else if (isDeepLink) {
            intent.putExtra("applink_model_intent", model);
        }

        context.startActivity(intent);

        if (callback != null) {
            callback.onFinished();
        }
    }

    public final void fetchItemDetail(@NonNull final String url,
                                      @Nullable final AdRollTrackingParam trackingParam) {
        // Asks the repository whether the URL is a valid item; a null response, an error response
        // or a failed stream falls back to the web, and only a valid item launches item detail.
        // All work happens in the doOn hooks, and the empty subscribe consumers keep errors from
        // reaching RxJava's global handler.
        pendingDisposable = itemDetailRepository.isValidItem(url).compose(Transformers.defaultAndroidSingle())
                .doOnSuccess(response -> {
                    if (response == null) {
                        fallbackToWeb(url, trackingParam);
                    } else if (response.hasError()) {
                        fallbackToWeb(url, trackingParam);
                    } else {
                        AppLinkModel model = createAppLinkModel(ItemDetailActivity.class.getSimpleName(), url);
                        // Tracks the click with the model's URL, which for non-RMP link types may
                        // carry the appended deeplink_source=affiliate.
                        trackItemClick(model.getUrl());
                        TransitionTrackerParam transitionTrackerParam;
                        transitionTrackerParam = new TransitionTrackerParam();
                        transitionTrackerParam.setEventType("pv");

                        if (entryUri != null) {
                            transitionTrackerParam.setReferrer(entryUri.toString());
                            RatConstants.setValue(entryUri.toString());
                        }

                        transitionTrackerParam.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK);

                        if (trackingParam != null && !TextUtils.isEmpty(trackingParam.getAi())) {
                            transitionTrackerParam.mergeCustomParams(buildTrackerParam(trackingParam.getAi()));
                            try {
                                String encodedUrl = encodeQueryParams(trackingParam.getUrl());
                                model.setUrl(encodedUrl);
                                transitionTrackerParam.setUrl(URLDecoder.decode(encodedUrl, "UTF-8"));
                            } catch (Exception ex) {
                                Logger.error(ex);
                            }
                            transitionTrackerParam.putParam("target_ele", "redirect_deeplink.Open");
                            // The ad-roll tracking request is sent from here only when a valid
                            // item opens; the fallback path opens the ad-roll URL in the WebView
                            // instead.
                            sendAdRollTracking(trackingParam);
                        } else {
                            transitionTrackerParam.setUrl(model.getUrl());
                            transitionTrackerParam.putParam("target_ele", "affiliate_deeplink.Open");
                        }

                        Intent intent = new ItemDetailBuilder()
                                .setItemUrl(url)
                                .setTrackingParam(transitionTrackerParam)
                                .setSearchFrom(24)
                                .buildIntent(context);

                        intent.putExtra("applink_model_intent", model);
                        itemScreenLauncher.launch(context, intent);
                    }

                    // Runs after both the valid-item launch and the web fallback from the success
                    // hook.
                    if (callback != null) {
                        callback.onFinished();
                    }
                })
                .doOnError(throwable -> {
                    fallbackToWeb(url, trackingParam);

                    if (callback != null) {
                        callback.onFinished();
                    }
                })
                .subscribe(response -> { }, throwable -> { });
    }

    public void openSearchResult(@Nullable String keyword, @Nullable String genreId, AppLinkModel model) {
        // Plus signs become spaces and the result is trimmed, so "shoes+red " becomes "shoes red";
        // a null or empty keyword becomes "".
        if (!TextUtils.isEmpty(keyword)) {
            keyword = keyword.replace("+", " ").trim();
        } else {
            keyword = "";
        }
        int parsedGenreId;
        // A null, non-numeric or out-of-range genre ID makes parseInt throw, so the genre becomes
        // 0.
        try {
            parsedGenreId = Integer.parseInt(genreId);
        } catch (Exception e) {
            parsedGenreId = 0;
        }
        StoreUUID storeUUID = new StoreUUIDBuilder
                .FilterBuilder(prefectureProvider)
                .setKeyword(keyword)
                .setGenreId(parsedGenreId)
                .setSearchSource(SearchSourceType.DeepLink.INSTANCE)
                .build();

        TransitionTrackerParam transitionTrackerParam;
        transitionTrackerParam = new TransitionTrackerParam();
        transitionTrackerParam.setEventType("pv");

        if (model != null) {
            transitionTrackerParam.setUrl(model.getUrl());
            // The redirect target element is set only for models tagged RedirectRMP, that is,
            // models created while linkType is RD_DP_RMP_DOMAIN.
            if (model.getType() == AppLinkModel.TrackerType.RedirectRMP.INSTANCE) {
                transitionTrackerParam.setTargetElement("redirect_deeplink.Open");
            }
        }
        if (entryUri != null) {
            transitionTrackerParam.setReferrer(entryUri.toString());
            RatConstants.setValue(entryUri.toString());
        }

        Intent intent = SearchResultActivity.createIntent(context, storeUUID, transitionTrackerParam);
        context.startActivity(intent);
        trackClick(model.getUrl());

        if (callback != null) {
            callback.onFinished();
        }
    }

    @VisibleForTesting
    public void openShopTop(ShopTopBuilder shopTopBuilder, String url) {
        // The shop-top tracker param carries only the URL, with no referrer or event type.
        TransitionTrackerParam param = new TransitionTrackerParam();
        param.setUrl(url);

        context.startActivity(shopTopBuilder.setTrackerParam(param)
                .build(context));

        if (callback != null) {
            callback.onFinished();
        }
    }

    public void handleCategoryUrl(String url) {
        // Falls back to the WebView when the decoded URL is empty or the query holds anything
        // other than nothing or exactly scid and sc2id.
        if (TextUtils.isEmpty(Uri.decode(url)) || hasUnsupportedQuery(url)) {
            openInWebView(url);
            return;
        }

        // Extract the genre ID that follows "category/" in the path
        String keyword = "";
        String genreId = null;
        int start = url.indexOf("category") + "category".length() + 1;
        int end = start;
        while (end < url.length() && Character.isDigit(url.charAt(end))) end++;
        if (end > start) genreId = url.substring(start, end);

        // The model is not encoded, so it keeps the raw URL.
        AppLinkModel model = createModel(false, url);
        openSearchResult(keyword, genreId, model);
    }

    public final void loadUrlWithTimeout(final WebView webView, final String url) {
        // Cookies are synced before the load so the request carries them. The timeout is posted
        // every time and is never removed here; it relies on the handled flag to become a no-op.
        cookieHelper.syncCookiesToWebView(webView);
        webView.loadUrl(url);
        handler.postDelayed(() -> showErrorPage(url, webView), TIMEOUT_MILLISEC);
    }

    private void showErrorPage(String url, WebView webView) {
        // Marks the link handled first, so any page start that fires after the error page loads no
        // longer routes.
        if (handled) return;

        handled = true;
        final String param = "url";
        final String errorPageUrl = "https://xml.affiliate.shop.example/deeplink/error.html";
        // The original URL is passed to the error page as its "url" query parameter.
        Uri uri = Uri.parse(errorPageUrl).buildUpon().appendQueryParameter(param, url).build();

        webView.stopLoading();
        webView.loadUrl(uri.toString());

        // After the error page loads, the user is also sent to the main screen, without a model
        // unless linkType is RD_DP_RMP_DOMAIN.
        openMainActivity(false, url);

        if (callback != null) {
            callback.onFinished();
        }
    }

    public final RatTrackerParam buildTrackerParam(String ai) {
        // The ai value is stored with empty session and type strings under the ad-tracking keys.
        RatTrackerParam trackerParam = new TransitionTrackerParam();
        trackerParam.putCustomString(AdTrackingHelperKt.iasAiParam, ai);
        trackerParam.putCustomString(AdTrackingHelperKt.iasSessionParam, "");
        trackerParam.putCustomString(AdTrackingHelperKt.iasTypeParam, "");
        return trackerParam;
    }

    /**
     * Parse the given app link
     *
     * @param intent The intent
     * @return A pair containing the link type and the actual URL
     */
    @VisibleForTesting
    public Pair<AppLinksType, String> parseAppLink(Intent intent) {
        if (intent == null) return null;

        final String action = intent.getAction();
        Uri data = intent.getData();

        // The raw intent data is passed to Adjust for every non-null intent, before the action or
        // data are checked.
        Adjust.processDeeplink(new AdjustDeeplink(data), context);

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // Normalizing first means a shop-app affiliate wrapper is classified by the host of
            // its real https URL.
            data = normalizeUri(data);

            String host = data.getHost();
            if ("hb.afl.shop.example".equals(host)) {
                String uri = data.buildUpon()
                        .appendQueryParameter("os_type", "android")
                        .toString();
                return new Pair<>(AppLinksType.AFFILIATE_HB_DOMAIN, uri);
            } else if ("rd.shop.example".equals(host)) {
                // The target is the decoded R2 parameter when present, otherwise the whole link.
                return new Pair<>(AppLinksType.REDIRECT, getRedirectTarget(data));
            } else if (AppLinkUrl.isAppLinkHost(host)) {
                return new Pair<>(AppLinksType.RD_DP_RMP_DOMAIN, data.toString());
            } else if ("shop-app".equals(data.getScheme())
                    && data.getPath().startsWith("/common")) {
                return new Pair<>(AppLinksType.COMMON_DEEPLINK, data.toString());
            } else {
                return null;
            }
        }

        return null;
    }

    /**
     * Append "deeplink_source" param to the URL if expected.
     */
    public final String appendAffiliateSource(String url) {
        // An empty URL, or one already marked with deeplink_source=affiliate, is returned
        // unchanged.
        if (TextUtils.isEmpty(url)) return url;
        if (url.contains("deeplink_source=affiliate")) return url;
        if (!StringKt.matchesAnyRegex(url,
                "^https://item.shop.example/.*",
                "^https://www.shop.example/?.*",
                "^https://search.shop.example/.*",
                "^https://event.shop.example/?.*") && StringKt.containsAny(url,
                "pt.afl.shop.example", "hb.afl.shop.example")) {
            return url;
        }

        Uri uri = Uri.parse(url);
        return uri.buildUpon().appendQueryParameter("deeplink_source", "affiliate").build().toString();
    }

    public void cancelPendingRequests() {
        // Disposes the latest item check and cancels the token task with interruption; a timeout
        // already posted on the handler is not removed here.
        if (pendingDisposable != null) {
            pendingDisposable.dispose();
        }

        if (tokenTask != null) {
            tokenTask.cancel(true);
        }
    }

    public boolean hasUnsupportedQuery(String url) {
        // Examples: no query gives false, "?scid=1&sc2id=2" gives false, "?scid=1" gives true,
        // "?a=1&b=2" gives true, and an empty URL gives true.
        if (TextUtils.isEmpty(url)) return true;

        Uri uri = Uri.parse(url);
        Set<String> paramNames = uri.getQueryParameterNames();
        if (paramNames.size() == 0) {
            return false;
        } else if (paramNames.size() != 2) {
            return true;
        } else if (!paramNames.contains("scid") || !paramNames.contains("sc2id")) {
            return true;
        }

        return false;
    }

    @VisibleForTesting
    public void openInWebView(String url) {
        AppLinkModel model = createAppLinkModel(WebViewActivity.class.getSimpleName(), url);

        // WebviewConstants gets the URL only when a referrer exists, together with the RAT
        // referrer value.
        if (entryUri != null) {
            RatConstants.setValue(entryUri.toString());
            WebviewConstants.setUrl(model.getUrl());
        }
        
        TransitionTrackerParam transitionTrackerParam = new TransitionTrackerParam();
        transitionTrackerParam.setUrl(model.getUrl());

        new WebViewParams.Builder()
                .setUrl(model.getUrl())
                .setTransitionParam(transitionTrackerParam)
                .startActivity(context);

        // Stop the hidden WebView's loading later on the main thread, not synchronously here
        webView.post(() -> stopWebViewLoading());

        if (callback != null) {
            callback.onFinished();
        }
    }

    private void stopWebViewLoading() {
        webView.stopLoading();
    }

    public final AppLinkModel createAppLinkModel(String destination, String url) {
        AppLinkModel appLinkModel;
        // RD_DP_RMP_DOMAIN keeps the URL as given and tags it RedirectRMP; every other link type,
        // including a null linkType before dispatch, appends the affiliate source and tags it
        // Affiliate.
        if (linkType == AppLinksType.RD_DP_RMP_DOMAIN) {
            appLinkModel = new AppLinkModel(destination, url, AppLinkModel.TrackerType.RedirectRMP.INSTANCE);
        } else {
            appLinkModel = new AppLinkModel(destination, appendAffiliateSource(url), AppLinkModel.TrackerType.Affiliate.INSTANCE);
        }
        return appLinkModel;
    }

    public final void fallbackToWeb(@NonNull final String url,
                                    @Nullable final AdRollTrackingParam trackingParam) {
        // With a tracking param, dispEnv is set to "appWeb" on that same object and the WebView
        // opens the ad-roll URL instead of the item URL.
        String urlForFallback = url;
        if (trackingParam != null) {
            trackingParam.setDispEnv("appWeb");
            urlForFallback = buildAdRollUrl(trackingParam);
        }
        openInWebView(urlForFallback);
    }

    public final String buildAdRollUrl(AdRollTrackingParam trackingParam) {
        // Appends with "&", so the tracking URL is expected to have a query already. Example:
        // "...market?lp=X&tr=Y" with ai "abc" gives
        // "...market?lp=X&tr=Y&aid=abc&dispEnv=appWeb&osType=android". Values are inserted without
        // encoding, and a null value is written as "null".
        return trackingParam.getUrl() +
                String.format("&aid=%s&dispEnv=%s&osType=%s", trackingParam.getAi(),
                        trackingParam.getDispEnv(), "android");
    }

    /**
     * Handles link to shop
     *
     * @param url             The URL to be processed
     * @param trackingParam   The trackingParam to sendAdRollTracking
     * @param allowWebPayload {@code true} to try the URL as an item page, {@code false} to
     *                        open it in the WebView when it is not a shop top
     */
    public void handleShopUrl(String url,
                              AdRollTrackingParam trackingParam,
                              boolean allowWebPayload) {
        Uri uri = Uri.parse(url);

        // A null builder means the URL is not a shop top.
        ShopTopBuilder shopTopBuilder = ShopDeeplinkHelper.buildShopTopBuilder(uri);
        if (shopTopBuilder != null) {
            openShopTop(shopTopBuilder, url);
        } else {
            if (allowWebPayload) {
                fetchItemDetail(url, trackingParam);
            } else {
                openInWebView(url);
            }
        }
    }

    public final void handleCommonDeeplink(String url) {
        Uri uri = Uri.parse(url);

        if ("shop-app".equals(uri.getScheme())
                && "app.shop.example".equals(uri.getHost())
                && !TextUtils.isEmpty(uri.getPath())
                && uri.getPath().startsWith("/common")) {
            url = url.replace("shop-app://app.shop.example/common", "https://rd-dp.rmp.shop.example/market");
            uri = Uri.parse(url);
        }

        handleAdRollUrl(uri.toString());
    }

    public final String getTrackingParamName(Uri uri) {
        // Names the parameter reported as the error when the pair is incomplete: "lp" when lp is
        // present and tr is missing, otherwise "tr", even when both are absent.
        return uri.getQueryParameterNames().contains("lp") ? "lp" : "tr";
    }

    @VisibleForTesting
    public AppLinkModel createModel(boolean shouldEncode, String url) {
        // Any deeplink_source added by createAppLinkModel is overwritten below, because both
        // branches set the model URL again; only the tracker type survives. If encoding fails, the
        // raw URL is used.
        AppLinkModel model = createAppLinkModel(SearchResultActivity.class.getSimpleName(), url);
        if (shouldEncode) {
            try {
                String encodedUrl = encodeQueryParams(url);
                model.setUrl(encodedUrl);
            } catch (UnsupportedEncodingException e) {
                Logger.error(e);
                model.setUrl(url);
            }
        } else {
            model.setUrl(url);
        }
        return model;
    }

    public void setCallback(AppLinksCallback callback) {
        // Set this before dispatching, because dispatchLink with a null link and handleDeepLink
        // with an empty URL call onFinished without a null check.
        this.callback = callback;
    }

    /**
     * Saves the tracking cookies before the URL is resolved.
     *
     * @param url The URL to be processed
     * @return {@code true} if the cookies were saved, {@code false} otherwise
     */
    public final boolean prepareCookies(final String url) {
        // An empty URL returns false without opening anything, while a missing RAT tracker name
        // opens the WebView before returning false.
        if (TextUtils.isEmpty(url)) return false;
        if (TextUtils.isEmpty(com.valvilio.tech.mobile.analytics.RatTracker.getInstance().trackerName())) {
            openInWebView(url);
            return false;
        }

        // The tracking string is URL-encoded and saved as the web-to-app cookie, and the tracker's
        // cookie value, or "" when it has none, is saved as the rp cookie.
        String rTag = CookieFactory.buildCookieString(advertisingInfoManager, deviceInformation, ratTracker);
        String encodedRTag = URLEncoder.encode(rTag);
        try {
            cookieHelper.saveCookie(CookieFactory.createWebToAppTrackingCookie(encodedRTag));
            cookieHelper.saveCookie(CookieFactory.createRpCookie(ratTracker.getCookie() != null ? ratTracker.getCookie().getValue() : ""));
        } catch (UnsupportedEncodingException e) {
            return false;
        }

        return true;
    }

    public final String encodeQueryParams(String url) throws UnsupportedEncodingException {
        Uri uri = Uri.parse(url);
        StringBuilder sb = new StringBuilder();
        for (String name : uri.getQueryParameterNames()) {
            if (name.equalsIgnoreCase("tr")) {
                continue;
            }
            if (!name.equalsIgnoreCase("lp")) {
                sb.append(name).append("=");
            }
            sb.append(uri.getQueryParameter(name)).append("&");
        }

        // Drops the trailing "&"; a URL with no query yields an empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        Logger.debug("Encoded URL -> " + URLEncoder.encode(sb.toString(), "UTF-8"));

        return URLEncoder.encode(sb.toString(), "UTF-8");
    }

    @Nullable
    @VisibleForTesting
    public String getRedirectTarget(Uri link) {
        // A null link gives null, and a missing or empty R2 gives the full link string.
        if (link == null) return null;

        String r2 = link.getQueryParameter("R2");

        return !TextUtils.isEmpty(r2) ? r2 : link.toString();
    }

    public final void trackItemClick(final String url) {
        // Item-click event with the referrer when known.
        ItemClickTrackerParam trackerParam = new ItemClickTrackerParam();
        if (entryUri != null) {
            trackerParam.setReferrer(entryUri.toString());
        }
        trackerParam.setUrl(url);
        ratTracker.track(trackerParam);
    }

    public final void trackClick(final String url) {
        // Generic click event, used after search results open.
        ClickTrackerParam clickTrackerParam = new ClickTrackerParam();
        if (entryUri != null) {
            clickTrackerParam.setReferrer(entryUri.toString());
        }
        clickTrackerParam.setUrl(url);
        ratTracker.track(clickTrackerParam);
    }

    /**
     * Transforms the original URI into a "good" URI.
     *
     * @param original The original URI passed in
     * @return A "good" URI
     */
    public Uri normalizeUri(@NonNull Uri original) {
        boolean matched = "shop-app".equals(original.getScheme())
                && "app.shop.example".equals(original.getHost())
                && !TextUtils.isEmpty(original.getPath())
                && original.getPath().startsWith("/affiliate");

        // Turn the wrapped affiliate path back into a plain https URL
        if (matched) {
            return Uri.parse(original.toString()
                    .replace("shop-app://app.shop.example/affiliate/https/",
                            "https://"));
        }

        return original;
    }

    public final void sendAdRollTracking(AdRollTrackingParam trackingParam) {
        // raUid gets the tracking string without the URL encoding applied in prepareCookies.
        String rTag = CookieFactory
                .buildCookieString(advertisingInfoManager, deviceInformation, ratTracker);
        trackingParam.setRaUid(rTag);

        // When an RZ value is received it is stored as rp; otherwise the tracker's cookie value,
        // if any, is stored as rz. In both cases the request is queued on the Volley queue and
        // handed to FireAndForgetCompletable.
        fetchRzCookie(new RZCookieCallback() {
            @Override
            public void onCookieReceived(String rpCookie) {
                trackingParam.setRp(rpCookie);
                BaseRequest<Void> request = ichibaClient.adRollTracking(trackingParam);
                request.queue(requestQueue);

                FireAndForgetCompletable.fireAndForgetCallable(
                        () -> request, Transformers.defaultCompletable());
            }

            @Override
            public void onError() {
                if (ratTracker.getCookie() != null) {
                    trackingParam.setRz(ratTracker.getCookie().getValue());
                }
                BaseRequest<Void> request = ichibaClient.adRollTracking(trackingParam);
                request.queue(requestQueue);

                FireAndForgetCompletable.fireAndForgetCallable(
                        () -> request, Transformers.defaultCompletable());
            }
        });
    }

    /**
     * Fetches the RZ cookie through the login SDK and saves it.
     *
     * @param callback The callback for when cookie is received from auth call
     */
    public final void fetchRzCookie(final RZCookieCallback callback) {
        // A logged-out user gets onError synchronously, before any token request starts.
        if (!loginService.isLoggedIn()) {
            callback.onError();
            return;
        }
        tokenTask = LoginHelper.requestToken("cookie_rz", new LoginHelper.AuthCallback<AuthResponse<TokenResult>>() {
            @Override
            public void onAuthSuccess(final AuthResponse authResponse) {
                // The auth result is cast to the SDK's CookieHolder; a missing RZ cookie reports
                // onError, and a found one is saved locally before the callback gets its value.
                AuthProviderIchibaWeb.CookieHolder cookieHolder = (AuthProviderIchibaWeb.CookieHolder) authResponse.getResult();
                HttpCookie rzCookie = cookieHolder.getCookie(CookieKey.RZ.getCookieName());
                if (rzCookie != null) {
                    cookieHelper.saveCookie(CookieFactory.createRzCookie(rzCookie.getValue()));
                    callback.onCookieReceived(rzCookie.getValue());
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onAuthError(final Exception authException) {
                callback.onError();
            }
        });
    }

    public final void loadWithRzCookie(String url) {
        // Both outcomes lead to the same final-URL lookup, so the RZ fetch matters only for the
        // cookie it saves. A resolved URL goes through handleDeepLink, and a failed lookup opens
        // the requested URL in the WebView.
        fetchRzCookie(new RZCookieCallback() {
            @Override
            public void onCookieReceived(String rzCookie) {
                fetchFinalUrl();
            }

            @Override
            public void onError() {
                fetchFinalUrl();
            }

            private void fetchFinalUrl() {
                affiliateService.fetchFinalUrl(
                        url,
                        finalUrl -> {
                            handleDeepLink(finalUrl);
                            return Unit.INSTANCE;
                        },
                        (requestUrl, throwable) -> {
                            openInWebView(requestUrl);
                            return Unit.INSTANCE;
                        });
            }
        });
    }

    @VisibleForTesting
    public void loadWithCookies(String url, WebView view) {
        // When prepareCookies fails for a non-empty URL, this branch opens the WebView as well.
        if (TextUtils.isEmpty(url)) return;

        if (prepareCookies(url)) {
            loadWithRzCookie(url);
        } else {
            openInWebView(url);
        }
    }

    /**
     * Dispatches the link by its type
     *
     * @param link The link type and the URL
     */
    @VisibleForTesting
    public void dispatchLink(Pair<AppLinksType, String> link) {
        // A null link ends routing at once, so callback must already be set.
        if (link == null) {
            callback.onFinished();
            return;
        }

        // Stored before routing, because createAppLinkModel and openMainActivity read it while
        // this call is still running.
        this.linkType = link.first;

        switch (link.first) {
            case AFFILIATE_HB_DOMAIN:
                this.loadWithCookies(link.second, webView);
                break;
            case REDIRECT:
                this.handleRedirectUrl(link.second);
                break;
            case COMMON_DEEPLINK:
                handleCommonDeeplink(link.second);
                break;
            case RD_DP_RMP_DOMAIN:
                this.handleAdRollUrl(link.second);
                break;
            default:
                // Any other type loads in the hidden WebView, where onPageStarted or the timeout
                // decides the screen.
                loadUrlWithTimeout(webView, link.second);
        }
    }

    @VisibleForTesting
    public void handleRedirectUrl(String url) {
        // An empty URL returns without calling the callback.
        if (TextUtils.isEmpty(url)) return;

        // Item URLs go through the validity check with no ad-roll param, search URLs are parsed
        // natively and everything else, www pages included, opens in the WebView.
        if (url.matches("^https://item.shop.example/.*")) {
            fetchItemDetail(url, null);
        } else if (url.matches("^https://search.shop.example/.*")) {
            handleSearchUrl(url);
        } else {
            openInWebView(url);
        }
    }

    @VisibleForTesting
    public void handleAdRollUrl(String url) {
        if (TextUtils.isEmpty(url)) return;

        Uri uri = Uri.parse(url);

        // First, setup adroll tracking param
        AdRollTrackingParam trackingParam = new AdRollTrackingParam();
        trackingParam.setRequestURL(AppLinkUrl.getApiUrl(mockService));
        trackingParam.setUrl(url);

        // Check if url has "lp" && "tr" params
        if (hasLandingAndTrackParams(uri)) {
            // An ad-tracking ID is created only when both lp and tr exist, and lp's decoded value
            // becomes the landing URL.
            trackingParam.setAi(AdTrackingHelperKt.createAdTrackingId(context));
            Logger.debug("Landing url: " + uri.getQueryParameter("lp"));
            handleAdRollLanding(uri.getQueryParameter("lp"), trackingParam);
        } else {
            // Missing parameters record a failed ad-roll event, then open the main screen; only
            // RD_DP_RMP_DOMAIN links attach a model there.
            trackingParam.setErr(getTrackingParamName(uri));
            trackingParam.setSuccess(false);
            sendAdRollTracking(trackingParam);
            openMainActivity(false, url);
        }
    }

    @VisibleForTesting
    public final void handleAdRollLanding(String landingUrl, AdRollTrackingParam trackingParam) {
        // Called only with lp present, so landingUrl is non-null. Item landings try shop top first
        // and otherwise run the item check carrying the ad-roll param.
        if (landingUrl.matches("^https://item.shop.example/.*")) {
            handleShopUrl(landingUrl, trackingParam, true);
        } else if (landingUrl.matches("^https://www.shop.example/?.*")) {

            if (landingUrl.matches("^https://www.shop.example/category/\\d+/?.*")) {
                // SearchDeepLinkHelper chooses which of the four callbacks runs: a WebView
                // fallback with the landing URL, a search-results launch, sending the tracking
                // request, or building the ad-roll URL.
                SearchDeepLinkHelper.handleCategoryDeepLink(
                    landingUrl,
                    trackingParam,
                    unusedLandingUrl -> {
                        openInWebViewFallback(landingUrl, unusedLandingUrl);
                        return Unit.INSTANCE;
                    },
                    (keyword, genreId, urlForModel) -> {
                        handleCategorySearch(trackingParam, keyword, genreId, urlForModel);
                        return Unit.INSTANCE;
                    },
                    receivedTrackingParam -> {
                        handleAdRollTracking(receivedTrackingParam);
                        return Unit.INSTANCE;
                    },
                    unusedTrackingParam -> {
                        return adRollUrlFor(trackingParam, unusedTrackingParam);
                    });
            } else if (isRootUrlOf(landingUrl)) {
                // A root landing counts as success, so tracking is sent before the main screen
                // opens.
                sendAdRollTracking(trackingParam);
                openMainActivity(false, landingUrl);
            } else {
                ShopTopBuilder builder = ShopDeeplinkHelper.buildShopTopBuilder(
                        Uri.parse(landingUrl));

                if (builder != null) {
                    openShopTop(builder, landingUrl);
                } else {
                    // dispEnv must be set before buildAdRollUrl, which reads it into the URL.
                    trackingParam.setDispEnv("appWeb");
                    openInWebView(buildAdRollUrl(trackingParam));
                }
            }

        } else if (landingUrl.matches("^https://search.shop.example/.*")) {
            SearchDeepLinkHelper.handleSearchDeepLink(
                landingUrl,
                trackingParam,
                unusedLandingUrl -> {
                    openInWebViewSearchFallback(landingUrl, unusedLandingUrl);
                    return Unit.INSTANCE;
                },
                (keyword, section2, urlForModel) -> {
                    handleSearchSearch(trackingParam, keyword, section2, urlForModel);
                    return Unit.INSTANCE;
                },
                receivedTrackingParam -> {
                    handleSearchAdRollTracking(receivedTrackingParam);
                    return Unit.INSTANCE;
                },
                unusedTrackingParam -> {
                    return searchAdRollUrlFor(trackingParam, unusedTrackingParam);
                });
        } else {
            // Landings outside the shop families open the ad-roll URL in the WebView without
            // sending tracking from here.
            trackingParam.setDispEnv("appWeb");
            openInWebView(buildAdRollUrl(trackingParam));
        }
    }

    private Unit openInWebViewFallback(String landingUrl, String unusedLandingUrl) {
        openInWebView(landingUrl);
        return Unit.INSTANCE;
    }

    private Unit handleCategorySearch(
            AdRollTrackingParam trackingParam, String keyword, String genreId, String urlForModel) {
        // The model comes from the full ad-roll tracking URL, encoded, so its URL becomes the
        // encoded query of that URL rather than the landing URL.
        AppLinkModel model = createModel(true, trackingParam.getUrl());
        openSearchResult(keyword, genreId, model);
        return Unit.INSTANCE;
    }

    private Unit handleAdRollTracking(AdRollTrackingParam trackingParam) {
        sendAdRollTracking(trackingParam);
        return Unit.INSTANCE;
    }

    private String adRollUrlFor(AdRollTrackingParam trackingParam, AdRollTrackingParam unusedTrackingParam) {
        return buildAdRollUrl(trackingParam);
    }

    private Unit openInWebViewSearchFallback(String landingUrl, String section2) {
        openInWebView(landingUrl);
        return Unit.INSTANCE;
    }

    private Unit handleSearchSearch(
            AdRollTrackingParam trackingParam, String keyword, String section2, String urlForModel) {
        // As in handleCategorySearch, the model URL is the encoded query of the tracking URL, and
        // section2 is passed to openSearchResult as the genre ID.
        AppLinkModel model = createModel(true, trackingParam.getUrl());
        openSearchResult(keyword, section2, model);
        return Unit.INSTANCE;
    }

    private Unit handleSearchAdRollTracking(AdRollTrackingParam trackingParam) {
        sendAdRollTracking(trackingParam);
        return Unit.INSTANCE;
    }

    private String searchAdRollUrlFor(AdRollTrackingParam trackingParam, AdRollTrackingParam unusedTrackingParam) {
        return buildAdRollUrl(trackingParam);
    }

    /**
     * Routes the resolved deep link URL
     *
     * @param url The resolved URL
     */
    public final void handleDeepLink(String url) {
        // An empty URL ends routing through the callback, which must be non-null.
        if (TextUtils.isEmpty(url)) {
            callback.onFinished();
            return;
        }

        // Routes like the hidden WebView's onPageStarted, except that it does not set handled and
        // a root URL opens the main screen with its model attached. Affiliate-host URLs match no
        // branch and return without calling the callback.
        if (url.matches("^https://item.shop.example/.*")) {
            handleShopUrl(url, null, true);
        } else if (url.matches("^https://www.shop.example/?.*")) {
            if (url.matches("^https://www.shop.example/category/\\d+/?.*")) {
                handleCategoryUrl(url);
            } else if (isRootUrlOf(url)) {
                openMainActivity(true, url);
            } else {
                handleShopUrl(url, null, false);
            }
        } else if (url.matches("^https://search.shop.example/.*")) {
            handleSearchUrl(url);
        } else if (url.matches("^https://event.shop.example/?.*")) {
            openInWebView(url);
        } else if (!url.contains("pt.afl.shop.example")
                && !url.contains("hb.afl.shop.example")) {
            openInWebView(url);
        }
    }

    /**
     * Processes the search URL
     *
     * @param url A search URL
     */
    public void handleSearchUrl(String url) {
        // Uses the decoded URL for path parsing and the raw URL for the query check and any
        // WebView fallback.
        String decodedUrl = Uri.decode(url);
        if (decodedUrl == null) {
            openInWebView(url);
            return;
        }
        if (hasUnsupportedQuery(url)) {
            openInWebView(url);
            return;
        }

        String prefix = "^https?://search.shop.example/search/mall/";
        String normalizedUrl = decodedUrl.replaceAll(prefix, "");
        String keyword = null;

        String genreId = null;
        int idx = normalizedUrl.indexOf("?");

        String[] paths;
        if (idx > 0) {
            paths = normalizedUrl.substring(0, idx).trim().split("/");
        } else {
            paths = normalizedUrl.trim().split("/");
        }
        // assuming paths will be in format [keyword/genreId], where "-" marks an empty part;
        // anything longer is left to the WebView
        if (paths.length > 2) {
            openInWebView(url);
            return;
        } else if (paths.length > 0) {
            // "-" stands for an empty part, so "-/100283" gives no keyword and genre "100283".
            keyword = paths[0] == null || "-".equals(paths[0]) ? null : paths[0];
            if (paths.length >= 2) {
                genreId = paths[1] == null || "-".equals(paths[1]) ? null : paths[1];
            }
        }

        // With neither keyword nor genre there is nothing to search, so the raw URL opens in the
        // WebView.
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(genreId)) {
            openInWebView(url);
        } else {
            AppLinkModel model = createModel(false, url);
            openSearchResult(keyword, genreId, model);
        }
    }

    /**
     * fetchRzCookie calls onCookieReceived with the RZ cookie value, or onError when the user is
     * logged out, the cookie is absent or authentication fails.
     */
    public interface RZCookieCallback {
        void onCookieReceived(String rz);

        void onError();
    }

    /**
     * Enum containing types of deep link
     */
    public enum AppLinksType {
        /**
         * Unknown type
         */
        UNKNOWN,

        /**
         * Affiliate HB domain
         */
        AFFILIATE_HB_DOMAIN,

        /**
         * Link containing a redirect URL
         */
        REDIRECT,

        /**
         * Reached the app by way of ad tracking
         */
        RD_DP_RMP_DOMAIN,

        /**
         * Common deeplink of the app's own scheme
         */
        COMMON_DEEPLINK
    }

    /**
     * Invoked when routing reaches a screen, a fallback or a dead end; some paths can call it more
     * than once for one link.
     */
    public interface AppLinksCallback {
        void onFinished();
    }
}
