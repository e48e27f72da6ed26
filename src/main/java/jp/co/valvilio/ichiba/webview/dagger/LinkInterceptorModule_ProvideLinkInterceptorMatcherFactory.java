/*
 * Hands Dagger a LinkInterceptMatcher. It takes a LinkInterceptMatcherImpl from implProvider and
 * passes it to the module's static provide method via proxyProvideLinkInterceptorMatcher. Because
 * that proxy is public and static, other code can reuse the same binding with an impl it already
 * holds.
 */
package jp.co.valvilio.ichiba.webview.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcher;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcherImpl;

public final class LinkInterceptorModule_ProvideLinkInterceptorMatcherFactory implements Factory<LinkInterceptMatcher> {
    /**
     * Queried once per get call; the factory itself caches nothing.
     */
    public final Provider<LinkInterceptMatcherImpl> implProvider;

    public LinkInterceptorModule_ProvideLinkInterceptorMatcherFactory(Provider<LinkInterceptMatcherImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public LinkInterceptMatcher get() {
        // A failure in implProvider.get, or a null from the module, surfaces here as an exception
        // rather than as a returned null.
        return proxyProvideLinkInterceptorMatcher(implProvider.get());
    }

    public static LinkInterceptorModule_ProvideLinkInterceptorMatcherFactory create(Provider<LinkInterceptMatcherImpl> implProvider) {
        return new LinkInterceptorModule_ProvideLinkInterceptorMatcherFactory(implProvider);
    }

    /**
     * Proxies {@link LinkInterceptorModule#provideLinkInterceptMatcher(LinkInterceptMatcherImpl)}.
     */
    public static LinkInterceptMatcher proxyProvideLinkInterceptorMatcher(LinkInterceptMatcherImpl impl) {
        // Unlike the executor and helper bindings, provideLinkInterceptMatcher is invoked
        // statically, without LinkInterceptorModule.INSTANCE; a null return still throws
        // NullPointerException.
        return Preconditions.checkNotNull(LinkInterceptorModule.provideLinkInterceptMatcher(impl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
