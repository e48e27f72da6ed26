package jp.co.valvilio.android.common.tracking;

import android.os.Bundle;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.co.valvilio.android.applinks.AppLinkModel;
import jp.co.valvilio.android.common.base.BaseStatefulFragment;
import jp.co.valvilio.android.common.base.BaseTrackingActivity;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.ichiba.common.rat.impl.RatSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;

/**
 * Fragment that builds a {@link RatTrackerParam} that is sent when the fragment is visible to the user.
 */
@Deprecated
public abstract class BaseTrackingFragment extends BaseStatefulFragment implements RatSectionTrackable {

    public RatTracker ratTracker;

    public boolean isRotating = false;

    public int orientation;

    public Completable completable = Completable.complete();

    public Disposable disposable = null;

    /**
     * Runs when the timer completes. Disposing first makes hasPendingTracking false before the
     * send, so a new schedule can follow.
     */
    private void disposeAndTrack(final RatTrackerParam param) throws Exception {
        if (disposable != null) {
            disposable.dispose();
        }
        sendTracking(param);
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();

        InjectionHolder injectionHolder = new InjectionHolder();
        InjectionHolder.inject(SingletonComponentFactory.getAppComponent().injectBaseTrackingFragment(injectionHolder), this);
    }


    /**
     * This will be called by sendTracking during tracking.
     * Check if this item was triggered by AppLink and append app link params
     *
     * @param trackerParam The tracking params of this view
     * @return The new tracking param
     */
    public RatTrackerParam applyAppLinkTracking(RatTrackerParam trackerParam) {
        if (getActivity() != null && getActivity() instanceof BaseTrackingActivity) {
            BaseTrackingActivity baseTrackingActivity = (BaseTrackingActivity) getActivity();
            if (baseTrackingActivity.getAppLinkModel() != null && baseTrackingActivity.
                    getAppLinkModel().getType() != AppLinkModel.TrackerType.None.INSTANCE) {
                trackerParam = baseTrackingActivity.appendAppLinkParams(trackerParam);
                // App-link params are appended once. The model is cleared here, so later sends go
                // out without them.
                baseTrackingActivity.clearAppLinkModel();
            }
        }

        return trackerParam;
    }

    /**
     * Handles tracking when the visibility of the fragment changes.
     * While rotating, any scheduled tracking is cancelled instead.
     *
     * @param isVisible true if the fragment is visible to the user
     */
    public void handleUserVisibility(boolean isVisible) {
        // If we are rotating, don't send the tracking and cancel any tracking
        // that is still waiting to be sent.
        if (isRotating) {
            // The rotation flag is consumed by the first visibility change after a restore, and
            // that change sends nothing.
            isRotating = false;
            cancelScheduledTracking();
        } else if (getActivity() != null) {
            updateTracking(isVisible);
        }
    }

    /**
     * @return true if there is a pending tracking. A pending tracking indicates that a tracking is
     * scheduled to be sent out
     */
    public final boolean hasPendingTracking() {
        // Null before the first schedule, so this is false until scheduleTracking subscribes.
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * Schedules tracking if the fragment is visible, otherwise cancels any scheduled tracking.
     *
     * @param isVisible true if the fragment is visible to the user
     */
    public void updateTracking(boolean isVisible) {
        if (isVisible) {
            scheduleTracking(createTrackerParam());
        } else {
            cancelScheduledTracking();
        }
    }

    /**
     * Sends the RatTrackerParam immediately, after appending app link params. Note that
     * if param is null, this method returns right away.
     *
     * @param param a RatTrackerParam object to be sent
     */
    public void sendTracking(RatTrackerParam param) {
        if (param == null) {
            return;
        }

        param = applyAppLinkTracking(param);
        ratTracker.track(param);
        // The synced value becomes the section name joined with the section id, which defaults to
        // the class name.
        RatConstants.setValue(RatFormatter.joinSscAndPgn(getSectionName(), getSectionId()));
    }

    /**
     * Schedules the RatTrackerParam to be sent, unless a tracking is already pending.
     *
     * @param param a RatTrackerParam object scheduled to be sent
     */
    public void scheduleTracking(final RatTrackerParam param) {
        // While rotating, only BaseTabTrackingFragment subclasses get past this check.
        if (isRotating && !(this instanceof BaseTabTrackingFragment)) {
            // Don't track if we are rotating and the fragment is not a Tab.
            return;
        }

        // At most one send waits at a time. A request arriving while one is pending is dropped
        // rather than queued, and its param is lost.
        if (isAdded() && !hasPendingTracking()) {
            if (param != null) {
                completable = Completable.complete();
                long delay = 0L;
                // A disabled param fires at once. Others wait 1000 ms, so a page left within that
                // second is cancelled by onPause and never sent.
                if (!param.isDisabled()) {
                    // Send the tracking one second after it's requested.
                    delay = 1000L;
                }

                completable = completable.delay(delay, TimeUnit.MILLISECONDS);
                disposable = completable.subscribe(() -> disposeAndTrack(param));
            }
        }
    }


    /**
     * @return {@link RatTrackerParam} object: by default the fragment's page view
     * ({@link #getRatTrackerParam()}), which the screens written against the older base override
     */
    public RatTrackerParam createTrackerParam() {
        return getRatTrackerParam();
    }

    @Override
    public String getSectionName() {
        return "";
    }

    @Override
    public String getSectionId() {
        return this.getClass().getSimpleName();
    }

    public boolean shouldTrack() {
        return this.getUserVisibleHint();
    }


    public void cancelScheduledTracking() {
        if (hasPendingTracking()) {
            disposable.dispose();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Kept so that onSaveInstanceState can tell whether the orientation changed.
        orientation = getResources().getConfiguration().orientation;
        // Set only when the state saved before recreation marked a rotation. Absent or null state
        // means no rotation.
        isRotating = savedInstanceState != null && savedInstanceState.getBoolean("screen_rotation", false);

        updateTracking(getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();

        // A pause clears the rotation flag and drops any waiting send, so nothing goes out after
        // the fragment leaves the screen.
        isRotating = false;
        cancelScheduledTracking();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (shouldTrack()) {
            scheduleTracking(createTrackerParam());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        // True only if visible and the orientation differs from the one recorded at creation, for
        // example portrait then landscape.
        bundle.putBoolean("screen_rotation", isUserVisible() && orientation !=
                getResources().getConfiguration().orientation);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The superclass stores the hint before the handlers run, so shouldTrack and isTabActive
        // already see the new value.
        handleUserVisibility(isVisibleToUser);
    }


    /**
     * Dagger fills ratTracker on this holder, which then copies it onto the fragment. Until then
     * the fragment's ratTracker is null.
     */
    public static class InjectionHolder {
        @Inject
        public RatTracker ratTracker;

        public static void inject(InjectionHolder instance, BaseTrackingFragment baseTrackingFragment) {
            instance.injectFragment(baseTrackingFragment);
        }

        public final void injectFragment(BaseTrackingFragment baseTrackingFragment) {
            baseTrackingFragment.ratTracker = this.ratTracker;
        }
    }
}
