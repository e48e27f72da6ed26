/*
 * Builds a BookmarkItemFragmentViewModel from ten dependencies: the Application, a RatTracker, the
 * bookmark, member and item-detail repositories, a DefaultPrefectureProvider, a ConfigManager, an
 * IchibaInAppLoginManager, an ItemScreenLauncher and an EventSettingsManager. create() or the
 * constructor binds one Provider per dependency into final fields. Each get() asks every provider
 * for a value and passes all ten to newInstance, which only calls the view model's constructor.
 * Code that already holds the ten objects can call newInstance itself.
 */
package jp.co.valvilio.ichiba.bookmark.item;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkItemFragmentViewModel_Factory implements Factory<BookmarkItemFragmentViewModel> {
  // There is one final provider per constructor parameter of the view model. The field order
  // mirrors that parameter order, which get() follows when it lists them.
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  public final Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public final Provider<ItemDetailRepository> itemDetailRepositoryProvider;

  public final Provider<EventSettingsManager> eventSettingsManagerProvider;

  // The constructor only stores the providers, and no provider is asked for a value until get()
  // runs, so building the factory creates no dependency.
  public BookmarkItemFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ItemDetailRepository> itemDetailRepositoryProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.defaultPrefectureProvider = defaultPrefectureProvider;
    this.configManagerProvider = configManagerProvider;
    this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.itemDetailRepositoryProvider = itemDetailRepositoryProvider;
    this.eventSettingsManagerProvider = eventSettingsManagerProvider;
  }

  // Providers are called left to right in the view model's parameter order, each once per get().
  // Whether values are shared between calls depends on the providers, not on this factory.
  @Override
  public BookmarkItemFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), bookmarkRepositoryProvider.get(), memberRepositoryProvider.get(), defaultPrefectureProvider.get(), configManagerProvider.get(), ichibaInAppLoginManagerProvider.get(), itemScreenLauncherProvider.get(), itemDetailRepositoryProvider.get(), eventSettingsManagerProvider.get());
  }

  // All ten provider types differ, so passing them in the wrong order fails to compile rather than
  // wiring the wrong dependency.
  public static BookmarkItemFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ItemDetailRepository> itemDetailRepositoryProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider) {
    return new BookmarkItemFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, bookmarkRepositoryProvider, memberRepositoryProvider, defaultPrefectureProvider, configManagerProvider, ichibaInAppLoginManagerProvider, itemScreenLauncherProvider, itemDetailRepositoryProvider, eventSettingsManagerProvider);
  }

  // Arguments go straight to the view model's constructor with no null check of its own. Changing
  // that constructor therefore means changing this method, get(), create() and the fields
  // together.
  public static BookmarkItemFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, BookmarkRepository bookmarkRepository,
      MemberRepository memberRepository, DefaultPrefectureProvider defaultPrefectureProvider,
      ConfigManager configManager, IchibaInAppLoginManager ichibaInAppLoginManager,
      ItemScreenLauncher itemScreenLauncher, ItemDetailRepository itemDetailRepository,
      EventSettingsManager eventSettingsManager) {
    return new BookmarkItemFragmentViewModel(application, ratTracker, bookmarkRepository, memberRepository, defaultPrefectureProvider, configManager, ichibaInAppLoginManager, itemScreenLauncher, itemDetailRepository, eventSettingsManager);
  }
}
