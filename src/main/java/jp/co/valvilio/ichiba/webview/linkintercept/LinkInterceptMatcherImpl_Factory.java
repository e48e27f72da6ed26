/*
 * Creates a LinkInterceptMatcherImpl for Dagger, built around the ConfigManager that
 * configManagerProvider returns at the moment get is called.
 */
package jp.co.valvilio.ichiba.webview.linkintercept;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;

public final class LinkInterceptMatcherImpl_Factory implements Factory<LinkInterceptMatcherImpl> {
    public final Provider<ConfigManager> configManagerProvider;

    public LinkInterceptMatcherImpl_Factory(Provider<ConfigManager> configManagerProvider) {
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public LinkInterceptMatcherImpl get() {
        // Nothing is cached here: every call constructs a new matcher. Sharing one instance would
        // need a scope applied outside this class.
        return newInstance(configManagerProvider.get());
    }

    public static LinkInterceptMatcherImpl_Factory create(
            Provider<ConfigManager> configManagerProvider) {
        return new LinkInterceptMatcherImpl_Factory(configManagerProvider);
    }

    public static LinkInterceptMatcherImpl newInstance(ConfigManager configManager) {
        return new LinkInterceptMatcherImpl(configManager);
    }
}
