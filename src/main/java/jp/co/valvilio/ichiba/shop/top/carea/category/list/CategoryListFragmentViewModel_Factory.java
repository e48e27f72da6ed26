/*
 * Builds CategoryListFragmentViewModel instances from an application provider and a shop top
 * repository provider. The constructor stores both. get() resolves them once per call and forwards
 * them to newInstance, which calls the view model constructor. create is a static shortcut for the
 * constructor.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;

public final class CategoryListFragmentViewModel_Factory implements Factory<CategoryListFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ShopTopRepository> shopTopRepositoryProvider;

  public CategoryListFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.shopTopRepositoryProvider = shopTopRepositoryProvider;
  }

  @Override
  public CategoryListFragmentViewModel get() {
    // Asks the application provider first and the repository provider second; an exception from
    // either ends the call with no view model.
    return newInstance(applicationProvider.get(), shopTopRepositoryProvider.get());
  }

  public static CategoryListFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider) {
    return new CategoryListFragmentViewModel_Factory(applicationProvider, shopTopRepositoryProvider);
  }

  public static CategoryListFragmentViewModel newInstance(Application application,
      ShopTopRepository shopTopRepository) {
    return new CategoryListFragmentViewModel(application, shopTopRepository);
  }
}
