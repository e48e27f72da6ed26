/*
 * Hosts a JavaScript-enabled WebView that loads the URL passed in the "web_url" argument and
 * watches each navigation for the authorization callback and the terms completion pages. A custom
 * WebViewClient decides per URL whether to finish the host, register for the mail magazine, or
 * hand off to the barcode screen, and load errors swap the page for an error layout with a retry
 * button. The fragment is itself the Volley listener for the mail magazine request, so both
 * success and failure lead to returnToBarcode(). That path and the terms check rely on
 * webViewActivity, which is set only when the host is a WebViewActivity.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WebViewFragment extends Fragment implements Response.ErrorListener, Response.Listener {
    private WebView webView;
    private String url;
    private View errorView;
    boolean standalone;
    /**
     * Set in onAttach only when the host activity is a WebViewActivity; it stays null otherwise.
     */
    private WebViewActivity webViewActivity;

    @Override
    public void onResponse(Object response) {
        returnToBarcode();
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @NonNull
    public static WebViewFragment newInstance(boolean standAlone) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.standalone = standAlone;

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof WebViewActivity) {
            webViewActivity = (WebViewActivity) activity;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.rpcsdk_fragment_web_view, container, false);

        // Read from the fragment arguments; newInstance creates an empty bundle, so the caller
        // must put "web_url" into it before the view is created.
        url = getArguments().getString("web_url");


        webView = (WebView) v.findViewById(R.id.web_view);


        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {

                // Matches only when this fragment was opened on the fixed authorization URL and
                // the navigation goes to the callback prefix; the host then finishes with
                // RESULT_OK.
                if ("https://auth.example/engine/authorize?response_type=code&service_id=YOUR_SERVICE_ID&client_id=YOUR_CLIENT_ID&redirect_uri=http://links.example/callback"
                        .equals(WebViewFragment.this.url)
                        &&
                        url.startsWith("http://links.example/callback")) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    // After authorization, the terms page is opened in a new WebViewActivity
                    // unless terms were already accepted.
                    if (!RPCPreferenceUtils.isTermsAccepted(webViewActivity)) {
                        Intent myIntent = new Intent();
                        myIntent.setClass(webViewActivity, WebViewActivity.class);
                        myIntent.putExtra("web_url", RPCConstants.getTermsUrl());
                        // If coming in here from WebViewActivity then use this intent
                        webViewActivity.startActivity(myIntent);
                    }
                } else if (url.startsWith("http://links.example/pointcard_tnc/complete?terms_agree=1")
                        && url.contains("mail_maga=1")) {
                    // Terms agreed with the mail magazine option set: the registration request
                    // reports back to this fragment's onResponse or onErrorResponse, and returning
                    // true stops the WebView from loading the URL.
                    RPCManager.INSTANCE.registerMailMagazine(WebViewFragment.this, WebViewFragment.this);
                    return true;
                } else if (url.startsWith("http://links.example/pointcard_tnc/complete?terms_agree=1")
                        && !url.contains("mail_maga=1")) {
                    // Terms agreed without the mail magazine option go straight to the barcode
                    // screen.
                    returnToBarcode();
                    return true;
                }
                // Any other URL, including the callback after the first branch, is loaded in this
                // same WebView instead of an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(@NonNull WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
                // Any load error replaces the page with the error layout until reload() succeeds.
                showErrorView();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.loadUrl(url);

        errorView = v.findViewById(R.id.layout_common_error);

        View retryViewButton = v.findViewById(R.id.base_refresh_now);
        retryViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

        return v;
    }

    private void reload() {
        // With no connection nothing changes and the error layout stays visible.
        if (RPCUtils.isConnectingToInternet(getActivity())) {

            errorView.setVisibility(View.GONE);

            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
                webView.reload();
            }
        }
    }

    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);

        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }


    public final void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void  onErrorResponse(VolleyError error) {
        returnToBarcode();
    }

    /**
     * Marks terms accepted, finishes the host with RESULT_OK and opens RPCBarcodeActivity; it does
     * nothing at all when the host is not a WebViewActivity.
     */
    private void returnToBarcode() {
        if (webViewActivity != null) {
            RPCPreferenceUtils.setTermsAccepted(webViewActivity);
            if(getActivity() != null){
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            Intent i = new Intent(webViewActivity, RPCBarcodeActivity.class);
            startActivity(i);
        }
    }
}
