/*
 * Builds HomeNaviDrawerItemAdapter instances, combining a caller's context and callback with
 * services taken from injected providers at creation time.
 */
package jp.co.valvilio.android.home;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelper;
import jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory;

public final class HomeNaviDrawerItemAdapterFactory {
    private final Provider<HomeMappingService> homeMappingServiceProvider;
    private final Provider<HomeMemberInfoSectionHelperFactory> memberInfoSectionHelperFactoryProvider;

    /**
     * Holds Providers rather than instances, so each create call obtains the services at that
     * moment.
     */
    @Inject
    public HomeNaviDrawerItemAdapterFactory(Provider<HomeMappingService> homeMappingServiceProvider, Provider<HomeMemberInfoSectionHelperFactory> memberInfoSectionHelperFactoryProvider) {
        this.homeMappingServiceProvider = homeMappingServiceProvider;
        this.memberInfoSectionHelperFactoryProvider = memberInfoSectionHelperFactoryProvider;
    }

    public HomeNaviDrawerItemAdapter create(Context context, HomeMemberInfoSectionHelper.HomeMemberInfoHelperCallback callback) {
        // Each call invokes get on both providers, so two adapters mean two lookups per provider.
        return new HomeNaviDrawerItemAdapter(context, homeMappingServiceProvider.get(), memberInfoSectionHelperFactoryProvider.get(), callback);
    }
}
