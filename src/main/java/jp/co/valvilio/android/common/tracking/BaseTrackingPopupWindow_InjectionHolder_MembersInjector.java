/*
 * Dagger members injector that fills BaseTrackingPopupWindow.InjectionHolder's ratTracker from its
 * provider. The holder then copies that tracker onto the window during the window's construction.
 */
package jp.co.valvilio.android.common.tracking;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class BaseTrackingPopupWindow_InjectionHolder_MembersInjector
        implements MembersInjector<BaseTrackingPopupWindow.InjectionHolder> {
    public Provider<RatTracker> ratTrackerProvider;

    @Override
    public void injectMembers(BaseTrackingPopupWindow.InjectionHolder instance) {
        // Asks the provider on each injection, so the provider decides whether instances are
        // shared.
        injectRatTracker(instance , ratTrackerProvider.get());
    }

    @InjectedFieldSignature("jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow.InjectionHolder.ratTracker")
    public static void injectRatTracker(BaseTrackingPopupWindow.InjectionHolder instance, RatTracker ratTracker) {
        instance.ratTracker = ratTracker;
    }
}
