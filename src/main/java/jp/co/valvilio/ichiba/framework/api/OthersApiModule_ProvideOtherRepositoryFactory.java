package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.others.OthersRepository;
import jp.co.valvilio.ichiba.framework.api.service.others.OthersServiceLocal;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * The OthersRepository depends on a local service alone, so there is no network or cache
 * dependency to request.
 */
public final class OthersApiModule_ProvideOtherRepositoryFactory implements Provider3 {
  private final Provider3<OthersServiceLocal> localServiceProvider;

  public OthersApiModule_ProvideOtherRepositoryFactory(
      Provider3<OthersServiceLocal> localServiceProvider) {
    // Kept as passed. A null provider goes unnoticed until get() throws a NullPointerException.
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public OthersRepository get() {
    return provideOtherRepository(localServiceProvider.get());
  }

  public static OthersApiModule_ProvideOtherRepositoryFactory create(
      Provider4<OthersServiceLocal> localServiceProvider) {
    return new OthersApiModule_ProvideOtherRepositoryFactory(ProviderConverter.toProvider(localServiceProvider));
  }

  /**
   * This overload is for Provider3 callers, and the value is stored without conversion.
   */
  public static OthersApiModule_ProvideOtherRepositoryFactory create(
      Provider3<OthersServiceLocal> localServiceProvider) {
    return new OthersApiModule_ProvideOtherRepositoryFactory(localServiceProvider);
  }

  public static OthersRepository provideOtherRepository(OthersServiceLocal localService) {
    return Providers.checkNonNull(OthersApiModule.INSTANCE.provideOtherRepository(localService));
  }
}
