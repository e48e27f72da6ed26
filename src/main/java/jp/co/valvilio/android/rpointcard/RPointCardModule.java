/*
 * Chooses which RPointCardService implementation the graph hands out, based on the isTablet
 * boolean resource, and allows members injection of EventSettingRefreshService.
 */
package jp.co.valvilio.android.rpointcard;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.event.EventSettingRefreshService;

@Module(library = true,
        complete = false,
        injects = {
                EventSettingRefreshService.class
        }
)
public class RPointCardModule {

    @Provides
    @Singleton
    RPointCardService providesRPointCardService(Context context,
            RPointCardServiceImpl impl, RPointCardServiceMockImpl mockImpl) {
        // Runs once per graph because of @Singleton: when R.bool.isTablet is true the mock
        // implementation is returned, otherwise the regular one.
        return context.getResources().getBoolean(R.bool.isTablet) ? mockImpl : impl;
    }
}
