/*
 * Assembles a WebViewViewModel for Dagger from sixteen dependencies, each held as a Provider.
 * Nothing is resolved when the factory is built. get asks every provider once and passes the
 * results by position into newInstance, which calls the constructor. create and the constructor
 * take the same sixteen providers in the same order. Adding, removing or reordering a dependency
 * therefore means changing the fields, both parameter lists, get and newInstance together.
 */
package jp.co.valvilio.ichiba.webview.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.fingerprint.FingerPrintManager;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelper;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
    /**
     * Every provider field is final and set once in the constructor. Within this class, only get
     * reads them.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<WebViewCookieHelper> webViewCookieHelperProvider;

    public final Provider<ConfigManager> configManagerProvider;

    public final Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

    public final Provider<Environment> environmentProvider;

    public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

    public final Provider<RatTracker> ratTrackerProvider;

    public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public final Provider<PurchaseHistoryServiceCache> purchaseHistoryServiceCacheProvider;

    public final Provider<LoginService> loginServiceProvider;

    public final Provider<CartBadgeManager> cartBadgeManagerProvider;

    /**
     * FingerPrintModule maps this interface type to FingerPrintManagerImpl by returning the impl
     * it is given unchanged.
     */
    public final Provider<FingerPrintManager> fingerPrintManagerProvider;

    public final Provider<AccountService> accountServiceProvider;

    /**
     * Matches the type that LinkInterceptorModule_ProvideLinkInterceptHelperFactory returns, which
     * is a LinkInterceptHelperImpl passed through the module with a null check.
     */
    public final Provider<LinkInterceptHelper> linkInterceptHelperProvider;

    public final Provider<MemberRepository> memberRepositoryProvider;

    /**
     * Sixteenth and last dependency. It keeps that final position in the constructor, create, get
     * and newInstance.
     */
    public final Provider<AnalyticsService> analyticsServiceProvider;

    /**
     * Stores the providers without calling any of them. All dependency creation, and any failure
     * it causes, is postponed until get runs.
     */
    public WebViewViewModel_Factory(Provider<Application> applicationProvider,
            Provider<WebViewCookieHelper> webViewCookieHelperProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<AdvertisingInfoManager> advertisingInfoManagerProvider,
            Provider<Environment> environmentProvider,
            Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
            Provider<RatTracker> ratTrackerProvider,
            Provider<ItemScreenLauncher> itemScreenLauncherProvider,
            Provider<PurchaseHistoryServiceCache> purchaseHistoryServiceCacheProvider,
            Provider<LoginService> loginServiceProvider,
            Provider<CartBadgeManager> cartBadgeManagerProvider,
            Provider<FingerPrintManager> fingerPrintManagerProvider,
            Provider<AccountService> accountServiceProvider,
            Provider<LinkInterceptHelper> linkInterceptHelperProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<AnalyticsService> analyticsServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.webViewCookieHelperProvider = webViewCookieHelperProvider;
        this.configManagerProvider = configManagerProvider;
        this.advertisingInfoManagerProvider = advertisingInfoManagerProvider;
        this.environmentProvider = environmentProvider;
        this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
        this.ratTrackerProvider = ratTrackerProvider;
        this.itemScreenLauncherProvider = itemScreenLauncherProvider;
        this.purchaseHistoryServiceCacheProvider = purchaseHistoryServiceCacheProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.cartBadgeManagerProvider = cartBadgeManagerProvider;
        this.fingerPrintManagerProvider = fingerPrintManagerProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.linkInterceptHelperProvider = linkInterceptHelperProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public WebViewViewModel get() {
        // Java evaluates arguments left to right, so applicationProvider is asked first and
        // analyticsServiceProvider last. If one of them throws, the later ones are never called
        // and no view model is built. Each successful call returns a new WebViewViewModel, because
        // nothing is stored between calls.
        return newInstance(applicationProvider.get(), webViewCookieHelperProvider.get(),
                configManagerProvider.get(), advertisingInfoManagerProvider.get(),
                environmentProvider.get(), ichibaInAppLoginManagerProvider.get(),
                ratTrackerProvider.get(), itemScreenLauncherProvider.get(),
                purchaseHistoryServiceCacheProvider.get(), loginServiceProvider.get(),
                cartBadgeManagerProvider.get(), fingerPrintManagerProvider.get(),
                accountServiceProvider.get(), linkInterceptHelperProvider.get(),
                memberRepositoryProvider.get(), analyticsServiceProvider.get());
    }

    /**
     * Static alternative to the constructor with an identical parameter list. It only forwards the
     * providers, in the same order.
     */
    public static WebViewViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<WebViewCookieHelper> webViewCookieHelperProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<AdvertisingInfoManager> advertisingInfoManagerProvider,
            Provider<Environment> environmentProvider,
            Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
            Provider<RatTracker> ratTrackerProvider,
            Provider<ItemScreenLauncher> itemScreenLauncherProvider,
            Provider<PurchaseHistoryServiceCache> purchaseHistoryServiceCacheProvider,
            Provider<LoginService> loginServiceProvider,
            Provider<CartBadgeManager> cartBadgeManagerProvider,
            Provider<FingerPrintManager> fingerPrintManagerProvider,
            Provider<AccountService> accountServiceProvider,
            Provider<LinkInterceptHelper> linkInterceptHelperProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<AnalyticsService> analyticsServiceProvider) {
        // All sixteen provider types differ, so passing two of them in swapped positions fails to
        // compile instead of silently wiring the wrong dependency.
        return new WebViewViewModel_Factory(applicationProvider, webViewCookieHelperProvider,
                configManagerProvider, advertisingInfoManagerProvider, environmentProvider,
                ichibaInAppLoginManagerProvider, ratTrackerProvider, itemScreenLauncherProvider,
                purchaseHistoryServiceCacheProvider, loginServiceProvider, cartBadgeManagerProvider,
                fingerPrintManagerProvider, accountServiceProvider, linkInterceptHelperProvider,
                memberRepositoryProvider, analyticsServiceProvider);
    }

    /**
     * Static, so callers that already hold resolved dependencies can build the view model
     * directly. Its parameter order must match WebViewViewModel's constructor, because each value
     * is forwarded by position.
     */
    public static WebViewViewModel newInstance(Application application,
            WebViewCookieHelper webViewCookieHelper, ConfigManager configManager,
            AdvertisingInfoManager advertisingInfoManager, Environment environment,
            IchibaInAppLoginManager ichibaInAppLoginManager, RatTracker ratTracker,
            ItemScreenLauncher itemScreenLauncher,
            PurchaseHistoryServiceCache purchaseHistoryServiceCache, LoginService loginService,
            CartBadgeManager cartBadgeManager, FingerPrintManager fingerPrintManager,
            AccountService accountService, LinkInterceptHelper linkInterceptHelper,
            MemberRepository memberRepository, AnalyticsService analyticsService) {
        // Each argument is passed through unchanged, so any null handling is left to the
        // WebViewViewModel constructor.
        return new WebViewViewModel(application, webViewCookieHelper, configManager,
                advertisingInfoManager, environment, ichibaInAppLoginManager, ratTracker,
                itemScreenLauncher, purchaseHistoryServiceCache, loginService, cartBadgeManager,
                fingerPrintManager, accountService, linkInterceptHelper, memberRepository,
                analyticsService);
    }
}
