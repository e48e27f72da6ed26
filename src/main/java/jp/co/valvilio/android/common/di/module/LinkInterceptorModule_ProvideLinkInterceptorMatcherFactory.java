/*
 * Resolves LinkInterceptMatcher for the dependency graph. get() obtains a LinkInterceptMatcherImpl
 * from implProvider and hands it to LinkInterceptorModule.provideLinkInterceptMatcher, which
 * returns the same object as the interface. The static proxy can be used without a factory and
 * rejects a null result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcher;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcherImpl;

public final class LinkInterceptorModule_ProvideLinkInterceptorMatcherFactory implements Factory<LinkInterceptMatcher> {
    /**
     * Supplies the concrete matcher on each get(). Whether that object is shared or new is decided
     * by the provider passed in, not by this factory.
     */
    public final Provider<LinkInterceptMatcherImpl> implProvider;

    public LinkInterceptorModule_ProvideLinkInterceptorMatcherFactory(Provider<LinkInterceptMatcherImpl> implProvider) {
        this.implProvider = implProvider;
    }

    public static LinkInterceptorModule_ProvideLinkInterceptorMatcherFactory create(Provider<LinkInterceptMatcherImpl> implProvider) {
        return new LinkInterceptorModule_ProvideLinkInterceptorMatcherFactory(implProvider);
    }

    /**
     * This method simply returns the proxy implementation of {@link LinkInterceptorModule#provideLinkInterceptMatcher}.
     */
    public static LinkInterceptMatcher proxyProvideLinkInterceptMatcher(LinkInterceptMatcherImpl impl) {
        // A null from the module method throws a NullPointerException with this message, so the
        // failure shows at resolution time.
        return Preconditions.checkNotNull(
                LinkInterceptorModule.provideLinkInterceptMatcher(impl),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinkInterceptMatcher get() {
        return proxyProvideLinkInterceptMatcher(implProvider.get());
    }


}
