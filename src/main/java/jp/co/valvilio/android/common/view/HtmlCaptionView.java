/*
 * Shows an optional title above HTML content rendered in a WebView. The constructors inflate the
 * layout and bind the containers through setUp, then create the WebView, which stays detached
 * until showHtmlContent first configures it and adds it to mWebContainer. Link taps never navigate
 * the WebView itself: mail, phone and message schemes go to system intents, and other URLs are
 * opened through WebViewHelper. isLoaded turns true when a page becomes visible, and saveWebState
 * and restoreWebState pass the WebView's state through a Bundle.
 */
package jp.co.valvilio.android.common.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper;

/**
 * View for showing a header and a web view for loading HTML captions.
 */
public class HtmlCaptionView extends LinearLayout {

    // View for the JavaScript-enabled web View
    public WebView webView;

    // Container for the web View. For restoring.
    @InjectView(R.id.web_container)
    public FrameLayout mWebContainer;

    // Container for the title. For restoring.
    @InjectView(R.id.title_container)
    public LinearLayout mTitleContainer;


    /**
     * Starts false and is set to true by onPageCommitVisible; nothing here sets it back.
     */
    public final MutableLiveData<Boolean> isLoaded = new MutableLiveData<>(false);
    /**
     * False after setUp, then set by restoreWebState to whether the bundle held any state.
     */
    public Boolean wasRestored;
    public HtmlCaptionView(Context context) {
        super(context);
        // setUp runs before webView exists, so it must not touch webView.
        setUp(context);

        // Initialize the web View
        webView = new WebView(context);
    }

    public HtmlCaptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);

        // Initialize the web View
        webView = new WebView(context);
    }

    private void setupWebView(final Context context, WebView webView) {
        //Disallow scrolling
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // JavaScript stays off while database storage and plugins are enabled.
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                isLoaded.setValue(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Each scheme branch returns true even when no app handles the intent; the
                // ActivityNotFoundException is only logged.
                if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.error(e);
                    }
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.error(e);
                    }
                    return true;
                } else if (url.startsWith("sms:") || url.startsWith("smsto:")
                        || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.error(e);
                    }
                    return true;
                }

                // An scid value is added through WebViewHelper.addScid, except for URLs containing
                // the excluded host; if that throws, the unmodified URL is opened.
                String adjustedUrl = url;
                try {
                    if (!url.contains("link.shop.example")) {
                        adjustedUrl = WebViewHelper.addScid(url,"wi_ich_androidapp_item_desc", true);
                    }
                } catch (Exception e) {
                    //The scid parameter will not be attached
                    Logger.error(e);
                }
                WebViewHelper.openInWebView(context, adjustedUrl);
                // Returning true keeps the caption WebView on its own content for every URL.
                return true;
            }
        });

        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mWebContainer.addView(webView);
    }

    public void showHtml(Context context, String body, String captionTitle) {
        showHtmlContent(context, body, captionTitle, true);
    }

    public void showHtmlContent(Context context, String body, String captionTitle,
            Boolean load) {
        // If no body, don't show the section
        if (TextUtils.isEmpty(body)) {
            // A null or empty body hides the whole view, title included.
            this.setVisibility(View.GONE);
        } else {
            // Fill in the title
            TextView title = (TextView) findViewById(R.id.title);
            if (TextUtils.isEmpty(captionTitle)) {
                mTitleContainer.setVisibility(View.GONE);
            } else {
                title.setText(captionTitle);
                mTitleContainer.setVisibility(View.VISIBLE);
            }

            // setupWebView adds webView to mWebContainer, so this parent check makes it run once;
            // adding a view that already has a parent would throw.
            if (webView.getParent() == null) {
                setupWebView(context, webView);
            }

            // With load false, the WebView keeps what it already shows, e.g. state put back by
            // restoreWebState.
            if (load) {
                // Load the HTML content into the Web View
                String htmlContent = "<meta http-equiv=\"content-type\" content=\"text/html;charset=UTF-8\">"
                        + "<div STYLE=\"word-wrap: break-word; word-break: break-all;  font-family: M+1r, sans-serif;\">"
                        + body
                        + "</div>";
                // The body is wrapped in a UTF-8 meta tag and a div that breaks long words;
                // relative links resolve against the fixed base URL, and no history URL is given.
                webView.loadDataWithBaseURL("https://www.shop.example",
                        htmlContent,
                        "text/html",
                        "utf-8",
                        null);
            }

            this.setVisibility(View.VISIBLE);
        }
    }

    public void restoreWebState(Bundle webBundle) {
        // A null bundle leaves the state, wasRestored and visibility unchanged.
        if(webBundle == null) {
            return;
        }

        webView.restoreState(webBundle);
        // An empty bundle counts as not restored, though the view is still made visible.
        wasRestored = !webBundle.isEmpty();
        setVisibility(View.VISIBLE);
    }

    public void saveWebState(Bundle webBundle) {
        // Writes into the caller's bundle, which restoreWebState later reads.
        webView.saveState(webBundle);
    }

    public MutableLiveData<Boolean> getIsLoaded() {
        return isLoaded;
    }

    public Boolean getIsRestored() {
        return wasRestored;
    }

    public void setUp(Context context) {
        // Inflates into this view, so ButterKnife.inject(view) fills this view's own container
        // fields.
        View view = LayoutInflater.from(context).inflate(R.layout.html_caption, this);
        ButterKnife.inject(view);
        wasRestored = false;
    }
}
