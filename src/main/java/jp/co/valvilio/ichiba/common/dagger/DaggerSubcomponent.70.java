package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.android.volley.RequestQueue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.core.dagger.CoreActivityComponent;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * All bindings of this component come from the single AppComponent passed to the Builder. That
 * reference is final and fixed for the life of the instance.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public Provider<Application> application;
    public Provider<RatTracker> ratTracker;
    public Provider<WebViewCookieHelper> webViewCookieHelper;
    public Provider<AdvertisingInfoManager> advertisingInfoManager;
    public Provider<Environment> environment;
    public Provider<LoginManager> loginManager;
    public final AppComponent appComponent;

    /**
     * This is a non-static inner class, so it reaches the parent through DaggerSubcomponent.this
     * and cannot exist without an enclosing component. Its private constructor means only
     * DaggerSubcomponent can create it. It adds no bindings of its own. Each method either
     * forwards an injection request to the enclosing component or passes a parent value through a
     * null check.
     */
    public final class CoreActivityComponentImpl implements CoreActivityComponent {
        private CoreActivityComponentImpl() {
        }

        /**
         * The DaggerSubcomponent.this qualifier is required. This override has the same name and
         * signature as the enclosing method, so an unqualified call would call itself and recurse
         * until the stack overflows.
         */
        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
            DaggerSubcomponent.this.injectConfigRefreshTask(configRefreshTask);
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            // Every getter in this class follows the same rule. A null from the parent throws
            // NullPointerException with this message instead of being returned, so callers never
            // receive null. Nothing is cached here: each call asks the parent again, and an
            // instance lives as long as the parent's binding keeps it.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * No qualifier is needed here. This class declares no injectNotificationClickTask4, so the
         * call resolves to the enclosing component's method.
         */
        @Override
        public void injectNotificationClickTask(NotificationClickTask notificationClickTask) {
            injectNotificationClickTask4(notificationClickTask);
        }

        /**
         * Hands back the result of injectBaseTrackingFragmentHolder, not the argument as such, so
         * callers should keep the returned holder.
         */
        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder injectionHolder) {
            return injectBaseTrackingFragmentHolder(injectionHolder);
        }

        /**
         * Qualified for the same reason as injectConfigRefreshTask: an unqualified call would
         * resolve to this method and recurse.
         */
        @Override
        public void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
            DaggerSubcomponent.this.injectCartBadgeRefreshTask(cartBadgeRefreshTask);
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Hands back the result of injectBaseActivityHolder, not the argument as such, so callers
         * should keep the returned holder.
         */
        @Override
        public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder injectionHolder) {
            return injectBaseActivityHolder(injectionHolder);
        }

        /**
         * Reads the same parent method as the getApplication provider class below, so the same
         * non-null rule applies to both.
         */
        @Override
        public Application getApplication() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Qualified for the same reason as injectConfigRefreshTask: an unqualified call would
         * resolve to this method and recurse.
         */
        @Override
        public void injectApp(App app) {
            DaggerSubcomponent.this.injectApp(app);
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The parent component is the only required input, and build() refuses to proceed without it.
     */
    public static final class Builder {
        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException. Calling this again replaces the
         * earlier component, and only the last one set reaches build().
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each call creates a new DaggerSubcomponent. Instances built from the same builder share
         * one AppComponent, so any state held in that parent is shared by all of them.
         */
        public Subcomponent build() {
            // Throws IllegalStateException if setAppComponent was never called. A missing parent
            // therefore fails here, at build time, rather than at the first lookup.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerSubcomponent(this.appComponent);
        }
    }

    /**
     * Adapts one AppComponent getter to javax.inject.Provider, so the value can be requested
     * lazily and more than once. get() does not memoize: each call reaches the parent again and
     * turns a null result into a NullPointerException. Every nested class below follows this same
     * pattern, differing only in which parent getter it calls.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getPitariRepository implements Provider<PitariRepository> {
        /**
         * Final, so the provider always reads from the component it was constructed with.
         */
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getPitariRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PitariRepository get() {
            return Preconditions.checkNotNull(this.appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getLoginManager implements Provider<LoginManager> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getLoginManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LoginManager get() {
            return Preconditions.checkNotNull(this.appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getRequestQueue implements Provider<RequestQueue> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getRequestQueue(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RequestQueue get() {
            return Preconditions.checkNotNull(this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getWebViewCookieHelper implements Provider<WebViewCookieHelper> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getWebViewCookieHelper(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public WebViewCookieHelper get() {
            return Preconditions.checkNotNull(this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getAccountService implements Provider<AccountService> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getAccountService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountService get() {
            return Preconditions.checkNotNull(this.appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getRatTracker implements Provider<RatTracker> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getRatTracker(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RatTracker get() {
            return Preconditions.checkNotNull(this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getWebApi implements Provider<WebApi> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getWebApi(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public WebApi get() {
            return Preconditions.checkNotNull(this.appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The class name says getCacheManager, but get() calls getCacheProvider on the parent.
     * CoreActivityComponentImpl.getCacheProvider reads that same parent method.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getCacheManager implements Provider<CacheProvider> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getCacheManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CacheProvider get() {
            return Preconditions.checkNotNull(this.appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getAnalyticsService implements Provider<AnalyticsService> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getAnalyticsService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AnalyticsService get() {
            return Preconditions.checkNotNull(this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getVersioningManager implements Provider<VersioningManager> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getVersioningManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public VersioningManager get() {
            return Preconditions.checkNotNull(this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The class name says getIchibaLoginManager, but get() calls getIchibaInAppLoginManager on the
     * parent.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getIchibaLoginManager implements Provider<IchibaInAppLoginManager> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getIchibaLoginManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IchibaInAppLoginManager get() {
            return Preconditions.checkNotNull(this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application and Context are read from two separate parent getters, and neither is derived
     * from the other here.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getApplication implements Provider<Application> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getApplication(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getConfigManager implements Provider<ConfigManager> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getConfigManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConfigManager get() {
            return Preconditions.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getCookieHelper implements Provider<CookieHelper> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getCookieHelper(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CookieHelper get() {
            return Preconditions.checkNotNull(this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getNotificationManager implements Provider<NotificationManager> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getNotificationManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NotificationManager get() {
            return Preconditions.checkNotNull(this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getLoginService implements Provider<LoginService> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getLoginService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LoginService get() {
            return Preconditions.checkNotNull(this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getCartBadgeManager implements Provider<CartBadgeManager> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getCartBadgeManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CartBadgeManager get() {
            return Preconditions.checkNotNull(this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * DefaultPrefectureProvider and PrefectureProvider come from distinct parent methods, so the
     * two providers are not interchangeable.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getDefaultPrefectureProvider implements Provider<DefaultPrefectureProvider> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getDefaultPrefectureProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DefaultPrefectureProvider get() {
            return Preconditions.checkNotNull(this.appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getIchibaClient implements Provider<IchibaClient> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getIchibaClient(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IchibaClient get() {
            return Preconditions.checkNotNull(this.appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getPrefectureProvider implements Provider<PrefectureProvider> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getPrefectureProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PrefectureProvider get() {
            return Preconditions.checkNotNull(this.appComponent.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getAdjustTracker implements Provider<AdjustTracker> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getAdjustTracker(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AdjustTracker get() {
            return Preconditions.checkNotNull(this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get() re-reads the environment from the parent, so a caller holding this provider sees
     * whatever the parent returns at that moment, not a value fixed at construction.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getEnvironment implements Provider<Environment> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getEnvironment(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Environment get() {
            return Preconditions.checkNotNull(this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getAdvertisingInfoManager implements Provider<AdvertisingInfoManager> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getAdvertisingInfoManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AdvertisingInfoManager get() {
            return Preconditions.checkNotNull(this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getMemberRepository implements Provider<MemberRepository> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getMemberRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MemberRepository get() {
            return Preconditions.checkNotNull(this.appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getBffApi implements Provider<BffApi> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getBffApi(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BffApi get() {
            return Preconditions.checkNotNull(this.appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getItemDetailRepository implements Provider<ItemDetailRepository> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getItemDetailRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ItemDetailRepository get() {
            return Preconditions.checkNotNull(this.appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getRPointCardService implements Provider<RPointCardService> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getRPointCardService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RPointCardService get() {
            return Preconditions.checkNotNull(this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads getContext, not getApplication, so it may return a different object from the
     * Application provider.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getContext implements Provider<Context> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getContext(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class jp_co_valvilio_android_common_di_component_AppComponent_getEncryptedEasyIdManager implements Provider<EncryptedEasyIdManager> {
        public final AppComponent appComponent;

        public jp_co_valvilio_android_common_di_component_AppComponent_getEncryptedEasyIdManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EncryptedEasyIdManager get() {
            return Preconditions.checkNotNull(this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
