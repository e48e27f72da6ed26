package jp.co.valvilio.android.advertising;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;

@Module(
        complete = false,
        library = true
)
public class AdvertisingInfoModule {

    /**
     * The process has one advertising info manager: the legacy component's, which builds the
     * implementation; this graph hands on that one, as ConfigModule hands on its config manager.
     */
    @Provides
    @Singleton
    AdvertisingInfoManager provideAdManager() {
        return SingletonComponentFactory.getAppComponent().getAdvertisingInfoManager();
    }

}
