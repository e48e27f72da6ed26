package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.benefitscalculation.BenefitsCalculationFragment;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule;
import jp.co.valvilio.android.benefitscalculation.service.PointRateServiceNetwork;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupFragment;
import jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupFragment_MembersInjector;
import jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore.InShopRankingItemDetailFragment;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationClickTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationDismissTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.NotificationPostTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.NotificationSettingsFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.dagger.ItemDetailComponent;
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragment;
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragmentViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.AddToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.BulkAddToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart.AddToCartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.bulkaddtocart.BulkAddToCartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepository;
import jp.co.valvilio.ichiba.item.iteminfo.cart.service.AddToCartNetwork;
import jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem.ItemBtoChildItemFragment;
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.dagger.SkuComponent;
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragmentViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.shopinfo.ShopInfoPopupDialogFragment;
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.shopinfo.ShopInfoPopupDialogFragment_MembersInjector;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragment;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Implements Subcomponent on top of appComponent. Most members are forwarded from it with a
 * non-null check. The provider fields are public and non-final, so whatever is assigned to them
 * last is what later lookups see.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public Provider<AccountService> accountServiceProvider;
    public Provider<NotificationManager> notificationManagerProvider;
    public Provider<PitariRepository> pitariRepositoryProvider;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<RatTracker> ratTrackerProvider;
    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;
    public Provider<AnalyticsService> analyticsServiceProvider;
    public Provider<VersioningManager> versioningManagerProvider;
    public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
    public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;
    public Provider<Environment> environmentProvider;
    public Provider<LoginManager> loginManagerProvider;
    /**
     * Set once and never replaced. Both inner component classes read through it via
     * DaggerSubcomponent.this, so each inner instance is tied to the outer instance that created
     * it.
     */
    public final AppComponent appComponent;

    /**
     * Inner (non-static) class, so an instance only exists together with an enclosing
     * DaggerSubcomponent. Its public void inject methods delegate to injectXxxMembers helpers,
     * which fill the fields and hand the same object back.
     */
    public final class ItemDetailComponentImpl implements ItemDetailComponent {
        /**
         * Unlike appComponent, these fields have no initializer. Members that read them directly,
         * such as bookmarkRepositoryProvider, need them assigned before any injection runs.
         */
        public Provider<BulkAddToCartContract> bulkAddToCartContractProvider;
        public Provider<ItemInfoFragmentViewModel> itemInfoFragmentViewModelProvider;
        /**
         * Two providers share the ViewModel type, so the type cannot tell them apart and only the
         * field used decides which one is returned.
         */
        public Provider<ViewModel> itemInfoViewModelProvider;
        public Provider<ViewModel> extraViewModelProvider;
        public Provider<PointRateServiceNetwork> pointRateServiceNetworkProvider;
        public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocalProvider;
        public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetworkProvider;
        public Provider<BrowsingHistoryServiceCache> browsingHistoryServiceCacheProvider;
        public Provider<BookmarkRepository> bookmarkRepositoryProvider;
        public Provider<AddToCartNetwork> addToCartNetworkProvider;
        public Provider<AddToCartRepository> addToCartRepositoryProvider;
        public Provider<AddToCartHelper> addToCartHelperProvider;
        public Provider<AddToCartContract> addToCartContractProvider;
        public Provider<BulkAddToCartHelper> bulkAddToCartHelperProvider;
        /**
         * One PointRateModule per ItemDetailComponentImpl, created in the constructor and never
         * replaced.
         */
        public final PointRateModule pointRateModule;

        /**
         * Returns the argument itself, so callers can inject and use the result in one expression.
         */
        public final NotificationActivity injectNotificationActivityMembers(NotificationActivity activity) {
            // Each value from appComponent is passed through checkNotNull. A null from a getter
            // therefore fails here with a NullPointerException carrying this message, instead of
            // surfacing later inside the activity. The steps run in order, so a null RatTracker
            // leaves the activity with its EncryptedEasyIdManager already set.
            NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(activity, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(activity, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * The public method returns void. The Members helper it calls returns the task, but that
         * value is dropped here.
         */
        @Override
        public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
            injectNotificationSettingsRefreshTaskMembers(task);
        }

        public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask task) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public AccountService getAccountService() {
            // Forwards to appComponent on every call without caching. Repeated calls return the
            // same instance only if appComponent does.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectMockActivity(MockActivity activity) {
            injectMockActivityMembers(activity);
        }

        public final NotificationDismissTask injectNotificationDismissTaskMembers(NotificationDismissTask task) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
            injectPushLoginBroadcastReceiverMembers(pushLoginBroadcastReceiver);
        }

        /**
         * Unlike the void inject methods, this returns the holder that was passed in, after its
         * members are filled.
         */
        @Override
        public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
            return injectAbstractSpinnerFragmentHolderMembers(injectionHolder);
        }

        public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment fragment) {
            NotificationFragment_MembersInjector.injectNotificationManager(fragment, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            // Nothing is cached in this class. Every injection asks appComponent again, so whether
            // two fragments share one wrapper factory depends only on what appComponent returns.
            NotificationFragment_MembersInjector.injectWrapperFactory(fragment, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        @Override
        public ConfigManager getConfigManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
        }

        public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask task) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            // This runs after the push manager has been injected. If
            // getNotificationPostDependency() returns null, the task is left half-injected when
            // the exception propagates.
            NotificationPostTask_MembersInjector.injectNotificationPostDependency(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationPostDependency(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectItemBtoChildItemFragment(ItemBtoChildItemFragment itemBtoChildItemFragment) {
            injectItemBtoChildItemFragmentMembers(itemBtoChildItemFragment);
        }

        public final NotificationRefreshTask injectNotificationRefreshTaskMembers(NotificationRefreshTask task) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
        }

        public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(NotificationSettingsFragment fragment) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(fragment, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        @Override
        public void injectItemDetailMainFragment(ItemDetailMainFragment itemDetailMainFragment) {
            injectItemDetailMainFragmentMembers(itemDetailMainFragment);
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
        }

        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(NotificationSettingsRefreshTask task) {
            NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public void injectPlayerActivity(PlayerActivity playerActivity) {
            injectPlayerActivityMembers(playerActivity);
        }

        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(NotificationSettingsUpdateTask task) {
            NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
        }

        public final PlayerActivity injectPlayerActivityMembers(PlayerActivity activity) {
            PlayerActivity_MembersInjector.injectRatTracker(activity, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The settings manager is injected before the notification manager. If the second getter
         * returns null, the receiver keeps the first value and the exception propagates.
         */
        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(PushLoginBroadcastReceiver receiver) {
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
            injectCookieLoginBroadcastReceiverMembers(cookieLoginBroadcastReceiver);
        }

        @Override
        public void injectNotificationRefreshTask(NotificationRefreshTask notificationRefreshTask) {
            injectNotificationRefreshTaskMembers(notificationRefreshTask);
        }

        /**
         * The members come from three sources: appComponent getters that are null-checked, this
         * component's bookmark provider, and itemScreenLauncher(). They are injected strictly in
         * this order.
         */
        public final ShopFeaturedItemPopupFragment injectShopFeaturedItemPopupFragmentMembers(ShopFeaturedItemPopupFragment fragment) {
            ShopFeaturedItemPopupFragment_MembersInjector.injectDefaultPrefectureProvider(fragment, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method"));
            // This is the only member of this fragment taken from this component's own provider
            // fields instead of appComponent. bookmarkRepositoryProvider has no initializer, so it
            // must hold a provider before this method runs. Otherwise get() throws
            // NullPointerException after the prefecture provider has already been injected.
            ShopFeaturedItemPopupFragment_MembersInjector.injectBookmarkRepository(fragment, bookmarkRepositoryProvider.get());
            ShopFeaturedItemPopupFragment_MembersInjector.injectIchibaInAppLoginManager(fragment, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            // itemScreenLauncher() is called once per injection. Each fragment gets whatever that
            // call returns at that moment.
            ShopFeaturedItemPopupFragment_MembersInjector.injectItemScreenLauncher(fragment, itemScreenLauncher());
            return fragment;
        }

        @Override
        public void injectNotificationFragment(NotificationFragment notificationFragment) {
            injectNotificationFragmentMembers(notificationFragment);
        }

        /**
         * Needs only the RatTracker. A null from appComponent stops injection before the fragment
         * is returned.
         */
        public final ShopInfoPopupDialogFragment injectShopInfoPopupDialogFragmentMembers(ShopInfoPopupDialogFragment fragment) {
            ShopInfoPopupDialogFragment_MembersInjector.injectRatTracker(fragment, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Tracker is filled the same way as the UI classes. Only the RatTracker is set here.
         */
        public final Tracker injectTrackerMembers(Tracker tracker) {
            Tracker_MembersInjector.injectRatTracker(tracker, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return tracker;
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectBenefitsCalculationFragment(BenefitsCalculationFragment benefitsCalculationFragment) {
            injectBenefitsCalculationFragmentMembers(benefitsCalculationFragment);
        }

        @Override
        public void injectInShopRankingItemDetailFragment(InShopRankingItemDetailFragment inShopRankingItemDetailFragment) {
            injectInShopRankingItemDetailFragmentMembers(inShopRankingItemDetailFragment);
        }

        @Override
        public void injectNotificationClickTask(NotificationClickTask notificationClickTask) {
            injectNotificationClickTaskMembers(notificationClickTask);
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectApp(App app) {
            injectAppMembers(app);
        }

        @Override
        public void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
            injectCartBadgeRefreshTaskMembers(cartBadgeRefreshTask);
        }

        @Override
        public void injectItemInfoFragment(ItemInfoFragment itemInfoFragment) {
            injectItemInfoFragmentMembers(itemInfoFragment);
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectShopFeaturedItemPopupFragment(ShopFeaturedItemPopupFragment shopFeaturedItemPopupFragment) {
            injectShopFeaturedItemPopupFragmentMembers(shopFeaturedItemPopupFragment);
        }

        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(BaseTrackingFragment.InjectionHolder injectionHolder) {
            return injectBaseTrackingFragmentHolderMembers(injectionHolder);
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseActivity.InjectionHolder injectBaseActivityHolder(BaseActivity.InjectionHolder injectionHolder) {
            return injectBaseActivityHolderMembers(injectionHolder);
        }

        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
            injectConfigRefreshTaskMembers(configRefreshTask);
        }

        /**
         * Private, so only DaggerSubcomponent can create this type. The module is assigned before
         * initialize() runs, so initialize() already sees a non-null pointRateModule. Swapping
         * these two lines would let initialize() read null from a final field.
         */
        private ItemDetailComponentImpl() {
            this.pointRateModule = new PointRateModule();
            initialize();
        }
    }

    /**
     * Inner class bound to the enclosing DaggerSubcomponent. Its getters forward to the same
     * appComponent as ItemDetailComponentImpl, so both components see the same underlying objects
     * wherever appComponent returns shared ones.
     */
    public final class SkuComponentImpl implements SkuComponent {
        /**
         * Public and non-final with no initializer. It must be assigned before any lookup that
         * reads it.
         */
        public Provider<SkuMainFragmentViewModel> skuMainFragmentViewModelProvider;
        public Provider<ViewModel> viewModelProvider;

        /**
         * Forwards to appComponent on each call. A null return throws NullPointerException here
         * rather than reaching the caller.
         */
        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Returns the holder passed in after its members are filled, matching the other holder
         * methods.
         */
        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
            return injectBaseTrackingPopupWindowHolderMembers(injectionHolder);
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
            injectEasyIdBroadCastReceiverMembers(easyIdBroadCastReceiver);
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
            injectAppboyBroadcastReceiverMembers(appboyBroadcastReceiver);
        }

        /**
         * Builds a new DaggerViewModelFactory, with a new map from viewModelProviderMap(), on
         * every call. Two calls never return the same factory, so callers that rely on identity
         * must keep the instance they got.
         */
        public final DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(viewModelProviderMap());
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
