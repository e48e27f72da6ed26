/*
 * Supplies VersioningManager by resolving a VersioningManagerImpl from its provider and passing it
 * to the instance method on the held VersioningModule, then returning that method's result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.common.versioning.VersioningManagerImpl;

public final class VersioningModule_ProvidesVersioningManagerFactory implements Factory<VersioningManager> {
    /**
     * Held because provideVersioningManager is an instance method and needs a receiver; a null
     * module would throw on get().
     */
    public final VersioningModule module;
    public final Provider<VersioningManagerImpl> implProvider;

    public VersioningModule_ProvidesVersioningManagerFactory(VersioningModule module, Provider<VersioningManagerImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static VersioningModule_ProvidesVersioningManagerFactory create(VersioningModule module, Provider<VersioningManagerImpl> implProvider) {
        return new VersioningModule_ProvidesVersioningManagerFactory(module, implProvider);
    }

    public static VersioningManager provideVersioningManager(VersioningModule instance, VersioningManagerImpl impl) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideVersioningManager(impl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VersioningManager get() {
        return provideVersioningManager(module, implProvider.get());
    }
}
