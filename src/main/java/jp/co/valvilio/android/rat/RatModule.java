package jp.co.valvilio.android.rat;

import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;

@dagger.Module(complete = false, library = true)
public class RatModule {
    @Provides
    @Singleton
    RatTracker providesRatTracker() {
        // The process has one tracker: the legacy component's, which makes the same choice between
        // the network and the mock tracker (both of which are this tracker too); this graph hands
        // on that one.
        return (RatTracker) SingletonComponentFactory.getAppComponent().getRatTracker();
    }

    /**
     * The newer tracker type, which the legacy bases' members take (BaseTrackingActivity's and
     * BaseActivityWithCartBadge's): the same one tracker of the legacy component.
     */
    @Provides
    jp.co.valvilio.ichiba.common.rat.model.RatTracker provideIchibaRatTracker() {
        return SingletonComponentFactory.getAppComponent().getRatTracker();
    }
}
