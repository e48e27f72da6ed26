/*
 * Provides the notifier repository, which depends only on the notifier network service. get()
 * resolves that service, passes it to the module's provide method, then checks the result for
 * null.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.notifier.NotifierRepository;
import jp.co.valvilio.ichiba.framework.api.service.notifier.NotifierServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotifierApiModule_ProvideNotifierRepositoryFactory implements Factory {
  /**
   * The only dependency; no cache service is involved for this repository.
   */
  private final Provider<NotifierServiceNetwork> networkServiceProvider;

  public NotifierApiModule_ProvideNotifierRepositoryFactory(
      Provider<NotifierServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public NotifierRepository get() {
    return provideNotifierRepository(networkServiceProvider.get());
  }

  public static NotifierApiModule_ProvideNotifierRepositoryFactory create(
      Provider<NotifierServiceNetwork> networkServiceProvider) {
    return new NotifierApiModule_ProvideNotifierRepositoryFactory(networkServiceProvider);
  }

  public static NotifierRepository provideNotifierRepository(
      NotifierServiceNetwork networkService) {
    // A null from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(NotifierApiModule.INSTANCE.provideNotifierRepository(networkService));
  }
}
