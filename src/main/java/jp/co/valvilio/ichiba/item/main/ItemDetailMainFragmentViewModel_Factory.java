/*
 * Builds ItemDetailMainFragmentViewModel instances for Dagger from thirteen providers covering the
 * application, login, member data, prefecture, tracking, item detail, config, browsing history,
 * event settings, Adjust, analytics, ads and cookies. create() stores the providers in a factory,
 * get() resolves every one and hands the values to newInstance(), and newInstance() calls the
 * ViewModel constructor. Parameter order is the same in the constructor, create(), get() and
 * newInstance(), so adding or removing a dependency means changing all four in step.
 */
package jp.co.valvilio.ichiba.item.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;

public final class ItemDetailMainFragmentViewModel_Factory implements Factory<ItemDetailMainFragmentViewModel> {
    /**
     * Every provider field is final and assigned once in the constructor; get() dereferences each
     * of them, so a null provider surfaces as a NullPointerException on the first get().
     */
    public final Provider<Application> applicationProvider;

    public final Provider<IchibaInAppLoginManager> loginManagerProvider;

    public final Provider<MemberRepository> memberRepositoryProvider;

    /**
     * The doubled word in the name comes from this being the Provider of a PrefectureProvider.
     */
    public final Provider<PrefectureProvider> prefectureProviderProvider;

    public final Provider<RatTracker> ratTrackerProvider;

    public final Provider<ItemDetailRepository> itemDetailRepositoryProvider;

    public final Provider<ConfigManager> configManagerProvider;

    public final Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider;

    public final Provider<EventSettingsManager> eventSettingsManagerProvider;

    public final Provider<AdjustTracker> adjustTrackerProvider;

    public final Provider<AnalyticsService> analyticsServiceProvider;

    public final Provider<AdsRepository> adsRepositoryProvider;

    public final Provider<CookieHelper> cookieHelperProvider;

    /**
     * No provider is called here; the dependencies are only resolved later, once per get().
     */
    public ItemDetailMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
            Provider<IchibaInAppLoginManager> loginManagerProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<PrefectureProvider> prefectureProviderProvider,
            Provider<RatTracker> ratTrackerProvider,
            Provider<ItemDetailRepository> itemDetailRepositoryProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider,
            Provider<EventSettingsManager> eventSettingsManagerProvider,
            Provider<AdjustTracker> adjustTrackerProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<AdsRepository> adsRepositoryProvider,
            Provider<CookieHelper> cookieHelperProvider) {
        this.applicationProvider = applicationProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.prefectureProviderProvider = prefectureProviderProvider;
        this.ratTrackerProvider = ratTrackerProvider;
        this.itemDetailRepositoryProvider = itemDetailRepositoryProvider;
        this.configManagerProvider = configManagerProvider;
        this.browsingHistoryRepositoryProvider = browsingHistoryRepositoryProvider;
        this.eventSettingsManagerProvider = eventSettingsManagerProvider;
        this.adjustTrackerProvider = adjustTrackerProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.adsRepositoryProvider = adsRepositoryProvider;
        this.cookieHelperProvider = cookieHelperProvider;
    }

    @Override
    public ItemDetailMainFragmentViewModel get() {
        // Arguments are evaluated left to right, so providers are resolved in parameter order; if
        // one throws, the later ones are never asked and no ViewModel is made. Each call returns a
        // new ViewModel, even when the providers hand back shared instances.
        return newInstance(applicationProvider.get(), loginManagerProvider.get(), memberRepositoryProvider.get(), prefectureProviderProvider.get(), ratTrackerProvider.get(), itemDetailRepositoryProvider.get(), configManagerProvider.get(), browsingHistoryRepositoryProvider.get(), eventSettingsManagerProvider.get(), adjustTrackerProvider.get(), analyticsServiceProvider.get(), adsRepositoryProvider.get(), cookieHelperProvider.get());
    }

    /**
     * Static entry point that wraps already-built providers; it does the same as the constructor
     * and adds no checks.
     */
    public static ItemDetailMainFragmentViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<IchibaInAppLoginManager> loginManagerProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<PrefectureProvider> prefectureProviderProvider,
            Provider<RatTracker> ratTrackerProvider,
            Provider<ItemDetailRepository> itemDetailRepositoryProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider,
            Provider<EventSettingsManager> eventSettingsManagerProvider,
            Provider<AdjustTracker> adjustTrackerProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<AdsRepository> adsRepositoryProvider,
            Provider<CookieHelper> cookieHelperProvider) {
        return new ItemDetailMainFragmentViewModel_Factory(applicationProvider, loginManagerProvider, memberRepositoryProvider, prefectureProviderProvider, ratTrackerProvider, itemDetailRepositoryProvider, configManagerProvider, browsingHistoryRepositoryProvider, eventSettingsManagerProvider, adjustTrackerProvider, analyticsServiceProvider, adsRepositoryProvider, cookieHelperProvider);
    }

    /**
     * Lets callers that already hold the thirteen dependencies build the ViewModel without going
     * through providers; the values are passed to the constructor unchanged.
     */
    public static ItemDetailMainFragmentViewModel newInstance(Application application,
            IchibaInAppLoginManager loginManager, MemberRepository memberRepository,
            PrefectureProvider prefectureProvider, RatTracker ratTracker,
            ItemDetailRepository itemDetailRepository, ConfigManager configManager,
            BrowsingHistoryRepository browsingHistoryRepository,
            EventSettingsManager eventSettingsManager, AdjustTracker adjustTracker,
            AnalyticsService analyticsService, AdsRepository adsRepository,
            CookieHelper cookieHelper) {
        return new ItemDetailMainFragmentViewModel(application, loginManager, memberRepository, prefectureProvider, ratTracker, itemDetailRepository, configManager, browsingHistoryRepository, eventSettingsManager, adjustTracker, analyticsService, adsRepository, cookieHelper);
    }
}
