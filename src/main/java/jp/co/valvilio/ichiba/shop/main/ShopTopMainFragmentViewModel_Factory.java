/*
 * Builds ShopTopMainFragmentViewModel instances for Dagger. Seven providers are stored at
 * construction, one for each constructor argument: the Application, a RatTracker, a
 * DefaultPrefectureProvider, member and bookmark repositories, the login manager and the
 * ShopTopRepository. Each get draws one value from every provider and passes them to newInstance,
 * which calls the constructor directly. create and the constructor are equivalent, and newInstance
 * lets callers that already hold the seven objects skip the providers.
 */
package jp.co.valvilio.ichiba.shop.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;

public final class ShopTopMainFragmentViewModel_Factory implements Factory<ShopTopMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  /**
   * Despite its name, this field is a Provider of DefaultPrefectureProvider and yields that object
   * only when get is called.
   */
  public final Provider<DefaultPrefectureProvider> prefectureProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  public final Provider<IchibaInAppLoginManager> loginManagerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  /**
   * Usually backed by ShopTopModule_ProvidesShopTopRepositoryFactory, so each view model built
   * here pulls a repository from that chain.
   */
  public final Provider<ShopTopRepository> shopTopRepositoryProvider;

  public ShopTopMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.prefectureProvider = prefectureProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.shopTopRepositoryProvider = shopTopRepositoryProvider;
  }

  @Override
  public ShopTopMainFragmentViewModel get() {
    // All seven providers are queried on every call, from left to right in parameter order. If any
    // provider throws, no view model is built and the later providers are not queried.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), prefectureProvider.get(), memberRepositoryProvider.get(), loginManagerProvider.get(), bookmarkRepositoryProvider.get(), shopTopRepositoryProvider.get());
  }

  public static ShopTopMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider) {
    // Builds the same wiring as the constructor, with no null checks on the providers. A null
    // provider fails only when get dereferences it.
    return new ShopTopMainFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, prefectureProvider, memberRepositoryProvider, loginManagerProvider, bookmarkRepositoryProvider, shopTopRepositoryProvider);
  }

  public static ShopTopMainFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, DefaultPrefectureProvider prefectureProvider,
      MemberRepository memberRepository, IchibaInAppLoginManager loginManager,
      BookmarkRepository bookmarkRepository, ShopTopRepository shopTopRepository) {
    // No null check is applied to the result or the arguments. Any validation is left to the
    // ShopTopMainFragmentViewModel constructor.
    return new ShopTopMainFragmentViewModel(application, ratTracker, prefectureProvider, memberRepository, loginManager, bookmarkRepository, shopTopRepository);
  }
}
