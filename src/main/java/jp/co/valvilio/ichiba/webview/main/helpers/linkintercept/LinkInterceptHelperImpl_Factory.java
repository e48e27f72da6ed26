/*
 * Builds LinkInterceptHelperImpl instances for Dagger, handing each one the executor taken from
 * the injected provider.
 */
package jp.co.valvilio.ichiba.webview.main.helpers.linkintercept;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutor;

public final class LinkInterceptHelperImpl_Factory implements Factory<LinkInterceptHelperImpl> {
  public final Provider<LinkInterceptExecutor> executorProvider;

  public LinkInterceptHelperImpl_Factory(Provider<LinkInterceptExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public LinkInterceptHelperImpl get() {
    // Each get() asks the provider again, so whether helpers share one executor depends on how
    // that provider is scoped.
    return newInstance(executorProvider.get());
  }

  public static LinkInterceptHelperImpl_Factory create(
      Provider<LinkInterceptExecutor> executorProvider) {
    return new LinkInterceptHelperImpl_Factory(executorProvider);
  }

  /**
   * Static path used when an executor is already in hand, skipping the provider.
   */
  public static LinkInterceptHelperImpl newInstance(LinkInterceptExecutor executor) {
    return new LinkInterceptHelperImpl(executor);
  }
}
