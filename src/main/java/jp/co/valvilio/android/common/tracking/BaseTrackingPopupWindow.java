/*
 * Base popup window that reports analytics through a RatTracker, which it takes from the app's
 * singleton component while it is constructed. trackTransition sends a page view named by the
 * section id and records the joined section name and id in RatConstants. dismiss(true) records a
 * dismiss name there when one is supplied. Subclasses override getSectionName, getSectionId and
 * getDismissTrackerName, which here return null, null and empty.
 */
package jp.co.valvilio.android.common.tracking;

import android.text.TextUtils;
import android.widget.PopupWindow;

import javax.inject.Inject;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.android.rat.RatUtils;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;

/**
 * Popup window that builds a {@link RatTrackerParam} which can be used to send analytics reporting.
 */
public class BaseTrackingPopupWindow extends PopupWindow implements RatSectionTrackable {

    public RatTracker ratTracker;

    public BaseTrackingPopupWindow() {
        super();

        // Injection runs inside this constructor, before any subclass constructor body.
        initInjection();
    }

    /**
     * A call to dismiss the window
     *
     * @param track if true, will sync the dismiss tracker name when dismissing the window
     */
    public void dismiss(boolean track) {
        super.dismiss();

        // The window is dismissed whether or not tracking is requested. A null or empty dismiss
        // name skips the RatConstants update, since TextUtils.isEmpty treats both alike.
        if (track && !TextUtils.isEmpty(getDismissTrackerName())) {
            RatConstants.setValue(getDismissTrackerName());
        }
    }

    public void initInjection() {
        InjectionHolder injectionHolder = new InjectionHolder();
        // Each window uses a fresh holder. The component fills the holder's ratTracker, and inject
        // then copies it onto this window.
        InjectionHolder.inject(SingletonComponentFactory.getAppComponent().injectBaseTrackingPopupWindow(injectionHolder), this);
    }

    public void trackTransition(final TransitionTrackerParam transitionTrackerParam) {
        // If injection left ratTracker null, nothing is sent and RatConstants is left unchanged.
        if (ratTracker != null) {
            // A null transition param still sends a plain page view. Otherwise the transition is
            // converted to a page view param.
            RatTrackerParam trackerParam = transitionTrackerParam != null ?
                    RatUtils.toPageViewParam(transitionTrackerParam) : new PageViewTrackerParam();
            // Any page name coming from the transition is overwritten with the section id, which
            // is null unless a subclass overrides it.
            trackerParam.setPageName(getSectionId());
            ratTracker.track(trackerParam);

            // RatConstants is updated only after the track call.
            RatConstants.setValue(RatFormatter.joinSscAndPgn(getSectionName(), getSectionId()));
        }
    }

    /**
     * @return tracking name synced when the window is dismissed with tracking, empty for none
     */
    public String getDismissTrackerName() {
        return "";
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    @Override
    public String getSectionName() {
        return null;
    }

    @Override
    public String getSectionId() {
        return null;
    }

    public static class InjectionHolder {
        @Inject
        public RatTracker ratTracker;

        public static void inject(InjectionHolder holder, BaseTrackingPopupWindow baseTrackingWindow) {
            holder.injectWindow(baseTrackingWindow);
        }

        public final void injectWindow(BaseTrackingPopupWindow baseTrackingWindow) {
            baseTrackingWindow.ratTracker = this.ratTracker;
        }
    }

}
