/*
 * Implements home launch tracking with the injected versioning, startup and Adjust services.
 * getTrackingSource turns the startup manager's referrer into a source label on the first run; on
 * a fresh start, an app-indexing VIEW link takes priority. isExternalLaunch treats a non-home deep
 * link, a launch from either of two widget items, or an explicit extra as external. The pending
 * URI and launch referrer are plain mutable fields that the tab fragment reads and clears after
 * reporting.
 */
package jp.co.valvilio.android.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import javax.inject.Inject;

import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.adjust.AdjustTrackerParam;
import jp.co.valvilio.android.common.NaturalNumberCounterUtil;
import jp.co.valvilio.android.common.constants.AplConstants;
import jp.co.valvilio.android.common.startup.StartupManager;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.deeplink.DeepLinkPage;
import jp.co.valvilio.android.rat.RatTracker;
import jp.co.valvilio.android.type.AdjustTrackEventType;
import jp.co.valvilio.android.widget.AppWidgetItemType;

public class HomeTrackingManagerImpl implements HomeTrackingManager {
    @Inject
    VersioningManager versioningManager;
    @Inject
    StartupManager startupManager;
    @Inject
    AdjustTracker adjustTracker;
    @Inject
    RatTracker ratTracker;
    private NaturalNumberCounterUtil counter = new NaturalNumberCounterUtil();

    /**
     * Holds a deep link between setPendingUri and clearPendingUri; launchReferrer below follows
     * the same set, read and clear cycle.
     */
    private Uri pendingUri = Uri.parse("");

    private Uri launchReferrer = Uri.parse("");

    @Override
    public String getTrackingSource(final Bundle savedInstanceState, final Intent intent) {
        // Stays null unless this is the first run. For example, a referrer containing ai= becomes
        // promo.ppc, one containing only utm_source becomes organic, and any other referrer is
        // returned as is. ai= is checked first, so a referrer with both gives promo.ppc.
        String source = null;
        if (versioningManager.isFirstRun()) {
            source = startupManager.getReferrer();

            if (source.contains("ai=")) {
                source = "promo.ppc";
            } else if (source.contains("utm_source")) {
                source = "organic";
            }
        }

        // Only without saved state does a VIEW intent carrying source=google_appindexing override
        // the result. isHierarchical is checked first because getQueryParameter throws on opaque
        // URIs.
        if (savedInstanceState == null) {
            String action = intent.getAction();
            Uri uri = intent.getData();
            if (Intent.ACTION_VIEW.equals(action) && uri != null && uri.isHierarchical() && "google_appindexing".equals(uri.getQueryParameter("source"))) {
                return "google_appindexing";
            }
        }

        return source;
    }

    @Override
    public boolean isExternalLaunch(final Intent intent) {
        // The checks short-circuit left to right, so the extra is read only when neither the
        // deep-link check nor the widget check matches.
        return isNonHomeDeepLink(intent)
                || isLaunchedFromWidget(intent)
                || intent.getBooleanExtra(AplConstants.EXTRA_EXTERNAL_LAUNCH, false);
    }

    /**
     * A HOME deep link and data that matches no page both count as not external here.
     */
    public boolean isNonHomeDeepLink(final Intent intent) {
        return DeepLinkPage.match(intent.getData()) != DeepLinkPage.NO_MATCH
                && DeepLinkPage.match(intent.getData()) != DeepLinkPage.HOME;
    }

    /**
     * Checks whether the current page was launched from the widget.
     *
     * @param intent The intent as requested by the user.
     * @return True if current page was launched from the widget.
     */
    @Override
    public boolean isLaunchedFromWidget(final Intent intent) {
        return AppWidgetItemType.isLaunchedFromWidget(intent, AppWidgetItemType.BARCODE_SEARCH)
                || AppWidgetItemType.isLaunchedFromWidget(intent, AppWidgetItemType.ALL_CART_WEB);
    }

    @Override
    public void trackLaunch(String launchSource) {
        AdjustTrackerParam adjustTrackerParam = new AdjustTrackerParam.Builder().setEventType(AdjustTrackEventType.LAUNCH).build();
        adjustTracker.track(adjustTrackerParam);
    }

    @Override
    public void trackAdjustEvent(AdjustTrackEventType adjustTrackEventType, Uri deeplink) {
        AdjustTrackerParam.Builder builder= new AdjustTrackerParam.Builder().setEventType(adjustTrackEventType).setUri(deeplink);
        adjustTracker.track(builder.build());
    }

    @Override
    public void trackLogout() {
        AdjustTrackerParam.Builder builder= new AdjustTrackerParam.Builder().setEventType(AdjustTrackEventType.LOG_OUT);
        adjustTracker.track(builder.build());
    }

    @Override
    public void setPendingUri(Uri specialDeepLink){
        this.pendingUri = specialDeepLink;
    }

    @Override
    public Uri getPendingUri() {
        return pendingUri;
    }

    /**
     * The tab fragment calls this after reporting a HOME deep link, so that link is sent only
     * once.
     */
    @Override
    public void clearPendingUri() {
        this.pendingUri = Uri.parse("");
    }

    @Override
    public void setLaunchReferrer(Uri referrer){
        this.launchReferrer = referrer;
    }

    @Override
    public Uri getLaunchReferrer() {
        return launchReferrer;
    }

    @Override
    public void clearLaunchReferrer() {
        this.launchReferrer = Uri.parse("");
    }
}
