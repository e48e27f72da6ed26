/*
 * Dagger module that binds AdvertisingInfoManager to an AdvertisingInfoManagerImpl built from the
 * Context and the AdvertisingInfoPreferences.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.Provides;

import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.advertising.AdvertisingInfoManagerImpl;
import jp.co.valvilio.android.advertising.AdvertisingInfoPreferences;
import jp.co.valvilio.android.common.di.scope.AppScope;

@dagger.Module
public class AdvertisingInfoModule {

    /**
     * AppScope makes the component keep one manager for its lifetime rather than build a new one
     * for each injection.
     */
    @AppScope
    @Provides
    public static AdvertisingInfoManager provideAdvertisingInfoManager(Context context,
                                                                       AdvertisingInfoPreferences preferences) {
        return new AdvertisingInfoManagerImpl(context, preferences);
    }

}
