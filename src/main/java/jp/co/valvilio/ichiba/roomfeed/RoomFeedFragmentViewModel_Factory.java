/*
 * Builds RoomFeedFragmentViewModel instances for Dagger from seven providers held in final fields.
 * The constructor and the static create only store the providers, and nothing is resolved until
 * get runs. get then pulls one value from each provider, in field order, and passes them to
 * newInstance. newInstance calls the view model constructor directly, so callers that already hold
 * the seven dependencies can use it too. Each get call creates a new view model, while whether its
 * dependencies are shared depends on how each provider is scoped.
 */
package jp.co.valvilio.ichiba.roomfeed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.roomfeed.repository.RoomFeedRepository;

/**
 * factory that generates the RoomFeedFragmentViewModel 
 */
public final class RoomFeedFragmentViewModel_Factory implements Factory<RoomFeedFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<IchibaInAppLoginManager> loginManagerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<RoomFeedRepository> roomFeedRepositoryProvider;

  public final Provider<DefaultPrefectureProvider> prefectureProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  /**
   * Only keeps references, so no dependency is looked up while the factory itself is being built.
   */
  public RoomFeedFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<RoomFeedRepository> roomFeedRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    this.applicationProvider = applicationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.roomFeedRepositoryProvider = roomFeedRepositoryProvider;
    this.prefectureProvider = prefectureProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
  }

  @Override
  public RoomFeedFragmentViewModel get() {
    return newInstance(
        applicationProvider.get(),
        loginManagerProvider.get(),
        ratTrackerProvider.get(),
        roomFeedRepositoryProvider.get(),
        prefectureProvider.get(),
        bookmarkRepositoryProvider.get(),
        itemScreenLauncherProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can obtain the factory without calling
   * new.
   */
  public static RoomFeedFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<RoomFeedRepository> roomFeedRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    return new RoomFeedFragmentViewModel_Factory(
        applicationProvider,
        loginManagerProvider,
        ratTrackerProvider,
        roomFeedRepositoryProvider,
        prefectureProvider,
        bookmarkRepositoryProvider,
        itemScreenLauncherProvider);
  }

  /**
   * Skips the providers. Arguments go to the RoomFeedFragmentViewModel constructor by position, so
   * reordering that constructor's parameters means changing this call and the argument list in get
   * together.
   */
  public static RoomFeedFragmentViewModel newInstance(
      Application application,
      IchibaInAppLoginManager loginManager,
      RatTracker ratTracker,
      RoomFeedRepository roomFeedRepository,
      DefaultPrefectureProvider prefectureProvider,
      BookmarkRepository bookmarkRepository,
      ItemScreenLauncher itemScreenLauncher) {
    return new RoomFeedFragmentViewModel(
        application,
        loginManager,
        ratTracker,
        roomFeedRepository,
        prefectureProvider,
        bookmarkRepository,
        itemScreenLauncher);
  }
}
