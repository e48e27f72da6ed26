/*
 * Assembles a CartBadgeRepository from a network service and a cache service via
 * CartBadgeApiModule.INSTANCE. Unlike the browsing-history repository factory, it has no local
 * service. Only two providers are stored, and get() resolves network first, then cache, and passes
 * both to the static provideCartBadgeRepository. That method rejects a null repository with a
 * NullPointerException. The constructor and create() are equivalent ways to build the factory.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.cartbadge.CartBadgeRepository;
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartBadgeApiModule_ProvideCartBadgeRepositoryFactory implements Factory {
    private final Provider<CartBadgeServiceNetwork> networkServiceProvider;

    private final Provider<CartBadgeServiceCache> cacheServiceProvider;

    public CartBadgeApiModule_ProvideCartBadgeRepositoryFactory(
            Provider<CartBadgeServiceNetwork> networkServiceProvider,
            Provider<CartBadgeServiceCache> cacheServiceProvider) {
        this.networkServiceProvider = networkServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    /**
     * Resolution order is network, then cache. Both providers are resolved on every call.
     */
    @Override
    public CartBadgeRepository get() {
        return provideCartBadgeRepository(networkServiceProvider.get(), cacheServiceProvider.get());
    }

    public static CartBadgeApiModule_ProvideCartBadgeRepositoryFactory create(
            Provider<CartBadgeServiceNetwork> networkServiceProvider,
            Provider<CartBadgeServiceCache> cacheServiceProvider) {
        return new CartBadgeApiModule_ProvideCartBadgeRepositoryFactory(networkServiceProvider, cacheServiceProvider);
    }

    /**
     * Can be called directly with services that are already built, bypassing the providers. Only
     * the returned repository is null-checked.
     */
    public static CartBadgeRepository provideCartBadgeRepository(
            CartBadgeServiceNetwork networkService,
            CartBadgeServiceCache cacheService) {
        return Preconditions.checkNotNullFromProvides(
                CartBadgeApiModule.INSTANCE.provideCartBadgeRepository(networkService, cacheService));
    }
}
