package jp.co.valvilio.android.adjust;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.home.ReferralReceiver;

@Module(
        complete = false,
        library = true,
        injects = ReferralReceiver.class
)
public class AdjustModule {
    @Provides @Singleton
    AdjustTracker provideAdjustTracker() {
        // The process has one tracker: the legacy component's, which makes the same choice between
        // the network and the mock tracker; this graph hands on that one.
        return SingletonComponentFactory.getAppComponent().getAdjustTracker();
    }
}
