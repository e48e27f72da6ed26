/*
 * Hosts shop pages in a WebView. onCreate reads the start url, post data and flags from the
 * intent, configures the view, and starts login-cookie setup. Both the success and the error
 * callbacks of that setup call setupWebView, which loads the first page and installs the clients.
 * The WebViewClient sends external schemes out of the app, hands item and cart urls to
 * loadWithAdParams, updates the toolbar, cart badge and rating dialog after each page, and asks
 * the user about SSL errors. The back key and the toolbar home item share handleBackPress, whose
 * cart-aware rules choose between reloading the cart list, going back in history and finishing.
 */
package jp.co.valvilio.android.webview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;

import java.security.InvalidParameterException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.ReviewDialogUtility;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.common.menu.CloseMenuIcon;
import jp.co.valvilio.android.common.menu.MenuIcon;
import jp.co.valvilio.android.common.misc.RatingEncourageDialogManager;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.Measurement;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.purchasehistory.PurchaseHistorySharedPreference;
import jp.co.valvilio.android.widget.AppWidgetItemType;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginService;

public class WebViewActivity extends BaseActivityWithCartBadge implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = WebViewActivity.class.getSimpleName();

    /**
     * The cart's pages: item and cart urls load with the ad params (loadWithAdParams), and the
     * toolbar and the back key treat the cart's pages apart.
     */
    private static final String CART_URL_PATTERN =
            "^https?://(t[^\\.]?\\.)?cart.shop.example/rms/mall/bss/(cart|cartall|cartempty)/.*";

    @Inject AdvertisingInfoManager advertisingInfoManager;
    @Inject MockService mockService;

    @Inject CookieHelper cookieHelper;
    @InjectView(R.id.home_menu_close) protected ImageView mCloseIconView;
    @Inject LoginService loginService;
    @Inject CartBadgeManager cartBadgeManager;
    @Inject PurchaseHistorySharedPreference purchaseHistoryPreference;
    @Inject Environment environment;
    @Inject StateLog crashReporter;
    protected CloseMenuIcon closeMenuIcon;
    @InjectView(R.id.webview_url) EditText mUrlEditText;

    /**
     * Holds the sanitized CalledURL extra, or the fixed widget cart url; setupWebView loads it and
     * onPageStarted reuses it as a second candidate for the external-scheme check.
     */
    String url;

    /**
     * The page is posted with this body only when apl_load_html_flg is also true; otherwise the
     * url is loaded with a plain request.
     */
    private byte[] postData;

    /**
     * Kept so onDestroy can cancel the cookie setup if it is still running.
     */
    private AsyncTask<?, ?, ?> cookieInitTask;

    private AlertDialog dialog = null;

    private WebView webView = null;

    /**
     * Sanitized adItemURL extra, passed with url to cookieHelper.configureWebView before the first
     * load.
     */
    String adItemUrl = null;

    /**
     * Hidden view from the layout, set up only when a metrics-host resource loads and
     * restoreCookies returns false.
     */
    WebView analyticsWebView = null;

    private boolean loadHtmlFlag = false;

    private boolean active = true;

    /**
     * Set after the first finished cart page whether or not the dialog appeared, so the rating
     * check runs at most once per activity instance.
     */
    boolean ratingDialogShown = false;

    /**
     * Matches market, intent, mailto and tel urls; onPageStarted pairs it with openIntentUri.
     */
    String externalSchemePattern = "^market://.*"
            + "|^intent://.*"
            + "|^mailto:.*"
            + "|^tel:.*";

    /**
     * A superset of externalSchemePattern that adds one messaging url prefix; onPageStarted pairs
     * it with openExternalView.
     */
    String externalSchemeWithLinePattern = "^http://line.naver.jp/R/msg/text/.*|" + externalSchemePattern;

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // The adapter's injectMembers also runs the parent's members binding, so this call sets
        // the parent's fields as well as this class's.
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied to a final local for the anonymous Callable; the advertising id is fetched off
        // the main thread and the returned value is not used here.
        final AdvertisingInfoManager manager = advertisingInfoManager;
        Async.task(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return manager.getAdvertisingIdInfo();
            }
        }).start();

        setContentView(R.layout.webview_layout);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.home_toolbar_backbutton);
        getSupportActionBar().setTitle(null);
        closeMenuIcon = CloseMenuIcon.getInstance();

        // sanitizeUrl maps null or empty to an empty string and throws for file: urls, so an
        // intent carrying such a url makes onCreate fail.
        url = sanitizeUrl(getIntent().getStringExtra("CalledURL"));
        adItemUrl = sanitizeUrl(getIntent().getStringExtra("adItemURL"));
        postData = getIntent().getByteArrayExtra("postdata");
        loadHtmlFlag = getIntent().getBooleanExtra("apl_load_html_flg", false);

        webView = (WebView) findViewById(R.id.app_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //For API lv 19+
            webView.getSettings().setDisplayZoomControls(false);
        }
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // support touch zoom
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.requestFocus(View.FOCUS_DOWN);

        // Built from the WebView's default agent, which is why this must come after webView is
        // assigned; it is logged to the state log before being applied.
        String sanitizedUserAgent = buildUserAgent();
        crashReporter.logEvent(sanitizedUserAgent);

        webView.getSettings().setUserAgentString(sanitizedUserAgent);

        setProgressVisible(true);

        // A launch from the cart widget replaces the intent's url with the fixed cart-all url,
        // which does not pass through sanitizeUrl.
        if (AppWidgetItemType.isLaunchedFromWidget(getIntent(),
                AppWidgetItemType.ALL_CART_WEB)) {
            url = "https://sp.basket.step.shop.example/rms/mall/bss/cartall/?scid=wi_ich_androidapp_widget_cart";
        }

        // The debug url field is shown only when the mock flag debug_url_enabled is true;
        // onPageStarted writes each started url into it.
        mUrlEditText.setVisibility((mockService.getBooleanValue("debug_url_enabled", false) ? View.VISIBLE : View.GONE));

        // Nothing is loaded until one of these callbacks fires; both call setupWebView, so the
        // page loads whether or not the login cookies were set.
        cookieInitTask = cookieHelper.initLoginCookies(new CookieHelper.LoginCookieInitializationSuccessCallback() {
            @Override
            public void onSuccess() {
                setupWebView();
            }
        }, new CookieHelper.LoginCookieInitializationErrorCallback() {
            @Override
            public void onError() {
                setupWebView();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // webView.getUrl() is null before the first page, and updateToolbarForUrl then shows the
        // default icons.
        updateToolbarForUrl(webView.getUrl());
        // The close icon listener is attached here, not in onCreate, so it is set each time the
        // options menu is created.
        mCloseIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseIconClick(view);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void onCloseIconClick(View view) {
        closeMenuIcon.close(this, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bRetVal;
        // When handleBackPress returns false, the home case falls through to default and the
        // superclass handles the item.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (handleBackPress()) {
                    bRetVal = true;
                    break;
                }
            default:
                bRetVal = super.onOptionsItemSelected(item);
                break;
        }
        return bRetVal;
    }

    /**
     * Updates the toolbar and its menu icons for the given url.
     *
     * @param currentUrl
     */
    private void updateToolbarForUrl(String currentUrl) {
        // Null or empty urls get the default icons and skip the show calls below.
        if (TextUtils.isEmpty(currentUrl)) {
            setMenuIconsVisible();
        } else {
            // Cart-host cart pages fail the basket-host test below and reach the last else, which
            // gives them cart and close icons; the up arrow is then hidden for them.
            boolean isCartPage = isCartPage(currentUrl);
            boolean showCloseOnly = !isCartPage && UrlMatchers.regexMatcher.matches(currentUrl, "^https?://(t[^\\.]?\\.)?sp.basket.step.shop.example/.*");
            if (showCloseOnly) {
                // Example: a basket-host url under /rms/mall/bss/cartadd/ keeps the toolbar with
                // only the close icon, while any other basket-host path hides the action bar and
                // toolbar container and returns before the show calls.
                if (UrlMatchers.regexMatcher.matches(
                        currentUrl, "^https?://(t[^\\.]?\\.)?sp.basket.step.shop.example/rms/mall/bss/(cart|cartall|cartempty)/.*")
                        || UrlMatchers.regexMatcher.matches(
                        currentUrl, "^https?://(t[^\\.]?\\.)?sp.basket.step.shop.example/rms/mall/bss/cartadd/.*")) {
                    setMenuIconsVisible(MenuIcon.MenuIconType.MENU_ICON_CLOSE);
                } else {
                    getSupportActionBar().hide();
                    toolbarContainer.setVisibility(View.GONE);
                    return;
                }
            } else if (currentUrl
                    .startsWith("https://grp02.id.shop.example/rms/nid/") ||
                    currentUrl
                    .startsWith("https://grp01.id.shop.example/rms/nid") ||
                    currentUrl
                    .startsWith("http://event.shop.example/smart/app/android/start/")) {
                if ("https://grp01.id.shop.example/rms/nid/regist3".equals(currentUrl)) {
                    setMenuIconsVisible(MenuIcon.MenuIconType.MENU_ICON_CLOSE);
                } else {
                    setMenuIconsVisible();
                }
            } else {
                // Every other page gets both the cart and the close icons.
                setMenuIconsVisible(MenuIcon.MenuIconType.MENU_ICON_CART, MenuIcon.MenuIconType.MENU_ICON_CLOSE);
            }
            // Reached by every branch except the hidden one, so a page after a hidden one shows
            // the toolbar again.
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(!isCartPage);
            toolbarContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the url and sets up the web view clients; called once the login cookies are initialized.
     */
    final void setupWebView() {
        // The cookie helper receives both urls before any load is requested.
        cookieHelper.configureWebView(webView, url, adItemUrl);
        // With the flag set and post data present, the url is posted; otherwise shouldHandleUrl
        // may load an item or cart url itself with ad params, and only when it returns false is
        // the url loaded plainly, which may be the empty string.
        if (loadHtmlFlag && postData != null) {
            webView.postUrl(url, postData);
        } else {
            if (!shouldHandleUrl(url, webView)) {
                webView.loadUrl(url);
            }
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Each started url is left as a breadcrumb in the state log.
                crashReporter.logBreadcrumb("webview: " + url);
                setProgressVisible(true);

                mUrlEditText.setText(url);

                // Before we start loading, check if this URL matches one of the patterns that would like us to open it externally.
                boolean didHandleUrl = new WebViewActionExecutor.Builder<Void>(url)
                        .whenMatches(externalSchemeWithLinePattern)
                        .addAction(WebViewActions.openExternalView)
                        .whenMatches(externalSchemePattern)
                        .addAction(WebViewActions.openIntentUri)
                        .build()
                        .execute(WebViewActivity.this, view, url, null, null);
                if (!didHandleUrl) {
                    new WebViewActionExecutor.Builder<Void>(url)
                            .whenMatches(externalSchemeWithLinePattern)
                            .addAction(WebViewActions.openExternalView)
                            .whenMatches(externalSchemePattern)
                            .addAction(WebViewActions.openIntentUri)
                            .build()
                            .execute(WebViewActivity.this, view, WebViewActivity.this.url, null, null);
                }
            }

            @Override
            public void onLoadResource(WebView webview, final String url) {
                super.onLoadResource(webview, url);
                // Runs only for resources from the metrics host when restoreCookies returns false;
                // the hidden view then loads the metrics root, and its onPageFinished passes both
                // that page url and the captured resource url to syncAnalyticsCookie.
                if (url.contains("metrics.shop.example") && ! cookieHelper.restoreCookies(url)) {
                    // Loads the analytics host in a hidden web view to sync its cookie
                    analyticsWebView = (WebView) findViewById(R.id.dmywv);
                    analyticsWebView.setVisibility(View.INVISIBLE);
                    analyticsWebView.getSettings().setJavaScriptEnabled(true);
                    analyticsWebView.getSettings().setDatabaseEnabled(true);

                    analyticsWebView.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView webview, String pageUrl) {
                            cookieHelper.syncAnalyticsCookie(pageUrl, url);
                        }

                    });
                    analyticsWebView.loadUrl("http://metrics.shop.example/");
                }
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // When the action bar is null, none of the page-finished work runs, including
                // hiding the progress indicator.
                if (getSupportActionBar() != null) {
                    updateToolbarForUrl(url);
                    setProgressVisible(false);

                    // extractCartKey sees every finished url, not only cart pages.
                    cookieHelper.extractCartKey(url);

                    boolean isCartPage = isCartPage(url);

                    // addExpiry is called only for a cart page while a user is logged in.
                    if (isCartPage && loginService.isLoggedIn()) {
                        purchaseHistoryPreference.addExpiry();
                    }

                    if (isCartPage && !ratingDialogShown) {
                        //Check prerequisites for showing the rating dialog.
                        if (RatingEncourageDialogManager.shouldShowDialog(WebViewActivity.this)) {
                            Bundle extras = new Bundle();
                            // Dialog id 0 is built by onCreateDialog as the review dialog.
                            showDialog(0, extras);
                        }
                        ratingDialogShown = true;
                    }

                    //Update cart badge count
                    if (Uri.parse(url).isHierarchical() && (isCartPage
                            || !TextUtils.isEmpty(Uri.parse(url).getQueryParameter("added_item"))
                            || "true".equals(Uri.parse(url).getQueryParameter("deleted_item")))) {
                        Callable<Integer> callable = new Callable<Integer>() {
                            @Override
                            public Integer call() throws Exception {
                                return fetchCartBadgeCount();
                            }
                        };

                        // The refreshed count is computed in the background and its return value
                        // is not used here.
                        Async.task(callable).start();
                    }
                }
            }

            private Integer fetchCartBadgeCount() throws Exception {
                return cartBadgeManager.refresh(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Three stages, each tried only when the previous one returned false: the account,
                // mail, tel and shop-detail patterns, then the item and cart ad-param load, then
                // the default, which returns false and lets the WebView load the url itself.
                boolean result = new WebViewActionExecutor.Builder<Void>(url)
                        .whenMatches("^http://line.naver.jp/ti/p/%40shopaccount/.*|^mailto:.*|^tel:.*")
                        .addAction(WebViewActions.openExternalView)
                        .whenMatches("^http://line.me/R/shop/detail/.*")
                        .addAction(WebViewActions.openLine)
                        .build()
                        .execute(WebViewActivity.this, view, url, null, null);
                if (!result) {
                    result = shouldHandleUrl(url, view);
                }
                if (!result) {
                    result = super.shouldOverrideUrlLoading(view, url);
                }
                return result;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The error is logged with the view's current url and the SslError text before the
                // user is asked.
                final String errorMessage = "SSL error happened when loading " + view.getUrl();
                crashReporter.logError(errorMessage, new Exception(errorMessage + " " + error.toString()));

                final Resources resources = getApplication().getResources();
                // The dialog is shown from a Runnable posted to the error handler, and the request
                // stays pending until the handler is cancelled.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showSslErrorDialog(resources, handler);
                    }
                });
            }

            final void showSslErrorDialog(Resources resources, final SslErrorHandler handler) {
                // A finishing activity cannot host the dialog, so the request is cancelled at
                // once.
                if (isFinishing()) {
                    handler.cancel();
                    return;
                }

                // Every way out of the dialog cancels the request: the single button and the
                // cancel listener both call cancel, and nothing here calls proceed, so the page
                // with the SSL error is not loaded.
                new AlertDialog.Builder(WebViewActivity.this)
                        .setMessage(resources.getString(R.string.ssl_error_message))
                        .setPositiveButton(resources.getString(R.string.ssl_error_ng), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handler.cancel();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                handler.cancel();
                            }
                        })
                        .show();
            }

        });

        // An empty chrome client keeps the WebView's default handling of dialogs and progress.
        webView.setWebChromeClient(new WebChromeClient() {
        });

        // With scTrackFlg set, a web transition is tracked: hybrid is true for a cart-widget
        // launch, the intent's data uri is attached, and a non-empty referrer is used as the
        // title.
        if (getIntent().getBooleanExtra("scTrackFlg", false)) {
            Measurement measurement = AppMeasurementWrapper.create();
            measurement.withHybrid(AppWidgetItemType.isLaunchedFromWidget(
                    getIntent(), AppWidgetItemType.ALL_CART_WEB));
            measurement.withUri(getIntent().getData());
            Uri referrer = getReferrer();
            if (referrer != null && !TextUtils.isEmpty(referrer.toString())) {
                measurement.withTitle(referrer.toString());
            }
            measurement.trackParams(AppEffectPointEnum.WEB_TRANSITION);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle boundle) {
        super.onSaveInstanceState(boundle);
    }

    public void onSearchClick(View view) {
        this.startSearch(null, false, Bundle.EMPTY, false);
    }

    public void onClose(View view) {
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // The activity is hidden before super.onDestroy, and progress is cleared after it.
        setVisible(false);

        super.onDestroy();
        setProgressVisible(false);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //For API lv 19+
            Handler handler = new Handler();
            long delayedTime = ViewConfiguration.getZoomControlsTimeout();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.destroy();
                }
            }, delayedTime);
        } else {
            webView.destroy();
        }

        // The cookie setup task is cancelled with interruption if it was started.
        if (cookieInitTask != null) {
            cookieInitTask.cancel(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // The back key is consumed only when handleBackPress returns true; every other key, and an
        // unhandled back, goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && handleBackPress()) {
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Handles the back press button with the following rules:
     * <ol>
     * <li>If the page is a cart page, load the cart list</li>
     * <li>If the page is the cart list and the previous page is a cart page, do NOT go back and finish</li>
     * <li>If URL is a review URL, do NOT go back in history and finish</li>
     * <li>If URL has a back history, go back in history</li>
     * <li>Otherwise, finish</li>
     * </ol>
     *
     * @return true if handled
     */
    private boolean handleBackPress() {
        boolean handled;
        // Example: on the basket cart-all page with a cart-host cart page as the previous history
        // entry, the second condition fails and the activity finishes instead of going back to
        // that cart page.
        String currentUrl = webView.getUrl();

        // A cart-host cart page loads the basket cart list instead of stepping back in history.
        if (isCartPage(currentUrl)) {
            webView.loadUrl("https://sp.basket.step.shop.example/rms/mall/bss/cartall/");
            handled = true;
        } else {
            // Going back needs history, must not be the cart list following a cart page, and must
            // not carry either review scid value; failing any of these finishes the activity.
            if (webView.canGoBack() &&
                    (!currentUrl.equals("https://sp.basket.step.shop.example/rms/mall/bss/cartall/")
                            || !isCartPage(getPreviousUrl())) &&
                    !currentUrl.matches(".*?scid=wi_ich_androidapp_purchase_shopreview.*") &&
                    !currentUrl.matches(".*?scid=wi_ich_androidapp_purchase_itemreview.*")) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    handled = true;
                } else {
                    handled = false;
                }
            } else {
                finish();
                handled = true;
            }
        }

        return handled;
    }

    private String getPreviousUrl() {
        // Returns the history entry just before the current one, or an empty string when the
        // current entry is the first (index 0) or the list is empty (index -1).
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        int currentIndex = webBackForwardList.getCurrentIndex();
        String url = "";
        if (currentIndex > 0) {
            WebHistoryItem item = webBackForwardList.getItemAtIndex(--currentIndex);
            url = item.getUrl();
        }
        return url;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        // Id 0 is the only id that showDialog uses here and maps to the review dialog; all other
        // ids go to the superclass.
        if (id == 0) {
            return ReviewDialogUtility.createReviewDialog(this, getApplication());
        } else {
            return super.onCreateDialog(id, args);
        }
    }

    private String sanitizeUrl(String url) {
        // Empty or null input is logged and replaced by an empty string, so callers never receive
        // null.
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "Passed in url is empty/null");
            url = "";
        } else if (url.regionMatches(true, 0, "file:", 0, 5)) {
            throw new InvalidParameterException("Attempting to load url with 'file://' path. For security purposes, we do not load urls from file paths");
        }
        return url;
    }

    private String buildUserAgent() {
        String defaultUserAgent = webView.getSettings()
                                         .getUserAgentString();
        String appUserAgent = WebOpenUtil.getUserAgent(this);
        // The app's agent is appended after a single space to the WebView's default agent.
        return defaultUserAgent + " " + appUserAgent;
    }

    /**
     * @return whether the url is a page of the cart (the cart, the whole cart or the empty cart)
     */
    private static boolean isCartPage(String url) {
        // Delegates to the shared regex matcher with CART_URL_PATTERN, so only cart-host cart,
        // cartall and cartempty paths count.
        return UrlMatchers.regexMatcher.matches(url, CART_URL_PATTERN);
    }

    private boolean shouldHandleUrl(String url, WebView view) {
        // The advertising manager is passed as the executor's extra argument so loadWithAdParams
        // can add ad params; the method returns whether that action ran, and callers load the url
        // themselves when it is false.
        boolean shouldHandle = new WebViewActionExecutor.Builder<AdvertisingInfoManager>(url)
                .whenMatchesWith(UrlMatchers.itemUrlMatcher, CART_URL_PATTERN)
                .addAction(WebViewActions.loadWithAdParams)
                .build()
                .execute(this, view, url, advertisingInfoManager, null);
        return  shouldHandle;
    }
}
