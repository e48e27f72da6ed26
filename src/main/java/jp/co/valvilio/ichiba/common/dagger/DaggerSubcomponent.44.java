package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule_ProvidesPointRateServiceFactory;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule_ProvidesPointRateServiceNetworkFactory;
import jp.co.valvilio.android.benefitscalculation.service.PointRateService;
import jp.co.valvilio.android.benefitscalculation.service.PointRateServiceNetwork;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsRepositoryFactory;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsServiceCacheFactory;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsServiceNetworkFactory;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkMainServiceLocalFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkRepositoryFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceCacheFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceNetworkFactory;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel;
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel_Factory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryMainServiceLocalFactory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryRepositoryFactory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryServiceCacheFactory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryServiceNetworkFactory;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventRepositoryFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventServiceCacheFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventServiceNetworkFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventSettingManagerFactory;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.item.dagger.CartModule_Companion_ProvidesAddToCartRepositoryImplFactory;
import jp.co.valvilio.ichiba.item.dagger.CartModule_Companion_ProvidesAddToCartServiceNetworkFactory;
import jp.co.valvilio.ichiba.item.dagger.ItemDetailComponent;
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragmentViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.AddToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.BulkAddToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.GoToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.CartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.CartHelper_Factory;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart.AddToCartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart.AddToCartHelper_Factory;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart.FlyingCartHelper_Factory;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.bulkaddtocart.BulkAddToCartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.bulkaddtocart.BulkAddToCartHelper_Factory;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.gotocart.GoToCartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.gotocart.GoToCartHelper_Factory;
import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepository;
import jp.co.valvilio.ichiba.item.iteminfo.cart.service.AddToCartNetwork;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel;
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds one Provider field per binding taken from the app component, and builds the item detail
 * component on top of them. The nested component never reads these fields directly; it goes
 * through the static get accessors with DaggerSubcomponent.this.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public final AppComponent appComponent;

    public Provider<AccountService> accountService;

    public Provider<NotificationManager> notificationManager;

    public Provider<PitariRepository> pitariRepository;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

    public Provider<Application> application;

    public Provider<RatTracker> ratTracker;

    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

    public Provider<Context> context;

    public Provider<BffApi> bffApi;

    public Provider<LoginService> loginService;

    public Provider<CacheProvider> cacheProvider;

    public Provider<MemberRepository> memberRepository;

    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

    public Provider<ConfigManager> configManager;

    public Provider<ItemDetailRepository> itemDetailRepository;

    public Provider<IchibaClient> ichibaClient;

    public Provider<RequestQueue> requestQueue;

    public Provider<WebApi> webApi;

    public Provider<CookieHelper> cookieHelper;

    public Provider<AdjustTracker> adjustTracker;

    public Provider<PrefectureProvider> prefectureProvider;

    public Provider<AnalyticsService> analyticsService;

    public Provider<CartBadgeManager> cartBadgeManager;

    public Provider<RPointCardService> rPointCardService;

    public Provider<VersioningManager> versioningManager;

    public Provider<WebViewCookieHelper> webViewCookieHelper;

    public Provider<AdvertisingInfoManager> advertisingInfoManager;

    public Provider<Environment> environment;

    public Provider<LoginManager> loginManager;

    /**
     * This is an inner, non-static class, so every instance is tied to one DaggerSubcomponent and
     * reads that outer instance's bindings. The provider fields belong to each instance, so two
     * instances never share repositories or view model providers through these fields.
     */
    public final class ItemDetailComponentImpl implements ItemDetailComponent {
        /**
         * A single module instance per component. Both point-rate factories below receive this
         * same object.
         */
        public final PointRateModule pointRateModule = new PointRateModule();

        public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocal;

        public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetwork;

        public Provider<BrowsingHistoryServiceCache> browsingHistoryServiceCache;

        public Provider<BrowsingHistoryRepository> browsingHistoryRepository;

        public Provider<EventServiceNetwork> eventServiceNetwork;

        public Provider<EventServiceCache> eventServiceCache;

        public Provider<EventRepository> eventRepository;

        public Provider<EventSettingsManager> eventSettingsManager;

        public Provider<AdsServiceNetwork> adsServiceNetwork;

        public Provider<AdsServiceCache> adsServiceCache;

        public Provider<AdsRepository> adsRepository;

        public Provider<ItemDetailMainFragmentViewModel> itemDetailMainFragmentViewModel;

        public Provider<ViewModel> itemDetailMainViewModelProvider;

        public Provider<ItemScreenLauncher> itemScreenLauncher;

        public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;

        public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;

        public Provider<BookmarkServiceCache> bookmarkServiceCache;

        public Provider<BookmarkRepository> bookmarkRepository;

        public Provider<GoToCartHelper> goToCartHelper;

        public Provider<GoToCartContract> goToCartContract;

        public Provider<AddToCartNetwork> addToCartNetwork;

        public Provider<AddToCartRepository> addToCartRepository;

        public Provider<AddToCartHelper> addToCartHelper;

        public Provider<AddToCartContract> addToCartContract;

        public Provider<BulkAddToCartHelper> bulkAddToCartHelper;

        public Provider<BulkAddToCartContract> bulkAddToCartContract;

        public Provider<CartHelperContract> cartHelperContract;

        public Provider<CartHelper> cartHelper;

        public Provider<ItemInfoFragmentViewModel> itemInfoFragmentViewModel;

        public Provider<ViewModel> itemInfoViewModelProvider;

        public Provider<BrowsingHistoryMainFragmentViewModel> browsingHistoryMainFragmentViewModel;

        public Provider<ViewModel> browsingHistoryMainViewModelProvider;

        public Provider<BrowsingHistoryItemFragmentViewModel> browsingHistoryItemFragmentViewModel;

        public Provider<ViewModel> browsingHistoryItemViewModelProvider;

        public Provider<BrowsingHistoryShopFragmentViewModel> browsingHistoryShopFragmentViewModel;

        public Provider<ViewModel> browsingHistoryShopViewModelProvider;

        public Provider<BrowsingHistoryActionBarViewModel> browsingHistoryActionBarViewModel;

        public Provider<ViewModel> browsingHistoryActionBarViewModelProvider;

        public Provider<PointRateServiceNetwork> pointRateServiceNetwork;

        public Provider<PointRateService> pointRateService;

        public final void initialize() {
            this.browsingHistoryMainServiceLocal = DoubleCheck.b(BrowsingHistoryModule_ProvideBrowsingHistoryMainServiceLocalFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this)));
            this.browsingHistoryServiceNetwork = DoubleCheck.b(BrowsingHistoryModule_ProvideBrowsingHistoryServiceNetworkFactory.create(DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
            this.browsingHistoryServiceCache = DoubleCheck.b(BrowsingHistoryModule_ProvideBrowsingHistoryServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
            // This needs all three browsing-history services above, so the services must be
            // assigned first.
            this.browsingHistoryRepository = DoubleCheck.b(BrowsingHistoryModule_ProvideBrowsingHistoryRepositoryFactory.create(this.browsingHistoryMainServiceLocal, this.browsingHistoryServiceNetwork, this.browsingHistoryServiceCache));
            // Unlike the browsing-history, ads and bookmark providers, the four event providers
            // are not passed through DoubleCheck. Consumers therefore get whatever each factory's
            // get() does on every call.
            this.eventServiceNetwork = EventModule_ProvideEventServiceNetworkFactory.create(DaggerSubcomponent.getIchibaClient(DaggerSubcomponent.this), DaggerSubcomponent.getRequestQueue(DaggerSubcomponent.this));
            this.eventServiceCache = EventModule_ProvideEventServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this));
            this.eventRepository = EventModule_ProvideEventRepositoryFactory.create(this.eventServiceNetwork, this.eventServiceCache);
            // This takes the unwrapped eventRepository provider from the line above, not a wrapped
            // one.
            this.eventSettingsManager = EventModule_ProvideEventSettingManagerFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), this.eventRepository);
            this.adsServiceNetwork = DoubleCheck.b(AdsModule_ProvideAdsServiceNetworkFactory.create(DaggerSubcomponent.getIchibaClient(DaggerSubcomponent.this), DaggerSubcomponent.getRequestQueue(DaggerSubcomponent.this)));
            this.adsServiceCache = DoubleCheck.b(AdsModule_ProvideAdsServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
            this.adsRepository = DoubleCheck.b(AdsModule_ProvideAdsRepositoryFactory.create(this.adsServiceNetwork, this.adsServiceCache));
            // Mixes outer bindings with three local ones: browsingHistoryRepository,
            // eventSettingsManager and adsRepository. All three must already be assigned here.
            // This view model takes the PrefectureProvider binding, whereas the item info and
            // history view models below take DefaultPrefectureProvider.
            this.itemDetailMainFragmentViewModel = ItemDetailMainFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManager(DaggerSubcomponent.this), DaggerSubcomponent.getMemberRepository(DaggerSubcomponent.this), DaggerSubcomponent.getPrefectureProvider(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), DaggerSubcomponent.getItemDetailRepository(DaggerSubcomponent.this), DaggerSubcomponent.getConfigManager(DaggerSubcomponent.this), this.browsingHistoryRepository, this.eventSettingsManager, DaggerSubcomponent.getAdjustTracker(DaggerSubcomponent.this), DaggerSubcomponent.getAnalyticsService(DaggerSubcomponent.this), this.adsRepository, DaggerSubcomponent.getCookieHelper(DaggerSubcomponent.this));
            // The raw cast drops the type argument so the result fits a Provider<ViewModel> field.
            // Nothing checks the element type at this point. The same pattern repeats for each
            // view model below.
            this.itemDetailMainViewModelProvider = DoubleCheck.b((Provider) itemDetailMainFragmentViewModel);
            this.itemScreenLauncher = ItemScreenLauncher_Factory.create(DaggerSubcomponent.getConfigManager(DaggerSubcomponent.this), DaggerSubcomponent.getItemDetailRepository(DaggerSubcomponent.this));
            this.bookmarkMainServiceLocal = DoubleCheck.b(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this)));
            this.bookmarkServiceNetwork = DoubleCheck.b(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
            this.bookmarkServiceCache = DoubleCheck.b(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
            this.bookmarkRepository = DoubleCheck.b(BookmarkModule_ProvideBookmarkRepositoryFactory.create(this.bookmarkMainServiceLocal, this.bookmarkServiceNetwork, this.bookmarkServiceCache));
            this.goToCartHelper = GoToCartHelper_Factory.create(DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), DaggerSubcomponent.getAnalyticsService(DaggerSubcomponent.this));
            // The contract field wraps the helper provider. Later consumers take the contract, not
            // goToCartHelper, so goToCartHelper itself is read only here.
            this.goToCartContract = DoubleCheck.b(this.goToCartHelper);
            this.addToCartNetwork = DoubleCheck.b(CartModule_Companion_ProvidesAddToCartServiceNetworkFactory.create(DaggerSubcomponent.getBffApi(DaggerSubcomponent.this), DaggerSubcomponent.getCookieHelper(DaggerSubcomponent.this)));
            // The add-to-cart repository depends only on the network service above. Both the
            // single and the bulk add helpers below take this same provider.
            this.addToCartRepository = DoubleCheck.b(CartModule_Companion_ProvidesAddToCartRepositoryImplFactory.create(this.addToCartNetwork));
            this.addToCartHelper = AddToCartHelper_Factory.create(DaggerSubcomponent.getCartBadgeManager(DaggerSubcomponent.this), this.addToCartRepository, DaggerSubcomponent.getCookieHelper(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), FlyingCartHelper_Factory.create(), DaggerSubcomponent.getAnalyticsService(DaggerSubcomponent.this));
            this.addToCartContract = DoubleCheck.b(this.addToCartHelper);
            this.bulkAddToCartHelper = BulkAddToCartHelper_Factory.create(DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.addToCartRepository, DaggerSubcomponent.getCookieHelper(DaggerSubcomponent.this), this.goToCartContract, FlyingCartHelper_Factory.create());
            this.bulkAddToCartContract = DoubleCheck.b(this.bulkAddToCartHelper);
            this.cartHelper = CartHelper_Factory.create(this.goToCartContract, this.addToCartContract, this.bulkAddToCartContract);
            this.cartHelperContract = DoubleCheck.b(this.cartHelper);
            this.itemInfoFragmentViewModel = ItemInfoFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.itemScreenLauncher, DaggerSubcomponent.getDefaultPrefectureProvider(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManager(DaggerSubcomponent.this), this.bookmarkRepository, this.cartHelperContract);
            this.itemInfoViewModelProvider = DoubleCheck.b((Provider) itemInfoFragmentViewModel);
            this.browsingHistoryMainFragmentViewModel = BrowsingHistoryMainFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManager(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.browsingHistoryRepository);
            this.browsingHistoryMainViewModelProvider = DoubleCheck.b((Provider) browsingHistoryMainFragmentViewModel);
            // The item and shop history view models receive the same browsingHistoryRepository and
            // bookmarkRepository providers as the view models above.
            this.browsingHistoryItemFragmentViewModel = BrowsingHistoryItemFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManager(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.browsingHistoryRepository, this.itemScreenLauncher, DaggerSubcomponent.getDefaultPrefectureProvider(DaggerSubcomponent.this), this.bookmarkRepository);
            this.browsingHistoryItemViewModelProvider = DoubleCheck.b((Provider) browsingHistoryItemFragmentViewModel);
            this.browsingHistoryShopFragmentViewModel = BrowsingHistoryShopFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManager(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.browsingHistoryRepository, DaggerSubcomponent.getDefaultPrefectureProvider(DaggerSubcomponent.this), this.bookmarkRepository);
            this.browsingHistoryShopViewModelProvider = DoubleCheck.b((Provider) browsingHistoryShopFragmentViewModel);
            // Needs only the Application binding, so its place in the order is not constrained by
            // the local providers.
            this.browsingHistoryActionBarViewModel = BrowsingHistoryActionBarViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this));
            this.browsingHistoryActionBarViewModelProvider = DoubleCheck.b((Provider) browsingHistoryActionBarViewModel);
            // pointRateModule is passed explicitly because these factories take the module
            // instance as their first argument.
            this.pointRateServiceNetwork = DoubleCheck.b(PointRateModule_ProvidesPointRateServiceNetworkFactory.create(this.pointRateModule, DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
            // Depends on pointRateServiceNetwork from the previous line, so the two must stay in
            // this order.
            this.pointRateService = DoubleCheck.b(PointRateModule_ProvidesPointRateServiceFactory.create(this.pointRateModule, this.pointRateServiceNetwork));
        }

        @Override
        public void inject(NotificationActivity activity) {
            injectNotificationActivity(activity);
        }

        @Override
        public LoginManager getLoginManager() {
            // If the app component returns null, checkNotNull throws a NullPointerException with
            // this message. Callers never receive null from this method.
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
