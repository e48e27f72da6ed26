package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository;
import jp.co.valvilio.ichiba.framework.api.service.prefecture.PrefectureServiceLocal;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * A PrefectureRepository comes from a local service only. Each get() asks the provider again, and
 * nothing is cached in this class.
 */
public final class PrefectureApiModule_ProvidePrefectureRepositoryFactory implements Provider3 {
  private final Provider3<PrefectureServiceLocal> localServiceProvider;

  public PrefectureApiModule_ProvidePrefectureRepositoryFactory(
      Provider3<PrefectureServiceLocal> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public PrefectureRepository get() {
    return providePrefectureRepository(localServiceProvider.get());
  }

  /**
   * Provider4 input is wrapped with ProviderConverter.toProvider, so the stored field is always a
   * Provider3, as the constructor requires.
   */
  public static PrefectureApiModule_ProvidePrefectureRepositoryFactory create(
      Provider4<PrefectureServiceLocal> localServiceProvider) {
    return new PrefectureApiModule_ProvidePrefectureRepositoryFactory(ProviderConverter.toProvider(localServiceProvider));
  }

  public static PrefectureApiModule_ProvidePrefectureRepositoryFactory create(
      Provider3<PrefectureServiceLocal> localServiceProvider) {
    return new PrefectureApiModule_ProvidePrefectureRepositoryFactory(localServiceProvider);
  }

  public static PrefectureRepository providePrefectureRepository(
      PrefectureServiceLocal localService) {
    return Providers.checkNonNull(PrefectureApiModule.INSTANCE.providePrefectureRepository(localService));
  }
}
