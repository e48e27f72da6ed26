/*
 * Binds EventSettingManager to its singleton implementation and declares the refresh service as
 * injectable, as a partial library module.
 */
package jp.co.valvilio.android.event;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, library = true,
        injects = EventSettingRefreshService.class)
public class EventModule {

    @Provides
    @Singleton
    EventSettingManager provideEventSettingManager(EventSettingManagerImpl impl) {
        return impl;
    }
}
