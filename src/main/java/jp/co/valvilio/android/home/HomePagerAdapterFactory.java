/*
 * Creates HomePagerAdapter instances, taking LoginService and HomeMappingService from providers at
 * each call and the remaining arguments from the caller.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.sdtd.user.LoginService;

public final class HomePagerAdapterFactory {
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<HomeMappingService> homeMappingServiceProvider;

    @Inject
    public HomePagerAdapterFactory(Provider<LoginService> loginServiceProvider,
                                   Provider<HomeMappingService> homeMappingServiceProvider) {
        this.loginServiceProvider = loginServiceProvider;
        this.homeMappingServiceProvider = homeMappingServiceProvider;
    }

    /**
     * Both providers are queried per call, and the new adapter starts fetching its tabs from its
     * own constructor.
     */
    public HomePagerAdapter create(Context context, FragmentManager fm, int containerId) {
        return new HomePagerAdapter(
                context, fm, loginServiceProvider.get(), homeMappingServiceProvider.get(),
                containerId);
    }
}
