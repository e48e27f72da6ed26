/*
 * Builds ReviewFragmentViewModel objects for Dagger from three providers: Application, RatTracker
 * and ShopTopRepository. get() resolves each provider and forwards the values to newInstance,
 * which calls the three-argument constructor.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;

public final class ReviewFragmentViewModel_Factory implements Factory<ReviewFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ShopTopRepository> shopTopRepositoryProvider;

  public ReviewFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.shopTopRepositoryProvider = shopTopRepositoryProvider;
  }

  /**
   * Application is fetched first, then RatTracker, then ShopTopRepository. Each call returns a
   * newly constructed view model.
   */
  @Override
  public ReviewFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), shopTopRepositoryProvider.get());
  }

  /**
   * Static factory creation with the same provider order as the constructor.
   */
  public static ReviewFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider) {
    return new ReviewFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, shopTopRepositoryProvider);
  }

  /**
   * Lets callers holding the three resolved dependencies construct the view model directly. The
   * parameter order matches the view model constructor.
   */
  public static ReviewFragmentViewModel newInstance(Application application, RatTracker ratTracker,
      ShopTopRepository shopTopRepository) {
    return new ReviewFragmentViewModel(application, ratTracker, shopTopRepository);
  }
}
