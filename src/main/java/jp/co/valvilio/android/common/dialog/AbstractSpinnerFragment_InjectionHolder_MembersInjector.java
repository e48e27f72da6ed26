/*
 * Implements Dagger's MembersInjector for AbstractSpinnerFragment.InjectionHolder. injectMembers
 * takes a RatTracker from the provider and stores it in the holder's ratTracker field.
 */
package jp.co.valvilio.android.common.dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class AbstractSpinnerFragment_InjectionHolder_MembersInjector implements MembersInjector<AbstractSpinnerFragment.InjectionHolder> {

    /**
     * Must be set before injectMembers runs. get() is called once per injection.
     */
    public Provider<RatTracker> mRatTrackerProvider;

    @InjectedFieldSignature("jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment$InjectionHolder.mRatTracker")
    public static void injectMRatTracker(
            AbstractSpinnerFragment.InjectionHolder instance, RatTracker mRatTracker) {
        instance.ratTracker = mRatTracker;
    }

    @Override
    public void injectMembers(AbstractSpinnerFragment.InjectionHolder instance) {
        // Each injection asks the provider for a tracker and writes it through injectMRatTracker.
        injectMRatTracker(instance, mRatTrackerProvider.get());
    }
}
