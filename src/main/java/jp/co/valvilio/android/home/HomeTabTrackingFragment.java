package jp.co.valvilio.android.home;

import android.net.Uri;
import android.text.TextUtils;

import javax.inject.Inject;

import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.Measurement;
import jp.co.valvilio.android.deeplink.DeepLinkPage;
import jp.co.valvilio.android.widget.AppWidgetItemType;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;

/**
 * Base for home tabs that suppresses page tracking when the app was started externally: by a
 * non-home deep link, by the barcode-search or all-cart web widget, or by the external launch
 * extra.
 */
public abstract class HomeTabTrackingFragment extends BaseTabTrackingFragment {
    @Inject
    HomeTrackingManager trackingManager;

    /**
     * Schedules page tracking unless the app was launched externally.
     */
    @Override
    public void startPageTracking() {
        if (!trackingManager.isExternalLaunch(getActivity().getIntent())
                && isTabActive() && !hasPendingTracking()) {
            // The page view fires 1000 ms after scheduling. A pending one stops a second being
            // scheduled.
            scheduleTracking(createTrackerParam());
        }
    }

    /**
     * Start or stop tracking page depends on the visibility of this fragment.
     *
     * @param visible Flag to indicate the visibility of this fragment
     */
    @Override
    public void onTabVisibilityChanged(final boolean visible) {
        if (!trackingManager.isExternalLaunch(getActivity().getIntent()) && visible && !hasPendingTracking()) {
            scheduleTracking(createTrackerParam());
        } else if (!visible && hasPendingTracking()) {
            cancelScheduledTracking();
        }
    }

    /**
     * The tab's visibility goes through {@link #onTabVisibilityChanged(boolean)}, so an external
     * launch schedules no page view.
     */
    @Override
    public void updateTracking(boolean isVisible) {
        if (isTrackingEnabled() || !isVisible) {
            onTabVisibilityChanged(isVisible);
        }
    }

    /**
     * The page view goes to SiteCatalyst too when it is sent.
     */
    @Override
    public void sendTracking(RatTrackerParam param) {
        super.sendTracking(param);
        if (param != null) {
            trackPageView();
        }
    }

    /**
     * Sends the tab's SiteCatalyst page view.
     */
    @Override
    protected void trackPageView() {
        final Measurement measurement = AppMeasurementWrapper.create();

        // A pending home deep link goes out with this page view only. It and its referrer are then
        // cleared, so later views do not repeat them.
        if (DeepLinkPage.match(trackingManager.getPendingUri()) == DeepLinkPage.HOME) {
            measurement.withUri(trackingManager.getPendingUri());
            Uri uri = trackingManager.getLaunchReferrer();
            if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                measurement.withTitle(uri.toString());
            }
            trackingManager.clearPendingUri();
            trackingManager.clearLaunchReferrer();
        }

        // The widget flag is reported once and then reset on the intent. Barcode-search and
        // all-cart web launches are excluded because they count as external.
        if (AppWidgetItemType.isLaunchedFromWidget(getActivity().getIntent()) &&
                !trackingManager.isLaunchedFromWidget(getActivity().getIntent())) {
            measurement.withHybrid(true);
            AppWidgetItemType.resetLaunchedFromWidget(getActivity().getIntent());
        }

        measurement.trackParams(getAppEffectPoint());
    }
}
