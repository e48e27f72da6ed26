/*
 * Supplies a RemoteConfigManager taken from an AppComponent module, either through a provider
 * instance whose get delegates to the static method or by calling that method directly. Each call
 * asks the module again and passes the result through Providers.checkNotNull before returning it.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerProvider implements Provider3 {
    public final AppComponent module;

    public RemoteConfigManagerProvider(AppComponent module) {
        this.module = module;
    }

    public static RemoteConfigManagerProvider create(AppComponent module) {
        return new RemoteConfigManagerProvider(module);
    }

    public static RemoteConfigManager provideRemoteConfigManager(AppComponent module) {
        return Providers.checkNotNull(module.provideRemoteConfigManager());
    }

    @Override
    public RemoteConfigManager get() {
        return provideRemoteConfigManager(module);
    }
}
