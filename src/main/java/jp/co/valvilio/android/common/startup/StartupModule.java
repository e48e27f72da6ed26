package jp.co.valvilio.android.common.startup;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module for the providing instance of {@link StartupManagerImpl}.
 */
@dagger.Module(library = true, complete = false)
public class StartupModule {

    /**
     * Provides a singleton instance of {@link StartupManagerImpl}
     */
    @Provides @Singleton
    StartupManager providesStartupManagerPrefs(StartupManagerImpl startupManagerImpl) {
        // Exposes the injected implementation under the interface key. The singleton scope keeps
        // one shared instance.
        return startupManagerImpl;
    }

}
