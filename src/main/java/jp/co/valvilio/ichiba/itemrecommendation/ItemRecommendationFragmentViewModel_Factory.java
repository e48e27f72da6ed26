/*
 * Builds an ItemRecommendationFragmentViewModel from seven dependencies, each held as a Provider.
 * The constructor, or the static create, only stores the providers. Each get call then asks every
 * provider once for a value and passes the seven values to newInstance. newInstance calls the view
 * model constructor with the same argument order. Nothing is cached here, so every get call builds
 * a separate view model.
 */
package jp.co.valvilio.ichiba.itemrecommendation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.itemrecommendation.repository.ItemRecommendationRepository;

public final class ItemRecommendationFragmentViewModel_Factory implements Factory<ItemRecommendationFragmentViewModel> {
  /**
   * The providers are final and are not resolved when this factory is built; a dependency is only
   * obtained inside get.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<IchibaInAppLoginManager> loginManagerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ItemRecommendationRepository> repositoryProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public final Provider<DefaultPrefectureProvider> prefectureProviderProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public ItemRecommendationFragmentViewModel_Factory(Provider<Application> applicationProvider, Provider<IchibaInAppLoginManager> loginManagerProvider, Provider<RatTracker> ratTrackerProvider, Provider<ItemRecommendationRepository> repositoryProvider, Provider<ItemScreenLauncher> itemScreenLauncherProvider, Provider<DefaultPrefectureProvider> prefectureProviderProvider, Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.prefectureProviderProvider = prefectureProviderProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  /**
   * Static shortcut with the same effect as calling the constructor with the same seven providers
   * in the same order.
   */
  public static ItemRecommendationFragmentViewModel_Factory create(Provider<Application> applicationProvider, Provider<IchibaInAppLoginManager> loginManagerProvider, Provider<RatTracker> ratTrackerProvider, Provider<ItemRecommendationRepository> repositoryProvider, Provider<ItemScreenLauncher> itemScreenLauncherProvider, Provider<DefaultPrefectureProvider> prefectureProviderProvider, Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new ItemRecommendationFragmentViewModel_Factory(applicationProvider, loginManagerProvider, ratTrackerProvider, repositoryProvider, itemScreenLauncherProvider, prefectureProviderProvider, bookmarkRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the seven objects build the view model without any providers;
   * the argument order mirrors the view model constructor.
   */
  public static ItemRecommendationFragmentViewModel newInstance(Application application, IchibaInAppLoginManager loginManager, RatTracker ratTracker, ItemRecommendationRepository repository, ItemScreenLauncher itemScreenLauncher, DefaultPrefectureProvider prefectureProvider, BookmarkRepository bookmarkRepository) {
    return new ItemRecommendationFragmentViewModel(application, loginManager, ratTracker, repository, itemScreenLauncher, prefectureProvider, bookmarkRepository);
  }

  @Override
  public ItemRecommendationFragmentViewModel get() {
    // Providers are resolved left to right on every call. If any provider throws, the later ones
    // are not asked and no view model is returned.
    return newInstance(this.applicationProvider.get(), this.loginManagerProvider.get(), this.ratTrackerProvider.get(), this.repositoryProvider.get(), this.itemScreenLauncherProvider.get(), this.prefectureProviderProvider.get(), this.bookmarkRepositoryProvider.get());
  }
}
