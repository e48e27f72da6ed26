/*
 * Supplies the prefecture repository, built on a local prefecture service. get() resolves the
 * service through its provider, and the module's provide method constructs the repository, which
 * must not be null.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository;
import jp.co.valvilio.ichiba.framework.api.service.prefecture.PrefectureServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrefectureApiModule_ProvidePrefectureRepositoryFactory implements Factory {
  /**
   * The only dependency; it is resolved at each get() rather than at construction.
   */
  private final Provider<PrefectureServiceLocal> localServiceProvider;

  public PrefectureApiModule_ProvidePrefectureRepositoryFactory(
      Provider<PrefectureServiceLocal> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public PrefectureRepository get() {
    return providePrefectureRepository(localServiceProvider.get());
  }

  public static PrefectureApiModule_ProvidePrefectureRepositoryFactory create(
      Provider<PrefectureServiceLocal> localServiceProvider) {
    return new PrefectureApiModule_ProvidePrefectureRepositoryFactory(localServiceProvider);
  }

  public static PrefectureRepository providePrefectureRepository(
      PrefectureServiceLocal localService) {
    // checkNotNullFromProvides turns a null repository from the module into an exception at
    // provision time.
    return Preconditions.checkNotNullFromProvides(PrefectureApiModule.INSTANCE.providePrefectureRepository(localService));
  }
}
