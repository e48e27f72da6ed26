/*
 * Supplies ItemListFragmentViewModel instances to Dagger from six providers: Application,
 * RatTracker, ItemScreenLauncher, SearchRepository, DefaultPrefectureProvider and
 * MemberRepository. The constructor stores them unresolved. Each get() call resolves all six and
 * passes them in a fixed order to newInstance, which invokes the six-argument view model
 * constructor.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;

public final class ItemListFragmentViewModel_Factory implements Factory<ItemListFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * A Provider wrapping a DefaultPrefectureProvider, which is why the name carries the suffix
   * twice.
   */
  public final Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Only stores the six providers. No dependency is resolved until get() is called.
   */
  public ItemListFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider, Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.defaultPrefectureProviderProvider = defaultPrefectureProviderProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * The six providers are queried left to right, Application through MemberRepository, each
   * exactly once per call. The resulting view model is always newly constructed, so repeated calls
   * never return the same object.
   */
  @Override
  public ItemListFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), itemScreenLauncherProvider.get(), searchRepositoryProvider.get(), defaultPrefectureProviderProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Static creation path with the same parameter order as the constructor. Keep the two in step,
   * because swapping two providers of the same type would compile silently.
   */
  public static ItemListFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new ItemListFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, itemScreenLauncherProvider, searchRepositoryProvider, defaultPrefectureProviderProvider, memberRepositoryProvider);
  }

  /**
   * Argument order here must mirror the ItemListFragmentViewModel constructor. For example,
   * searchRepository is the fourth argument both here and in get().
   */
  public static ItemListFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, ItemScreenLauncher itemScreenLauncher,
      SearchRepository searchRepository, DefaultPrefectureProvider defaultPrefectureProvider,
      MemberRepository memberRepository) {
    return new ItemListFragmentViewModel(application, ratTracker, itemScreenLauncher, searchRepository, defaultPrefectureProvider, memberRepository);
  }
}
