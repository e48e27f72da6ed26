/*
 * Supplies a PrefectureConverter built on top of a PrefectureRepository. get() resolves the
 * repository from its provider and passes it to the static providePrefectureConverter, which calls
 * SearchApiModule's INSTANCE and rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository;
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.PrefectureConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchApiModule_ProvidePrefectureConverterFactory implements Factory {
  private final Provider<PrefectureRepository> prefectureRepositoryProvider;

  public SearchApiModule_ProvidePrefectureConverterFactory(
      Provider<PrefectureRepository> prefectureRepositoryProvider) {
    this.prefectureRepositoryProvider = prefectureRepositoryProvider;
  }

  @Override
  public PrefectureConverter get() {
    // The repository is fetched from the provider on every call, and a new module call follows
    // each time. This factory holds no converter instance.
    return providePrefectureConverter(prefectureRepositoryProvider.get());
  }

  public static SearchApiModule_ProvidePrefectureConverterFactory create(
      Provider<PrefectureRepository> prefectureRepositoryProvider) {
    return new SearchApiModule_ProvidePrefectureConverterFactory(prefectureRepositoryProvider);
  }

  public static PrefectureConverter providePrefectureConverter(
      PrefectureRepository prefectureRepository) {
    return Preconditions.checkNotNullFromProvides(SearchApiModule.INSTANCE.providePrefectureConverter(prefectureRepository));
  }
}
