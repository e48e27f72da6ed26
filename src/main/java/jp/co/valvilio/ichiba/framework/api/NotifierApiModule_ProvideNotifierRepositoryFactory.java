package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.notifier.NotifierRepository;
import jp.co.valvilio.ichiba.framework.api.service.notifier.NotifierServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * The NotifierRepository is backed by a network service alone. Unlike the member and maintenance
 * repositories, no cache service is passed in.
 */
public final class NotifierApiModule_ProvideNotifierRepositoryFactory implements Provider3 {
  private final Provider3<NotifierServiceNetwork> networkServiceProvider;

  public NotifierApiModule_ProvideNotifierRepositoryFactory(
      Provider3<NotifierServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public NotifierRepository get() {
    // Nothing is kept between calls. Each get() returns whatever the module builds from a freshly
    // requested service.
    return provideNotifierRepository(networkServiceProvider.get());
  }

  public static NotifierApiModule_ProvideNotifierRepositoryFactory create(
      Provider4<NotifierServiceNetwork> networkServiceProvider) {
    return new NotifierApiModule_ProvideNotifierRepositoryFactory(ProviderConverter.toProvider(networkServiceProvider));
  }

  public static NotifierApiModule_ProvideNotifierRepositoryFactory create(
      Provider3<NotifierServiceNetwork> networkServiceProvider) {
    return new NotifierApiModule_ProvideNotifierRepositoryFactory(networkServiceProvider);
  }

  public static NotifierRepository provideNotifierRepository(
      NotifierServiceNetwork networkService) {
    return Providers.checkNonNull(NotifierApiModule.INSTANCE.provideNotifierRepository(networkService));
  }
}
