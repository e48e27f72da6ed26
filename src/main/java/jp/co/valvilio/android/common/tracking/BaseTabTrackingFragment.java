package jp.co.valvilio.android.common.tracking;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import jp.co.valvilio.android.common.base.BaseTrackingActivity;

/**
 * <p>
 * Base class for fragments embedded in ViewPagers (such as tabs).
 * Tracking events will only be sent when this fragment is the current tab.
 * </p>
 *
 * <p>
 * Be careful when overriding the tracking logic of this class. Override
 * {@link BaseTabTrackingFragment#isTabActive()} to change how the current tab is determined.
 * </p>
 */
@Deprecated
public abstract class BaseTabTrackingFragment extends BaseTrackingFragment {

    /**
     * The tab's measurement page view ({@link #trackPageView}) goes out a second after the tab
     * shows (startPageTracking on resume, onTabVisibilityChanged on a tab change); a tab left
     * within that second sends none. isTrackingScheduled stops a second post while one waits.
     */
    protected final Handler trackingHandler = new Handler(Looper.getMainLooper());

    protected boolean isTrackingScheduled = false;

    protected final Runnable trackingRunnable = () -> {
        isTrackingScheduled = false;
        trackPageView();
    };

    /**
     * Schedules the page view while this is the active tab.
     */
    public void startPageTracking() {
        if (isTabActive() && !isTrackingScheduled) {
            isTrackingScheduled = trackingHandler.postDelayed(trackingRunnable, 1000);
        }
    }

    /**
     * Schedules the page view when the tab shows, and drops a waiting one when it hides.
     */
    public void onTabVisibilityChanged(boolean visible) {
        if (visible && !isTrackingScheduled) {
            isTrackingScheduled = trackingHandler.postDelayed(trackingRunnable, 1000);
        } else if (!visible && isTrackingScheduled) {
            trackingHandler.removeCallbacks(trackingRunnable);
            isTrackingScheduled = false;
        }
    }

    /**
     * Sends the tab's measurement page view; the tabs that have one override it.
     */
    protected void trackPageView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        startPageTracking();
    }

    @Override
    public void onPause() {
        super.onPause();
        trackingHandler.removeCallbacks(trackingRunnable);
        isTrackingScheduled = false;
    }

    @Override
    public void handleUserVisibility(boolean isVisible) {
        if (getActivity() != null && getActivity() instanceof BaseTrackingActivity) {
            BaseTrackingActivity activity = (BaseTrackingActivity) getActivity();
            // A pending rotation suppresses tracking on the activity and drops anything scheduled.
            // When the host is not a BaseTrackingActivity, nothing happens at all.
            if (activity.isRotationPending()) {
                // Do not send tracking when we are about to handle a rotation event.
                activity.setTrackingSuppressed(true);
                cancelScheduledTracking();
            } else {
                updateTracking(isVisible);
            }
        }
    }

    @Override
    public void updateTracking(boolean isVisible) {
        onTabVisibilityChanged(isVisible);
        // Unlike the parent, becoming visible while tracking is disabled neither schedules nor
        // cancels anything.
        if (isTrackingEnabled() && isVisible) {
            scheduleTracking(createTrackerParam());
        } else if (!isVisible) {
            cancelScheduledTracking();
        }
    }

    @Override
    public boolean shouldTrack() {
        // True only when tracking is enabled and this is either the pager's current page or has
        // the visibility hint set.
        return isTrackingEnabled() && (isTabActive() || getUserVisibleHint());
    }

    /**
     * Override this method if you need control over when tracking is enabled and disabled.
     *
     * @return Flag to determine if tracking information should be sent.
     */
    public boolean isTrackingEnabled() {
        return true;
    }

    /**
     * <p>
     * Check if the fragment is the current tab in a viewpager.
     * The default implementation requires your activity implement the related interfaces,
     * otherwise it falls back on the user visible hint.
     * </p>
     *
     * <p>
     * Optionally, override this method in your subclass to create your own means of determining
     * if your fragment is the current tab.
     * </p>
     *
     * @return Flag to determine if fragment is the active tab.
     */
    public boolean isTabActive() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return false;
        }
        if (activity instanceof TrackableTabActivity) {
            TrackableTabActivity tabbedActivity = (TrackableTabActivity) activity;
            TrackablePagerAdapter pagerAdapter = tabbedActivity.getPagerAdapter();
            ViewPager viewPager = tabbedActivity.getViewPager();
            // Without both the adapter and the pager, the current page cannot be resolved.
            if (pagerAdapter == null || viewPager == null) {
                // fall back on parent logic
                return getUserVisibleHint();
            }
            // This is an identity check, so the adapter must return this very instance for the
            // current position.
            return pagerAdapter.getFragment(viewPager.getCurrentItem()) == this;
        } else {
            // fall back on parent logic
            return getUserVisibleHint();
        }
    }

    /**
     * Interface for activity that hosts a ViewPager and provides access to a PagerAdapter and
     * the ViewPager itself.
     */
    public interface TrackableTabActivity {

        /**
         * Get the pager adapter for the hosting Activity.
         *
         * @return Trackable pager adapter.
         */
        TrackablePagerAdapter getPagerAdapter();

        /**
         * Get the view pager for the hosting Activity.
         *
         * @return View pager.
         */
        ViewPager getViewPager();
    }

    /**
     * Our own interface for a PagerAdapter that exposes a {@code getFragment(int)} method.
     */
    public interface TrackablePagerAdapter {
        /**
         * Get the fragment at the specified index
         *
         * @param index Position of the fragment in the ViewPager's adapter
         * @return Fragment at the index
         */
        Fragment getFragment(int index);
    }
}
