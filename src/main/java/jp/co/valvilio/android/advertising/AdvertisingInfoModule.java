package jp.co.valvilio.android.advertising;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true
)
public class AdvertisingInfoModule {

    /**
     * Only exposes the implementation from its own binding under the interface type.
     */
    @Provides
    @Singleton
    AdvertisingInfoManager provideAdManager(AdvertisingInfoManagerImpl implManager) {
        return implManager;
    }

}
