/*
 * Chooses which RPointCardService implementation the app-scoped graph exposes, based on the
 * boolean isTablet resource.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.rpointcard.RPointCardServiceImpl;
import jp.co.valvilio.android.rpointcard.RPointCardServiceMockImpl;

@Module
public class RPointCardModule {

    @Provides
    @AppScope
    public RPointCardService provideRPointCardService(
            Context context, RPointCardServiceImpl impl, RPointCardServiceMockImpl mockImpl) {
        final Resources res = context.getResources();
        // The resource is read once and @AppScope caches the result, so a tablet always gets
        // mockImpl and any other device gets impl. Both implementations are already built, because
        // they arrive as parameters.
        boolean isTablet = res.getBoolean(R.bool.isTablet);
        if (isTablet) {
            return mockImpl;
        } else {
            return impl;
        }
    }
}
