/*
 * Builds BookmarkShopFragmentViewModel instances for Dagger from seven providers: the Application,
 * a RatTracker, the bookmark and member repositories, a DefaultPrefectureProvider, the login
 * manager and the config manager. create only stores the providers, so nothing is resolved until
 * get runs. get resolves all seven providers and passes the values through newInstance to the view
 * model's constructor. newInstance can also be called directly when the seven values are already
 * at hand.
 */
package jp.co.valvilio.ichiba.bookmark.shop;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;

public final class BookmarkShopFragmentViewModel_Factory implements Factory<BookmarkShopFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  /**
   * A get call on this field yields a DefaultPrefectureProvider object, which newInstance receives
   * as its fourth argument.
   */
  public final Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * The parameter order here matches create, newInstance and the view model constructor:
   * application, RatTracker, BookmarkRepository, DefaultPrefectureProvider, MemberRepository,
   * IchibaInAppLoginManager, ConfigManager. Because all seven types differ, a swapped argument
   * fails to compile rather than silently mixing dependencies.
   */
  public BookmarkShopFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.defaultPrefectureProvider = defaultPrefectureProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public BookmarkShopFragmentViewModel get() {
    // Each call fetches one value from each of the seven providers, left to right in the order
    // above, and then builds a new view model. If, for example, the MemberRepository provider
    // throws, the login and config providers are never asked and no view model is made. No
    // instance is cached between calls.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), bookmarkRepositoryProvider.get(), defaultPrefectureProvider.get(), memberRepositoryProvider.get(), ichibaInAppLoginManagerProvider.get(), configManagerProvider.get());
  }

  public static BookmarkShopFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new BookmarkShopFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, bookmarkRepositoryProvider, defaultPrefectureProvider, memberRepositoryProvider, ichibaInAppLoginManagerProvider, configManagerProvider);
  }

  public static BookmarkShopFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, BookmarkRepository bookmarkRepository,
      DefaultPrefectureProvider defaultPrefectureProvider, MemberRepository memberRepository,
      IchibaInAppLoginManager ichibaInAppLoginManager, ConfigManager configManager) {
    return new BookmarkShopFragmentViewModel(application, ratTracker, bookmarkRepository, defaultPrefectureProvider, memberRepository, ichibaInAppLoginManager, configManager);
  }
}
