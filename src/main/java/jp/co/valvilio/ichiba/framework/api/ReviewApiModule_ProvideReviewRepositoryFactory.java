package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.review.ReviewRepository;
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceNetwork;

import unnamed.ConvertibleProvider;
import unnamed.InstanceProvider;
import unnamed.NullChecks;
import unnamed.ProviderConverters;

/**
 * Supplies a ReviewRepository that ReviewApiModule.INSTANCE assembles from three services. The
 * services are looked up per get(), not when the factory is built.
 */
public final class ReviewApiModule_ProvideReviewRepositoryFactory implements InstanceProvider {
  private final InstanceProvider<ReviewMainServiceLocal> mainLocalServiceProvider;
  private final InstanceProvider<ReviewServiceNetwork> networkServiceProvider;
  private final InstanceProvider<ReviewServiceCache> cacheServiceProvider;

  public ReviewApiModule_ProvideReviewRepositoryFactory(
      InstanceProvider<ReviewMainServiceLocal> mainLocalServiceProvider,
      InstanceProvider<ReviewServiceNetwork> networkServiceProvider,
      InstanceProvider<ReviewServiceCache> cacheServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ReviewRepository get() {
    // Providers are resolved left to right as Java evaluates arguments: main local, network, then
    // cache. If one throws, the later ones are never asked.
    return provideReviewRepository(
        mainLocalServiceProvider.get(),
        networkServiceProvider.get(),
        cacheServiceProvider.get());
  }

  /**
   * ConvertibleProvider overload. Each input is passed through ProviderConverters.toProvider and
   * stored in the constructor's parameter order.
   */
  public static ReviewApiModule_ProvideReviewRepositoryFactory create(
      ConvertibleProvider<ReviewMainServiceLocal> mainLocalServiceProvider,
      ConvertibleProvider<ReviewServiceNetwork> networkServiceProvider,
      ConvertibleProvider<ReviewServiceCache> cacheServiceProvider) {
    return new ReviewApiModule_ProvideReviewRepositoryFactory(
        ProviderConverters.toProvider(mainLocalServiceProvider),
        ProviderConverters.toProvider(networkServiceProvider),
        ProviderConverters.toProvider(cacheServiceProvider));
  }

  public static ReviewApiModule_ProvideReviewRepositoryFactory create(
      InstanceProvider<ReviewMainServiceLocal> mainLocalServiceProvider,
      InstanceProvider<ReviewServiceNetwork> networkServiceProvider,
      InstanceProvider<ReviewServiceCache> cacheServiceProvider) {
    return new ReviewApiModule_ProvideReviewRepositoryFactory(
        mainLocalServiceProvider,
        networkServiceProvider,
        cacheServiceProvider);
  }

  /**
   * Builds from ready instances without providers. The module's result is returned through
   * NullChecks.checkNotNull.
   */
  public static ReviewRepository provideReviewRepository(
      ReviewMainServiceLocal mainLocalService,
      ReviewServiceNetwork networkService,
      ReviewServiceCache cacheService) {
    return NullChecks.checkNotNull(ReviewApiModule.INSTANCE.provideReviewRepository(
        mainLocalService, networkService, cacheService));
  }
}
