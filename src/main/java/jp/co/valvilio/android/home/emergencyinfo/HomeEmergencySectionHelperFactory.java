/*
 * Builds HomeEmergencySectionHelper instances, taking the context and callback from the caller and
 * the EmergencyInfoService from an injected provider.
 */
package jp.co.valvilio.android.home.emergencyinfo;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoService;
import jp.co.valvilio.android.home.HomeHelperCallback;

public final class HomeEmergencySectionHelperFactory {
    private final Provider<EmergencyInfoService> serviceProvider;

    @Inject
    public HomeEmergencySectionHelperFactory(final Provider<EmergencyInfoService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public HomeEmergencySectionHelper create(final Context context,
                                             final HomeHelperCallback callback) {
        // The provider is read on each create call, so each helper gets whatever service it yields
        // at that time.
        return (new HomeEmergencySectionHelper(context, callback, serviceProvider.get()));
    }

}
