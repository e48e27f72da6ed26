/*
 * Supplies ItemScreenLauncher objects to Dagger from a Provider of ConfigManager and a Provider of
 * ItemDetailRepository. create() wraps the two providers in a factory, get() resolves both and
 * passes them to newInstance(), and newInstance() calls the launcher constructor directly.
 */
package jp.co.valvilio.ichiba.item.launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;

public final class ItemScreenLauncher_Factory implements Factory<ItemScreenLauncher> {
    public final Provider<ConfigManager> configManagerProvider;

    public final Provider<ItemDetailRepository> itemDetailRepositoryProvider;

    public ItemScreenLauncher_Factory(Provider<ConfigManager> configManagerProvider,
            Provider<ItemDetailRepository> itemDetailRepositoryProvider) {
        this.configManagerProvider = configManagerProvider;
        this.itemDetailRepositoryProvider = itemDetailRepositoryProvider;
    }

    @Override
    public ItemScreenLauncher get() {
        // Both providers are queried on every call, config first, so each get() builds a new
        // launcher; whether the two dependencies are shared across launchers depends on how the
        // providers are scoped.
        return newInstance(configManagerProvider.get(), itemDetailRepositoryProvider.get());
    }

    public static ItemScreenLauncher_Factory create(Provider<ConfigManager> configManagerProvider,
            Provider<ItemDetailRepository> itemDetailRepositoryProvider) {
        return new ItemScreenLauncher_Factory(configManagerProvider, itemDetailRepositoryProvider);
    }

    public static ItemScreenLauncher newInstance(ConfigManager configManager,
            ItemDetailRepository itemDetailRepository) {
        return new ItemScreenLauncher(configManager, itemDetailRepository);
    }
}
