/*
 * Builds ProductSearchViewModel instances for Dagger from three providers kept in final fields.
 * get resolves the Application, RatTracker and ProductSearchRepository providers in that order and
 * forwards the values to newInstance, which calls the view model constructor. create builds the
 * factory from the same providers, in the same order as the constructor.
 */
package jp.co.valvilio.ichiba.product;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.product.repository.ProductSearchRepository;

public final class ProductSearchViewModel_Factory implements Factory<ProductSearchViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ProductSearchRepository> productSearchRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public ProductSearchViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ProductSearchRepository> productSearchRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.productSearchRepositoryProvider = productSearchRepositoryProvider;
  }

  @Override
  public ProductSearchViewModel get() {
    // Each invocation calls get on all three providers and builds a fresh view model. If any
    // provider throws, no view model is built and the exception propagates.
    return newInstance(
        applicationProvider.get(),
        ratTrackerProvider.get(),
        productSearchRepositoryProvider.get());
  }

  public static ProductSearchViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ProductSearchRepository> productSearchRepositoryProvider) {
    return new ProductSearchViewModel_Factory(
        applicationProvider, ratTrackerProvider, productSearchRepositoryProvider);
  }

  /**
   * Builds the view model directly from already resolved values. The argument order matches the
   * order used by get.
   */
  public static ProductSearchViewModel newInstance(
      Application application,
      RatTracker ratTracker,
      ProductSearchRepository productSearchRepository) {
    return new ProductSearchViewModel(application, ratTracker, productSearchRepository);
  }
}
