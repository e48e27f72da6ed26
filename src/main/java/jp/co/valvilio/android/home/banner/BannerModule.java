/*
 * Binds the BannerManager interface to BannerManagerImpl, handing back the injected implementation
 * as one shared instance. The module is marked incomplete and library, so the implementation's own
 * dependencies can be satisfied by other modules.
 */
package jp.co.valvilio.android.home.banner;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.android.home.banner.service.BannerManagerImpl;

/**
 * Dagger module for banners.
 */
@Module(
        complete = false,
        library = true
)
public class BannerModule {

    @Provides @Singleton
    BannerManager providesBannerManager(BannerManagerImpl impl) {
        return impl;
    }

}
