/*
 * Exposes versioning dependencies app-wide: a VersioningPreferences built from the Context, and
 * VersioningManagerImpl bound to the VersioningManager interface.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.common.versioning.VersioningManagerImpl;
import jp.co.valvilio.android.common.versioning.VersioningPreferences;

@Module
public class VersioningModule {

    @Provides @AppScope
    public VersioningPreferences provideVersioningPreferences(Context context) {
        return new VersioningPreferences(context);
    }

    @Provides @AppScope
    public VersioningManager provideVersioningManager(VersioningManagerImpl impl) {
        // The implementation is returned as is, so every injection of VersioningManager in the
        // component gets the same object, cached by @AppScope.
        return impl;
    }
}
