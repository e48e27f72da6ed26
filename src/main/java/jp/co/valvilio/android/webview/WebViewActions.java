/*
 * Provides shared WebViewAction instances for URLs that a WebView should not handle as a normal
 * page load. They can hand the URL to another app, prefer one package when several apps can open
 * it, finish the activity, start an intent: URI, or reload the URL with added tracking parameters.
 * The two app-handoff actions call stopLoading only after startActivity returns, so a failed
 * launch leaves the WebView loading.
 */
package jp.co.valvilio.android.webview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.net.URISyntaxException;
import java.util.List;

import jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper;

/**
 * Provides commonly used actions on the WebView
 */

public class WebViewActions {

    private WebViewActions() {

    }

    /**
     * Opens the URL in an external view
     */
    public static WebViewAction<Void> openExternalView =
            new WebViewAction<Void>() {
                @Override
                public void perform(Activity activity,
                            WebView webView,
                            String url,
                            @Nullable Void nothing,
                            String currentSCID) throws WebViewActionException {
                    // Any exception from startActivity, such as when no app handles the URL, is
                    // replaced by a WebViewActionException. WebViewActionExecutor.execute then
                    // logs it and returns false.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        activity.startActivity(intent);
                        webView.stopLoading();
                    } catch (Exception e) {
                        throw new WebViewActionException();
                    }
                }
            };

    /**
     * Opens the URL in line app
     */
    public static WebViewAction<Void> openLine =
            new WebViewAction<Void>() {
                private final String linePackage = "jp.naver.line.android";

                @Override
                public void perform(
                    Activity activity,
                    WebView webView,
                    String url,
                    @Nullable Void nothing,
                    String currentSCID) throws WebViewActionException {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    PackageManager packageManager = activity.getApplicationContext().
                            getPackageManager();
                    // MATCH_DEFAULT_ONLY keeps only activities that accept the default category,
                    // which are the ones an implicit startActivity would consider.
                    List<ResolveInfo> activities =
                            packageManager.queryIntentActivities(intent,
                                    PackageManager.MATCH_DEFAULT_ONLY);
                    try {
                        // With more than one candidate, the intent is pinned to the activity from
                        // linePackage, so that package opens the URL instead of another candidate.
                        // With one candidate or none, or when that package is not among them, the
                        // implicit intent is started unchanged.
                        if (activities.size() > 1) {
                            for (ResolveInfo currentInfo : activities) {
                                if (linePackage.equals(currentInfo.activityInfo.packageName)) {
                                    ActivityInfo activityInfo = currentInfo.activityInfo;
                                    ComponentName name = new ComponentName(
                                            activityInfo.packageName, activityInfo.name);
                                    intent.setComponent(name);
                                    activity.startActivity(intent);
                                    webView.stopLoading();
                                    return;
                                }
                            }
                        }
                        activity.startActivity(intent);
                        webView.stopLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The exception is rethrown unchanged after printing, whereas
                        // openExternalView wraps its exception.
                        throw e;
                    }

                }
            };

    /**
     * Closes the the current activity the WebView is in
     */
    public static WebViewAction<Void> closeActivity =
            new WebViewAction<Void>() {
                @Override
                public void perform(Activity activity,
                                   @Nullable WebView webView,
                                   @Nullable String url,
                                   Void nothing,
                                   String currentSCID) throws WebViewActionException {
                    // Only the activity is used, so webView and url may be null here.
                    activity.finish();
                }

            };

    /**
     * Parses the URL as an intent URI and starts it if an activity can handle it
     */
    public static WebViewAction<Void> openIntentUri =
            new WebViewAction<Void>() {

                @Override
                public void perform(final Activity activity,
                                    WebView webView,
                                    String url,
                                    @Nullable Void params,
                                    String currentSCID) {

                    // The check runs on the raw URL, before it is parsed.
                    final boolean isAuthenticatorUrl = ActionHelper.isAuthenticatorUrl(url);
                    final Intent myIntent;
                    try {
                        myIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        myIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector and adding CATEGORY_BROWSABLE limits
                        // the parsed intent to activities that accept browser links, instead of
                        // any target named inside the URI. The grant-URI-permission flags are
                        // masked out so that no URI permissions go with the intent.
                        myIntent.setComponent(null);
                        myIntent.setSelector(null);
                        myIntent.setFlags(myIntent.getFlags()
                                & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));

                        if (isAuthenticatorUrl) {
                            // setFlags replaces the flags that were just masked, so an
                            // authenticator URL's intent carries only FLAG_ACTIVITY_NEW_TASK.
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }

                    } catch (URISyntaxException e) {
                        // A malformed intent URI ends the action without a WebViewActionException,
                        // so execute still returns true.
                        return;
                    }
                    PackageManager pacman = activity.getPackageManager();

                    // The intent starts only when resolveActivity finds a handler. Otherwise
                    // nothing happens and no error is raised.
                    if (pacman.resolveActivity(myIntent, PackageManager.MATCH_DEFAULT_ONLY) !=
                            null) {
                        activity.startActivity(myIntent);
                    }
                }
            };

    /**
     * Loads the URL in the current WebView and appends ad params to the URL
     */
    public static WebViewAction<AdvertisingInfoManager> loadWithAdParams = (activity,
                                                                            webView,
                                                                            url,
                                                                            manager,
                                                                            currentSCID) -> {
        // grp15_sb is "1" in sandbox mode and "2" otherwise.
        String grp15_sb = AdjustTrackerImplNetwork.isSandboxMode(activity) ? "1" : "2";
        String grp15_p = activity.getPackageName();
        String grp15_adid = manager.getAdvertisingId();
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("grp15_adid", grp15_adid)
                .appendQueryParameter("grp15_p", grp15_p)
                .appendQueryParameter("grp15_sb", grp15_sb);

        // A null or empty currentSCID loads the URL with only the three ad parameters.
        if (!TextUtils.isEmpty(currentSCID)) {
            url = WebViewHelper.addScid(builder.build().toString(), currentSCID, false);
        } else {
            url = builder.build().toString();
        }
        webView.loadUrl(url);
    };

}
