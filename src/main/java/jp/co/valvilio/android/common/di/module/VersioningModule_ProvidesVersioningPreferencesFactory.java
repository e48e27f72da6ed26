/*
 * Supplies VersioningPreferences by resolving a Context on each get() and passing it to the
 * instance method on the held VersioningModule.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.common.versioning.VersioningPreferences;

public final class VersioningModule_ProvidesVersioningPreferencesFactory implements Factory<VersioningPreferences> {
    /**
     * Needed as the receiver for the non-static provideVersioningPreferences; it is fixed for the
     * life of the factory.
     */
    public final VersioningModule module;
    public final Provider<Context> contextProvider;

    public VersioningModule_ProvidesVersioningPreferencesFactory(VersioningModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static VersioningModule_ProvidesVersioningPreferencesFactory create(VersioningModule module, Provider<Context> contextProvider) {
        return new VersioningModule_ProvidesVersioningPreferencesFactory(module, contextProvider);
    }

    public static VersioningPreferences provideVersioningPreferences(VersioningModule instance, Context context) {
        // A null result from the module is rejected here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideVersioningPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VersioningPreferences get() {
        return provideVersioningPreferences(module, contextProvider.get());
    }
}
