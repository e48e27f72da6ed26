/*
 * Dagger members injector that fills BaseTrackingFragment.InjectionHolder's ratTracker from its
 * provider. The holder then copies that tracker onto the fragment.
 */
package jp.co.valvilio.android.common.tracking;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class BaseTrackingFragment_InjectionHolder_MembersInjector
        implements MembersInjector<BaseTrackingFragment.InjectionHolder> {
    public Provider<RatTracker> ratTrackerProvider;

    @Override
    public void injectMembers(BaseTrackingFragment.InjectionHolder instance) {
        // Asks the provider on each injection, so the provider decides whether instances are
        // shared.
        injectRatTracker(instance , ratTrackerProvider.get());
    }

    @InjectedFieldSignature("jp.co.valvilio.android.common.tracking.BaseTrackingFragment.InjectionHolder.ratTracker")
    public static void injectRatTracker(BaseTrackingFragment.InjectionHolder instance, RatTracker ratTracker) {
        instance.ratTracker = ratTracker;
    }
}
