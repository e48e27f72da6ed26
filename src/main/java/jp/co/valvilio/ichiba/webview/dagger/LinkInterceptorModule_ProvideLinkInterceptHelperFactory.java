/*
 * Produces a LinkInterceptHelper for injection. get fetches a LinkInterceptHelperImpl from
 * implProvider and returns whatever the module's provide method makes of it, after a null check.
 * The create method and the constructor yield the same kind of factory.
 */
package jp.co.valvilio.ichiba.webview.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelper;
import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelperImpl;

public final class LinkInterceptorModule_ProvideLinkInterceptHelperFactory implements Factory<LinkInterceptHelper> {
    /**
     * Source of the concrete helper. A provider is held rather than an instance, so the impl is
     * resolved on each get call.
     */
    public final Provider<LinkInterceptHelperImpl> implProvider;

    public LinkInterceptorModule_ProvideLinkInterceptHelperFactory(Provider<LinkInterceptHelperImpl> implProvider) {
        this.implProvider = implProvider;
    }

    public static LinkInterceptorModule_ProvideLinkInterceptHelperFactory create(Provider<LinkInterceptHelperImpl> implProvider) {
        return new LinkInterceptorModule_ProvideLinkInterceptHelperFactory(implProvider);
    }

    /**
     * Proxies {@link LinkInterceptorModule#provideLinkInterceptHelper(LinkInterceptHelperImpl)}.
     */
    public static LinkInterceptHelper proxyProvideLinkInterceptHelper(LinkInterceptHelperImpl impl) {
        // Called on LinkInterceptorModule.INSTANCE, like the executor binding; returning null
        // throws NullPointerException instead of injecting null.
        return Preconditions.checkNotNull(LinkInterceptorModule
        .INSTANCE
        .provideLinkInterceptHelper(impl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinkInterceptHelper get() {
        // An exception from implProvider.get propagates unchanged, and a null from the module
        // becomes a NullPointerException in the proxy.
        return proxyProvideLinkInterceptHelper(implProvider.get());
    }
}
