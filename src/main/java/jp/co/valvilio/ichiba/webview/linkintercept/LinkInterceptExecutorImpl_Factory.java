/*
 * Builds a LinkInterceptExecutorImpl for Dagger from an Application and a LinkInterceptMatcher,
 * each fetched from its own provider only when get is called.
 */
package jp.co.valvilio.ichiba.webview.linkintercept;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkInterceptExecutorImpl_Factory implements Factory<LinkInterceptExecutorImpl> {
    public final Provider<Application> applicationProvider;

    public final Provider<LinkInterceptMatcher> matcherProvider;

    public LinkInterceptExecutorImpl_Factory(Provider<Application> applicationProvider,
            Provider<LinkInterceptMatcher> matcherProvider) {
        this.applicationProvider = applicationProvider;
        this.matcherProvider = matcherProvider;
    }

    @Override
    public LinkInterceptExecutorImpl get() {
        // The application is fetched before the matcher, and both go straight into the constructor
        // through newInstance. A fresh executor is made on every call.
        return newInstance(applicationProvider.get(), matcherProvider.get());
    }

    public static LinkInterceptExecutorImpl_Factory create(
            Provider<Application> applicationProvider,
            Provider<LinkInterceptMatcher> matcherProvider) {
        return new LinkInterceptExecutorImpl_Factory(applicationProvider, matcherProvider);
    }

    /**
     * Static, so the constructor can be reached with values that are already resolved, without
     * going through the providers.
     */
    public static LinkInterceptExecutorImpl newInstance(Application application,
            LinkInterceptMatcher matcher) {
        return new LinkInterceptExecutorImpl(application, matcher);
    }
}
