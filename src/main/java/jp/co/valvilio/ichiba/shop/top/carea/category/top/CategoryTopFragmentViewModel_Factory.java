/*
 * Builds CategoryTopFragmentViewModel objects for Dagger from two stored providers, one for the
 * Application and one for the ShopTopRepository. Each get() call pulls a value from both providers
 * and passes them to newInstance, which calls the view model constructor directly.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;

public final class CategoryTopFragmentViewModel_Factory implements Factory<CategoryTopFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ShopTopRepository> shopTopRepositoryProvider;

  public CategoryTopFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.shopTopRepositoryProvider = shopTopRepositoryProvider;
  }

  /**
   * The providers are queried left to right, Application first, matching the constructor's
   * parameter order. Each call builds a separate view model, so two calls give two distinct
   * objects.
   */
  @Override
  public CategoryTopFragmentViewModel get() {
    return newInstance(applicationProvider.get(), shopTopRepositoryProvider.get());
  }

  public static CategoryTopFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider) {
    return new CategoryTopFragmentViewModel_Factory(applicationProvider, shopTopRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies the caller already has, without any providers.
   */
  public static CategoryTopFragmentViewModel newInstance(Application application,
      ShopTopRepository shopTopRepository) {
    return new CategoryTopFragmentViewModel(application, shopTopRepository);
  }
}
