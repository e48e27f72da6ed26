/*
 * Loads the URL from the launching intent's data into a WebView with a toolbar, a sliding progress
 * bar and a retry error layout, and decides for each link whether to load it in place, hand it to
 * another app, or act on it. Reaching the terms-completion page records the mail-magazine choice,
 * shows a blocking progress dialog and starts an SMS status check through SmsAuthManager, with
 * this activity receiving the answer as the ISmsAuthDaoCallback. A successful check opens the SMS
 * authentication screen for a result, and RESULT_OK from it closes this activity with RESULT_OK.
 * mSmsAuthPending is shared by the link handler and the callbacks so repeated taps do not start a
 * second check.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.pointpartner.sms_auth.ISmsAuthDao;
import jp.co.valvilio.pointpartner.sms_auth.SmsAuthDto;
import jp.co.valvilio.pointpartner.sms_auth.SmsAuthHelper;
import jp.co.valvilio.pointpartner.sms_auth.SmsAuthManager;

public class WebViewActivity extends AppCompatActivity implements ISmsAuthDao.ISmsAuthDaoCallback {
  /**
   * Set this value to true if you would like all link URL's, even those using the HTTPS scheme,
   * to be resolved by the default handler of the OS.
   * If not set, this value defaults to false, which will have all links with the HTTPS scheme to be opened in this
   * web view.
   */
  public static final String EXTRA_HANDLE_LINKS_EXTERNALLY = "rpcsdk.intent.extra.HANDLE_LINKS_EXTERNALLY";

  /**
   * In order to define the title of the activity, use this key when creating the webview activity with input extras.
   */
  public static final String EXTRA_TITLE = "rpcsdk.intent.extra.TITLE";

  /**
   * Request code that routes the SMS authentication screen's result through onActivityResult to
   * onSmsAuthFinished.
   */
  private static final int REQUEST_SMS_AUTHENTICATE = 12;

  private WebView mWebView;
  private ProgressDialog mProgressDialog;
  private String mInitialUrl;
  private View mProgressBar;
  /**
   * True from starting an SMS check until it errors, is rejected, or its screen returns anything
   * but RESULT_OK; while true, further terms-completion links are swallowed.
   */
  private boolean mSmsAuthPending;
  /**
   * Set when a load error shows the error layout, so onProgressChanged keeps the WebView hidden
   * until a later load gets past 50% with the error layout gone.
   */
  private boolean mShowErrorLayout;
  private View mErrorLayout;
  private boolean mHandleLinksExternally;


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_SMS_AUTHENTICATE:
        onSmsAuthFinished(resultCode);
        break;
      // Results for any other request code go to the superclass untouched.
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    // Back walks the WebView history first; the activity only closes when there is no earlier
    // page.
    if (mWebView.canGoBack()) {
      mWebView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rpcsdk_activity_webview);
    Toolbar toolbar = findViewById(R.id.toolbar);
    TextView titleView = findViewById(R.id.toolbar_title);
    setSupportActionBar(toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      supportActionBar.setDisplayShowTitleEnabled(false);
    }

    // EXTRA_TITLE falls back to the point card title string; with no extras at all the layout's
    // own title text stays.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      titleView.setText(extras.getString(WebViewActivity.EXTRA_TITLE, getString(R.string.rpcsdk_r_point_card_title)));
    }

    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    mProgressBar = findViewById(R.id.rpcsdk_webview_progress);

    mWebView = findViewById(R.id.web_view);
    mWebView.getSettings().setDisplayZoomControls(false);
    mWebView.getSettings().setBuiltInZoomControls(true);
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.getSettings().setLoadWithOverviewMode(true);
    mWebView.getSettings().setUseWideViewPort(true);
    mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    mWebView.setScrollbarFadingEnabled(false);

    // At 100% the bar slides up by its own height after 200 ms and is hidden when the animation
    // ends; below 100% a hidden bar is shown and slid back after 500 ms, so it only returns once
    // the hide has finished.
    mWebView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
          mProgressBar.animate()
              .translationY(-1 * mProgressBar.getHeight())
              .setStartDelay(200)
              .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);
                  mProgressBar.setVisibility(View.GONE);
                }
              });
        } else if (mProgressBar.getVisibility() == View.GONE) {
          mProgressBar.setVisibility(View.VISIBLE);
          mProgressBar.animate()
              .translationY(0)
              .setStartDelay(500)
              .setListener(null);
        }

        // After an error, progress 30 keeps the WebView hidden and 60 shows it and clears the
        // flag; without an error, any progress shows it.
        if (mShowErrorLayout) {
          if (mWebView.getVisibility() == View.GONE && mErrorLayout.getVisibility() != View.VISIBLE
              && newProgress > 50) {
            mWebView.setVisibility(View.VISIBLE);
            mShowErrorLayout = false;
          }
        } else if (mWebView.getVisibility() == View.GONE) {
          mWebView.setVisibility(View.VISIBLE);
        }
      }
    });

    mWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Resubmits form data automatically instead of the default of not resending.
        resend.sendToTarget();
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Any load error hides the WebView behind the error layout until the refresh button is
        // used.
        setCannotConnectErrorMessage(true);
      }

      @Override
      public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
        final Uri uri = Uri.parse(url);

        // When opened with the authorize URL, only the redirect target is intercepted, finishing
        // with RESULT_OK; every other URL loads in place and skips the checks below.
        if ("https://login.example/engine/authorize?response_type=code&service_id=YOUR_SERVICE_ID&client_id=YOUR_CLIENT_ID&redirect_uri=https://redirect.example/logout"
            .equals(mInitialUrl)) {
          if (url.startsWith("https://redirect.example/logout")) {
            setResult(RESULT_OK);
            finish();
            return true;
          }
          return false;
        }

        // The completion page is always consumed and never loaded; offline shows a popup and
        // leaves the flag false so a later tap can retry.
        if (url.startsWith("https://pointcard.example/sp/inc/app_sdk/tnc/comple")) {

          if (!mSmsAuthPending) {
            if (RPCUtils.isConnectingToInternet(WebViewActivity.this)) {
              mSmsAuthPending = true;
              showLoading(true);

              // mail_maga=1 in the URL means the user asked for registration; it is stored as
              // pending before the check starts.
              boolean isMailMagazineRegistrationRequested = url.contains("mail_maga=1");

              RPCPreferenceUtils.setMailMagazineRegistrationPending(WebViewActivity.this,
                  isMailMagazineRegistrationRequested);

              performSmsAuth();
              RPCManager.INSTANCE.getTracker(WebViewActivity.this)
                  .clickAgree(isMailMagazineRegistrationRequested);
            } else {
              showInternetErrorPopup();
            }
          }

          return true;
        }

        // HTTPS links stay here unless EXTRA_HANDLE_LINKS_EXTERNALLY is set; other schemes, or
        // every link when it is set, go to ACTION_VIEW, and in the first case this activity closes
        // after the hand-off.
        if (!mHandleLinksExternally && "https".equals(uri.getScheme())) {
          return false;
        } else {
          try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            if (!mHandleLinksExternally) {
              finish();
            }
          } catch (ActivityNotFoundException exception) {
            // With no app to handle the link, returning false lets the WebView try to load it
            // itself.
            return false;
          }

          return true;
        }
      }
    });

    mHandleLinksExternally = getIntent().getBooleanExtra(EXTRA_HANDLE_LINKS_EXTERNALLY, false);

    // Only this first load carries the headers from getHttpHeaders.
    mInitialUrl = getIntent().getDataString();
    mWebView.loadUrl(mInitialUrl, getHttpHeaders());

    mErrorLayout = findViewById(R.id.layout_common_error);
    // The refresh button does nothing while offline, leaving the error layout visible.
    findViewById(R.id.base_refresh_now).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        reload();
      }
    });
  }

  @Override
  public void onError(VolleyError volleyError) {
    showLoading(false);
    mSmsAuthPending = false;

    NetworkResponse networkResponse = volleyError.networkResponse;

    // A 503 while the device reports no connection counts as success and finishes with RESULT_OK;
    // any other error clears the pending flag and is shown by SmsAuthHelper.
    if (networkResponse != null && networkResponse.statusCode == 503 && !RPCUtils.isConnectingToInternet(this)) {
      onSmsAuthFinished(RESULT_OK);
      return;
    }

    SmsAuthHelper.showError(this, volleyError);
  }

  @Override
  public void onSuccess(SmsAuthDto response) {
    showLoading(false);

    if (SmsAuthHelper.isSuccess(response)) {
      // The receiver is registered before the screen starts so a terms-accepted broadcast during
      // it is recorded; onSmsAuthFinished unregisters it.
      RPCManager.INSTANCE.registerAuthenticationReceiver(new AuthenticationReceiver());
      Intent i = SmsAuthHelper.createIntent(this, response);
      startActivityForResult(i, REQUEST_SMS_AUTHENTICATE);
    } else {
      // A rejected status clears the flag so the user can tap again after the dialog.
      mSmsAuthPending = false;
      SmsAuthHelper.showStatusDialog(this, response);
    }
  }

  /**
   * Security headers sent with the initial page request.
   */
  private static Map<String, String> getHttpHeaders() {
    Map<String, String> params = new HashMap<>();
    params.put("X-XSS-Protection", "1; mode=block");
    params.put("X-Content-Type-Options", "nosniff");
    return params;
  }

  private void onSmsAuthFinished(int resultCode) {
    // Unregistered for every result code, since each launch of the screen registered one.
    RPCManager.INSTANCE.unregisterAuthenticationReceiver();

    if (resultCode == RESULT_OK) {
      setResult(resultCode);
      finish();
    } else {
      mSmsAuthPending = false;
    }
  }

  /**
   * Performs SMS authentication.
   */
  private void performSmsAuth() {
    SmsAuthManager.instance.checkStatus(WebViewActivity.this);
  }

  /**
   * Reloads the web view if connected to the internet.
   */
  private void reload() {
    if (RPCUtils.isConnectingToInternet(this)) {
      mErrorLayout.setVisibility(View.GONE);
      if (mWebView != null) {
        // Blanks the old page before reloading so stale content is not shown.
        mWebView.clearView();
        mWebView.reload();
      }
    }
  }

  private void setCannotConnectErrorMessage(boolean isShown) {
    // false does nothing; only reload hides the error layout again.
    if (isShown) {
      mErrorLayout.setVisibility(View.VISIBLE);
      mShowErrorLayout = true;

      if (mWebView != null) {
        mWebView.setVisibility(View.GONE);
      }
    }
  }

  private void showInternetErrorPopup() {
    if (!isFinishing()) {
      AlertDialog.Builder b = new AlertDialog.Builder(this, R.style.RPCSDKTheme_Dialog_Alert);
      b.setTitle(R.string.rpcsdk_internet_error_webView);
      b.setMessage(R.string.rpcsdk_internet_error_webview_message);

      b.setPositiveButton(android.R.string.ok, null);
      b.show();
    }
  }

  private void showLoading(boolean isShowing) {
    // Any open dialog is dismissed first, so calls replace rather than stack, and false just
    // dismisses.
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }

    if (isShowing) {
      mProgressDialog = ProgressDialog.show(this, null, getString(R.string.rpcsdk_loading), true);
    }
  }

  /**
   * Records terms acceptance in preferences when its broadcast arrives; the private constructor
   * limits creation to this class.
   */
  public static class AuthenticationReceiver extends BroadcastReceiver {
    private AuthenticationReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
      RPCPreferenceUtils.setTermsConditionsAccepted(context, true);
    }
  }
}
