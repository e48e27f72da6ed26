/*
 * Creates HomeSmartCouponSectionHelper instances by combining two injected providers with the
 * context, tracker and callback supplied by the caller. The providers are stored and queried on
 * every create call. Each helper therefore gets whatever the providers return at that moment, not
 * objects fixed when this factory was built.
 */
package jp.co.valvilio.android.home.smartcoupon;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.HomeScreenService;
import jp.co.valvilio.android.rat.RatTracker;

public final class HomeSmartCouponSectionHelperFactory {

    private final Provider<HorizontalSmartCouponAdapterFactory> adapterFactoryProvider;

    private final Provider<HomeScreenService> screenServiceProvider;

    @Inject
    public HomeSmartCouponSectionHelperFactory(
            Provider<HorizontalSmartCouponAdapterFactory> adapterFactoryProvider,
            Provider<HomeScreenService> screenServiceProvider) {

        this.adapterFactoryProvider = adapterFactoryProvider;
        this.screenServiceProvider = screenServiceProvider;
    }

    /**
     * Every call builds a new helper. The helper creates its adapter at once in its constructor,
     * but builds its card view only on the first getView.
     */
    public HomeSmartCouponSectionHelper create(Context context,
            RatTracker tracker,
            HomeHelperCallback callback) {
        return new HomeSmartCouponSectionHelper(
                adapterFactoryProvider.get(),
                screenServiceProvider.get(),
                context,
                tracker,
                callback);
    }

}
