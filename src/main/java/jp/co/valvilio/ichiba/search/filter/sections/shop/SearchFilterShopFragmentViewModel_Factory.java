/*
 * Supplies SearchFilterShopFragmentViewModel objects to Dagger from four providers: Application,
 * RatTracker, BookmarkRepository and IchibaInAppLoginManager. create only stores them. get
 * resolves all four and passes them to newInstance in constructor order, so any change to the view
 * model constructor's parameter list must be mirrored in the fields, the constructor, create, get
 * and newInstance.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class SearchFilterShopFragmentViewModel_Factory implements Factory<SearchFilterShopFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public final Provider<IchibaInAppLoginManager> loginManagerProvider;

  /**
   * Keeps the providers unresolved; no dependency is fetched until get is called.
   */
  public SearchFilterShopFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Providers are read left to right, application first and loginManager last. A new view model is
   * built on every call, and nothing is cached.
   */
  @Override
  public SearchFilterShopFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), bookmarkRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static SearchFilterShopFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider) {
    return new SearchFilterShopFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, bookmarkRepositoryProvider, loginManagerProvider);
  }

  /**
   * Usable without providers when all four dependencies already exist.
   */
  public static SearchFilterShopFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, BookmarkRepository bookmarkRepository,
      IchibaInAppLoginManager loginManager) {
    return new SearchFilterShopFragmentViewModel(application, ratTracker, bookmarkRepository, loginManager);
  }
}
