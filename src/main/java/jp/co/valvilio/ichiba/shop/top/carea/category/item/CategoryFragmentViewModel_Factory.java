/*
 * Supplies CategoryFragmentViewModel instances to Dagger from five providers: the application, the
 * shop top repository, the member repository, an item screen launcher and a tracker. The
 * constructor stores them. get() resolves each provider once per call and forwards the five values
 * to newInstance, which invokes the view model constructor with the same argument order. create
 * only wraps the constructor.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;

public final class CategoryFragmentViewModel_Factory implements Factory<CategoryFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ShopTopRepository> shopTopRepositoryProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public CategoryFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.shopTopRepositoryProvider = shopTopRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public CategoryFragmentViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never asked and no view model is built. A successful call always returns a new instance.
    return newInstance(applicationProvider.get(), shopTopRepositoryProvider.get(), memberRepositoryProvider.get(), itemScreenLauncherProvider.get(), ratTrackerProvider.get());
  }

  public static CategoryFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new CategoryFragmentViewModel_Factory(applicationProvider, shopTopRepositoryProvider, memberRepositoryProvider, itemScreenLauncherProvider, ratTrackerProvider);
  }

  /**
   * Builds the view model directly from five dependencies the caller already holds, with no
   * providers involved; the parameter order follows create and the constructor.
   */
  public static CategoryFragmentViewModel newInstance(Application application,
      ShopTopRepository shopTopRepository, MemberRepository memberRepository,
      ItemScreenLauncher itemScreenLauncher, RatTracker ratTracker) {
    return new CategoryFragmentViewModel(application, shopTopRepository, memberRepository, itemScreenLauncher, ratTracker);
  }
}
