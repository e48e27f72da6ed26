/*
 * Dagger members injector that sets a Tracker's ratTracker field to the instance its provider
 * returns.
 */
package jp.co.valvilio.android.common.tracking;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class Tracker_MembersInjector implements MembersInjector<Tracker> {
    public Provider<RatTracker> ratTrackerProvider;

    @Override
    public void injectMembers(Tracker instance) {
        // Asks the provider again on every injection.
        injectRatTracker(instance , ratTrackerProvider.get());
    }

    @InjectedFieldSignature("jp.co.valvilio.android.common.tracking.Tracker.ratTracker")
    public static void injectRatTracker(Tracker instance, RatTracker ratTracker) {
        instance.ratTracker = ratTracker;
    }
}
