package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.cartbadge.CartBadgeRepository;
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceNetwork;

import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.InternalProvider;
import unnamed.ExternalProvider;

/**
 * Builds a CartBadgeRepository from a network service and a cache service. Both are fetched from
 * their providers when get() runs.
 */
public final class CartBadgeApiModule_ProvideCartBadgeRepositoryFactory implements InternalProvider {
    private final InternalProvider<CartBadgeServiceNetwork> networkServiceProvider;

    private final InternalProvider<CartBadgeServiceCache> cacheServiceProvider;

    public CartBadgeApiModule_ProvideCartBadgeRepositoryFactory(
            InternalProvider<CartBadgeServiceNetwork> networkServiceProvider,
            InternalProvider<CartBadgeServiceCache> cacheServiceProvider) {
        // Only the providers are stored. Nothing is resolved until get().
        this.networkServiceProvider = networkServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override
    public CartBadgeRepository get() {
        // The network service is asked for before the cache service. If the network provider
        // throws, the cache provider is never called.
        return provideCartBadgeRepository(networkServiceProvider.get(), cacheServiceProvider.get());
    }

    /**
     * In this ExternalProvider overload, ProviderConverter.asProvider wraps both arguments in the
     * same order.
     */
    public static CartBadgeApiModule_ProvideCartBadgeRepositoryFactory create(
            ExternalProvider<CartBadgeServiceNetwork> networkServiceProvider,
            ExternalProvider<CartBadgeServiceCache> cacheServiceProvider) {
        return new CartBadgeApiModule_ProvideCartBadgeRepositoryFactory(ProviderConverter.asProvider(networkServiceProvider), ProviderConverter.asProvider(cacheServiceProvider));
    }

    public static CartBadgeApiModule_ProvideCartBadgeRepositoryFactory create(
            InternalProvider<CartBadgeServiceNetwork> networkServiceProvider,
            InternalProvider<CartBadgeServiceCache> cacheServiceProvider) {
        return new CartBadgeApiModule_ProvideCartBadgeRepositoryFactory(networkServiceProvider, cacheServiceProvider);
    }

    public static CartBadgeRepository provideCartBadgeRepository(
            CartBadgeServiceNetwork networkService,
            CartBadgeServiceCache cacheService) {
        return Providers.checkNotNull(
                CartBadgeApiModule.INSTANCE.provideCartBadgeRepository(networkService, cacheService));
    }
}
