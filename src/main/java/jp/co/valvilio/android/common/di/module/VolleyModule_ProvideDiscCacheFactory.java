/*
 * Provides the Volley Cache by fetching a Context and a MockService on each get() and passing them
 * to the static VolleyModule.provideDiskCache, which returns either a disk-based cache or NoCache.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import com.android.volley.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

public final class VolleyModule_ProvideDiscCacheFactory implements Factory<Cache> {
    public final Provider<Context> contextProvider;
    public final Provider<MockService> mockServiceProvider;

    public VolleyModule_ProvideDiscCacheFactory(Provider<Context> contextProvider, Provider<MockService> mockServiceProvider) {
        this.contextProvider = contextProvider;
        this.mockServiceProvider = mockServiceProvider;
    }

    public static VolleyModule_ProvideDiscCacheFactory create(Provider<Context> contextProvider, Provider<MockService> mockServiceProvider) {
        return new VolleyModule_ProvideDiscCacheFactory(contextProvider, mockServiceProvider);
    }

    public static Cache provideDiskCache(Context context, MockService mockService) {
        // Both branches of provideDiskCache return new objects. A null from the module would still
        // be rejected here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(VolleyModule.provideDiskCache(context, mockService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Cache get() {
        return provideDiskCache(contextProvider.get(), mockServiceProvider.get());
    }
}
