/*
 * Supplies the unnamed HttpStack by resolving the stack from the given provider and returning it
 * through VolleyModule.provideHttpStack, which passes it back unchanged.
 */
package jp.co.valvilio.android.common.di.module;

import com.android.volley.toolbox.HttpStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VolleyModule_ProvideHttpStackFactory implements Factory<HttpStack> {
    public final Provider<HttpStack> httpStackProvider;

    public VolleyModule_ProvideHttpStackFactory(Provider<HttpStack> httpStackProvider) {
        this.httpStackProvider = httpStackProvider;
    }

    public static VolleyModule_ProvideHttpStackFactory create(Provider<HttpStack> httpStackProvider) {
        return new VolleyModule_ProvideHttpStackFactory(httpStackProvider);
    }

    public static HttpStack provideHttpStack(HttpStack httpStack) {
        // checkNotNull guards against a null stack by throwing a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(VolleyModule.provideHttpStack(httpStack), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HttpStack get() {
        return provideHttpStack(httpStackProvider.get());
    }
}
