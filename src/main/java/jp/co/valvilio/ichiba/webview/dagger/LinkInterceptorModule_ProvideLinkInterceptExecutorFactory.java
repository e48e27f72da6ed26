/*
 * Supplies a LinkInterceptExecutor to Dagger. It takes a LinkInterceptExecutorImpl from
 * implProvider and hands it to the module's provide method through
 * proxyProvideLinkInterceptExecutor. The factory holds no state beyond that provider, and create
 * is an equivalent alternative to calling the constructor.
 */
package jp.co.valvilio.ichiba.webview.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutor;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutorImpl;

public final class LinkInterceptorModule_ProvideLinkInterceptExecutorFactory implements Factory<LinkInterceptExecutor> {
    /**
     * Read lazily: nothing is requested from it until get runs, so constructing the factory never
     * constructs the impl.
     */
    public final Provider<LinkInterceptExecutorImpl> implProvider;

    public LinkInterceptorModule_ProvideLinkInterceptExecutorFactory(Provider<LinkInterceptExecutorImpl> implProvider) {
        this.implProvider = implProvider;
    }

    public static LinkInterceptorModule_ProvideLinkInterceptExecutorFactory create(Provider<LinkInterceptExecutorImpl> implProvider) {
        return new LinkInterceptorModule_ProvideLinkInterceptExecutorFactory(implProvider);
    }

    /**
     * Proxies {@link LinkInterceptorModule#provideLinkInterceptExecutor(LinkInterceptExecutorImpl)}.
     */
    public static LinkInterceptExecutor proxyProvideLinkInterceptExecutor(LinkInterceptExecutorImpl impl) {
        // The provide method is reached through LinkInterceptorModule.INSTANCE rather than
        // statically; a null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(LinkInterceptorModule
        .INSTANCE
        .provideLinkInterceptExecutor(impl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinkInterceptExecutor get() {
        // Each call asks implProvider again, so any caching comes from that provider's scope
        // rather than from this factory.
        return proxyProvideLinkInterceptExecutor(implProvider.get());
    }
}
