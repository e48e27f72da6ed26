/*
 * Builds the RPointCardService binding by fetching a Context, an RPointCardServiceImpl and an
 * RPointCardServiceMockImpl from their providers and passing them to the provider method on the
 * held RPointCardModule. Because that module method is an instance method, the module object must
 * be supplied at construction, and a null module would throw when get() runs.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.rpointcard.RPointCardServiceImpl;
import jp.co.valvilio.android.rpointcard.RPointCardServiceMockImpl;

public final class RPointCardModule_ProvidesRPointCardServiceFactory implements Factory<RPointCardService> {
    public final RPointCardModule module;
    public final Provider<Context> contextProvider;
    public final Provider<RPointCardServiceImpl> implProvider;
    public final Provider<RPointCardServiceMockImpl> mockImplProvider;

    public RPointCardModule_ProvidesRPointCardServiceFactory(RPointCardModule module, Provider<Context> contextProvider, Provider<RPointCardServiceImpl> implProvider, Provider<RPointCardServiceMockImpl> mockImplProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.implProvider = implProvider;
        this.mockImplProvider = mockImplProvider;
    }

    public static RPointCardModule_ProvidesRPointCardServiceFactory create(RPointCardModule module, Provider<Context> contextProvider, Provider<RPointCardServiceImpl> implProvider, Provider<RPointCardServiceMockImpl> mockImplProvider) {
        return new RPointCardModule_ProvidesRPointCardServiceFactory(module, contextProvider, implProvider, mockImplProvider);
    }

    public static RPointCardService provideRPointCardService(RPointCardModule instance, Context context, RPointCardServiceImpl impl, RPointCardServiceMockImpl mockImpl) {
        // checkNotNull turns a null return from the module into an immediate NullPointerException
        // with this message.
        return Preconditions.checkNotNull(instance.provideRPointCardService(context, impl, mockImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RPointCardService get() {
        // Every get() resolves all three providers, so both service implementations are created
        // even though only one is returned.
        return provideRPointCardService(module, contextProvider.get(), implProvider.get(), mockImplProvider.get());
    }
}
