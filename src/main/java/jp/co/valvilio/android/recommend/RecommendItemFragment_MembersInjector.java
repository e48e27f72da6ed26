/*
 * Fills the dependency fields of a RecommendItemFragment. injectMembers takes one value from each
 * of seven providers and passes it to the matching static setter, which writes it straight into
 * the fragment's field. The setters are public and static, so code can set a single field on a
 * fragment without an injector instance. Every provider must be assigned before injectMembers
 * runs, because each one is dereferenced without a check. Each get() runs at injection time, so a
 * provider that creates new objects gives each fragment its own instance.
 */
package jp.co.valvilio.android.recommend;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.recommend.service.RecommendService;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;

public final class RecommendItemFragment_MembersInjector
        implements MembersInjector<RecommendItemFragment> {
    /**
     * There is one provider for each injected fragment field, and each is read exactly once per
     * injectMembers call.
     */
    public Provider<RecommendService> recommendServiceProvider;
    public Provider<FactoryManager> factoryManagerProvider;
    public Provider<BookmarkRepository> bookmarkRepositoryProvider;
    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;
    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
    public Provider<RecommendListRecyclerAdapterFactory>
            recommendListRecyclerAdapterFactoryProvider;
    public Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;

    @Override
    public void injectMembers(RecommendItemFragment instance) {
        // Fields are fetched and assigned one at a time in this order. If a later provider throws,
        // the fields set before it keep their new values and the rest keep their old ones.
        setRecommendService(instance, recommendServiceProvider.get());
        setFactoryManager(instance, factoryManagerProvider.get());
        setBookmarkRepository(instance, bookmarkRepositoryProvider.get());
        setIchibaInAppLoginManager(instance, ichibaInAppLoginManagerProvider.get());
        setItemScreenLauncher(instance, itemScreenLauncherProvider.get());
        setRecommendListRecyclerAdapterFactory(instance,
                recommendListRecyclerAdapterFactoryProvider.get());
        setDefaultPrefectureProvider(instance, defaultPrefectureProviderProvider.get());
    }

    public static void setRecommendService(
            RecommendItemFragment instance, RecommendService recommendService) {
        instance.recommendService = recommendService;
    }

    public static void setFactoryManager(
            RecommendItemFragment instance, FactoryManager factoryManager) {
        instance.factoryManager = factoryManager;
    }

    public static void setBookmarkRepository(
            RecommendItemFragment instance,
            BookmarkRepository bookmarkRepository) {
        instance.bookmarkRepository = bookmarkRepository;
    }

    public static void setIchibaInAppLoginManager(
            RecommendItemFragment instance,
            IchibaInAppLoginManager loginManager) {
        // The fragment field is named loginManager rather than after its type, so this setter is
        // what maps IchibaInAppLoginManager onto it.
        instance.loginManager = loginManager;
    }

    public static void setItemScreenLauncher(
            RecommendItemFragment instance,
            ItemScreenLauncher itemScreenLauncher) {
        instance.itemScreenLauncher = itemScreenLauncher;
    }

    public static void setRecommendListRecyclerAdapterFactory(
            RecommendItemFragment instance,
            RecommendListRecyclerAdapterFactory adapterFactory) {
        // The factory lands in the fragment field adapterFactory, from which the fragment can
        // build its recommend list adapter.
        instance.adapterFactory = adapterFactory;
    }

    public static void setDefaultPrefectureProvider(
            RecommendItemFragment instance,
            DefaultPrefectureProvider prefectureProvider) {
        instance.prefectureProvider = prefectureProvider;
    }
}
