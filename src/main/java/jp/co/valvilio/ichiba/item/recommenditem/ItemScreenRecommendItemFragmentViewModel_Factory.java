/*
 * Supplies ItemScreenRecommendItemFragmentViewModel objects to Dagger from six providers: the
 * application, login manager, RatTracker, an ItemScreenLauncher, a DefaultPrefectureProvider and a
 * BookmarkRepository. create() wraps them, get() resolves all six in parameter order and passes
 * the values to newInstance(), which calls the ViewModel constructor; the order must stay the same
 * in all four places.
 */
package jp.co.valvilio.ichiba.item.recommenditem;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class ItemScreenRecommendItemFragmentViewModel_Factory implements Factory<ItemScreenRecommendItemFragmentViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<IchibaInAppLoginManager> loginManagerProvider;

    public final Provider<RatTracker> ratTrackerProvider;

    /**
     * The launcher is a constructed type with its own factory taking a ConfigManager and an
     * ItemDetailRepository; the ViewModel receives the finished launcher, not those dependencies.
     */
    public final Provider<ItemScreenLauncher> launcherProvider;

    /**
     * Typed as DefaultPrefectureProvider, not the PrefectureProvider that
     * ItemDetailMainFragmentViewModel_Factory asks for, so the ViewModel constructor expects that
     * specific type.
     */
    public final Provider<DefaultPrefectureProvider> prefectureProviderProvider;

    public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

    public ItemScreenRecommendItemFragmentViewModel_Factory(Provider<Application> applicationProvider,
            Provider<IchibaInAppLoginManager> loginManagerProvider,
            Provider<RatTracker> ratTrackerProvider, Provider<ItemScreenLauncher> launcherProvider,
            Provider<DefaultPrefectureProvider> prefectureProviderProvider,
            Provider<BookmarkRepository> bookmarkRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.ratTrackerProvider = ratTrackerProvider;
        this.launcherProvider = launcherProvider;
        this.prefectureProviderProvider = prefectureProviderProvider;
        this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    }

    @Override
    public ItemScreenRecommendItemFragmentViewModel get() {
        // Each call resolves every provider and returns a new ViewModel; if one provider throws,
        // the ones after it are not called.
        return newInstance(applicationProvider.get(), loginManagerProvider.get(), ratTrackerProvider.get(), launcherProvider.get(), prefectureProviderProvider.get(), bookmarkRepositoryProvider.get());
    }

    public static ItemScreenRecommendItemFragmentViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<IchibaInAppLoginManager> loginManagerProvider,
            Provider<RatTracker> ratTrackerProvider, Provider<ItemScreenLauncher> launcherProvider,
            Provider<DefaultPrefectureProvider> prefectureProviderProvider,
            Provider<BookmarkRepository> bookmarkRepositoryProvider) {
        return new ItemScreenRecommendItemFragmentViewModel_Factory(applicationProvider, loginManagerProvider, ratTrackerProvider, launcherProvider, prefectureProviderProvider, bookmarkRepositoryProvider);
    }

    /**
     * Builds the ViewModel straight from ready values, skipping the providers.
     */
    public static ItemScreenRecommendItemFragmentViewModel newInstance(Application application,
            IchibaInAppLoginManager loginManager, RatTracker ratTracker,
            ItemScreenLauncher launcher, DefaultPrefectureProvider prefectureProvider,
            BookmarkRepository bookmarkRepository) {
        return new ItemScreenRecommendItemFragmentViewModel(application, loginManager, ratTracker, launcher, prefectureProvider, bookmarkRepository);
    }
}
