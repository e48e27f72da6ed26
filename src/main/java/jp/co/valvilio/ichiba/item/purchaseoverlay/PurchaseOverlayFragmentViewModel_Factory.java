/*
 * Supplies PurchaseOverlayFragmentViewModel objects to Dagger from an Application provider and a
 * RatTracker provider; create() wraps the providers, get() resolves them and newInstance() calls
 * the ViewModel constructor.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class PurchaseOverlayFragmentViewModel_Factory implements Factory<PurchaseOverlayFragmentViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<RatTracker> ratTrackerProvider;

    public PurchaseOverlayFragmentViewModel_Factory(Provider<Application> applicationProvider,
            Provider<RatTracker> ratTrackerProvider) {
        this.applicationProvider = applicationProvider;
        this.ratTrackerProvider = ratTrackerProvider;
    }

    @Override
    public PurchaseOverlayFragmentViewModel get() {
        // Application is resolved before RatTracker, and each call builds a fresh ViewModel, so
        // any sharing across calls comes only from how the providers are scoped.
        return newInstance(applicationProvider.get(), ratTrackerProvider.get());
    }

    public static PurchaseOverlayFragmentViewModel_Factory create(
            Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
        return new PurchaseOverlayFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
    }

    /**
     * Usable without providers when both values are already at hand.
     */
    public static PurchaseOverlayFragmentViewModel newInstance(Application application,
            RatTracker ratTracker) {
        return new PurchaseOverlayFragmentViewModel(application, ratTracker);
    }
}
