package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.mock.MockActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationClickTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationDismissTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ItemCategoryDetailFragment;
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ItemCategoryDetailFragment_MembersInjector;
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ItemCategoryDetailViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ItemCategoryDetailViewModel_Factory;
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.dagger.ItemCategoryDetailComponent;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The app component is final. Every ItemCategoryDetailComponentImpl created from this instance is
 * an inner class bound to it, so all of them read the same bindings.
 */
public final class DaggerSubcomponent implements Subcomponent {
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
    public Provider<WebViewCookieHelper> webViewCookieHelper;
    /**
     * Every getter and injector in the inner class reads through this component. None of them
     * reads the Provider fields above.
     */
    public final AppComponent appComponent;

    // Exposes the app component's bindings and injects the item category detail screen's targets.
    public final class ItemCategoryDetailComponentImpl implements ItemCategoryDetailComponent {
        /**
         * This is the unscoped factory, and each get on it builds a new ViewModel. Hand out
         * viewModelProvider instead, which caches the first one.
         */
        public Provider<ItemCategoryDetailViewModel> itemCategoryDetailViewModel;
        public Provider<ViewModel> viewModelProvider;

        @Override
        public Environment getEnvironment() {
            // Like every getter in this class, this asks the app component again on each call and
            // caches nothing. checkNotNull turns a null result into a NullPointerException
            // carrying the message, so callers never receive null.
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEnvironment(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Interface entry points like this one ignore the returned object. The argument is
         * injected in place, so the caller's reference is the injected one.
         */
        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
            injectEasyIdBroadCastReceiver2(receiver);
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
            injectAppboyBroadcastReceiver2(receiver);
        }

        /**
         * Each call creates a new factory, but all of them share viewModelProvider and so return
         * the same cached ViewModel.
         */
        public final DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(viewModelMap());
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The map is immutable and has exactly one entry, so any other ViewModel class finds no
         * provider here. A second ViewModel for this screen needs a map that holds both entries,
         * not another singletonMap.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return Collections.singletonMap(ItemCategoryDetailViewModel.class, viewModelProvider);
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
            injectNotificationSettingsFragment2(fragment);
        }

        /**
         * This must run before viewModelMap or viewModelFactory is called, because
         * viewModelProvider is null until then. Collections.singletonMap accepts a null value, so
         * that mistake would only fail later, when a factory asks for the ViewModel. Calling this
         * again replaces both providers and drops any cached ViewModel.
         */
        public final void initialize() {
            // The factory only holds the outer component's Application and RatTracker bindings. No
            // ViewModel is created until the wrapper below first calls get.
            itemCategoryDetailViewModel = ItemCategoryDetailViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this));
            // DoubleCheck keeps the first ViewModel it builds. Every factory this component hands
            // out therefore returns the same ItemCategoryDetailViewModel for the component's
            // lifetime. The raw cast only widens the type to Provider<ViewModel>, which generics
            // reject directly because Provider is invariant.
            viewModelProvider = DoubleCheck.provider((Provider) itemCategoryDetailViewModel);
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Fields are set one at a time in the order listed. If an app-component getter returns
         * null, checkNotNull throws a NullPointerException. The fields set before that point keep
         * their values and the rest stay unset. The same instance that came in is returned.
         */
        public final App injectApp2(App instance) {
            App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockService(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEnvironment(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRPointCardService(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectNotificationActivity(NotificationActivity activity) {
            injectNotificationActivity2(activity);
        }

        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * AppboyManager, AdjustTracker and RatTracker are each resolved when their line runs.
         * Nothing is resolved up front.
         */
        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver2(AppboyBroadcastReceiver instance) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectTracker(Tracker tracker) {
            injectTracker2(tracker);
        }

        /**
         * RatTracker is injected twice, first into the field BaseTrackingActivity declares and
         * then into the one BaseActivityWithCartBadge declares. Each injection fetches from the
         * app component separately, so dropping either line leaves that class's field unset.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge2(BaseActivityWithCartBadge instance) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPitariRepository(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The cart badge manager is the only dependency, and it is fetched from the app component
         * on every injection.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTask2(CartBadgeRefreshTask instance) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * ConfigManager is the only field this task receives here.
         */
        public final ConfigRefreshTask injectConfigRefreshTask2(ConfigRefreshTask instance) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * This receiver gets only the WebView cookie helper, not the CookieHelper exposed by
         * getCookieHelper.
         */
        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver instance) {
            CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge activity) {
            injectBaseActivityWithCartBadge2(activity);
        }

        @Override
        public BaseFragment.InjectionHolder injectBaseFragmentHolder(BaseFragment.InjectionHolder holder) {
            return injectBaseFragmentInjectionHolder(holder);
        }

        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver2(EasyIdBroadCastReceiver instance) {
            EasyIdBroadCastReceiver_MembersInjector.injectEncryptedEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMemberRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationPostTask(NotificationPostTask task) {
            injectNotificationPostTask2(task);
        }

        /**
         * This holder, like the spinner and popup-window holders, receives only a RatTracker.
         */
        public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentInjectionHolder(BaseTrackingFragment.InjectionHolder instance) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Five dependencies go into the holder, in the order shown. A null from any getter stops
         * injection at that point and leaves the later fields unset.
         */
        public final BaseFragment.InjectionHolder injectBaseFragmentInjectionHolder(BaseFragment.InjectionHolder instance) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getResources(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getContext(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginService(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The activity holder receives only ConfigManager and IchibaInAppLoginManager. The
         * fragment holder above additionally gets Resources, Context and LoginService.
         */
        public final BaseActivity.InjectionHolder injectBaseActivityInjectionHolder(BaseActivity.InjectionHolder instance) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
            injectNotificationSettingsUpdateTask2(task);
        }

        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(), "Cannot return null from a non-@Nullable component method");
        }

        public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentInjectionHolder(AbstractSpinnerFragment.InjectionHolder instance) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
        }

        public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowInjectionHolder(BaseTrackingPopupWindow.InjectionHolder instance) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectNotificationDismissTask(NotificationDismissTask task) {
            injectNotificationDismissTask2(task);
        }

        public final ItemCategoryDetailFragment injectItemCategoryDetailFragment2(ItemCategoryDetailFragment instance) {
            // Each fragment gets its own factory object. The ViewModel behind that factory is
            // still shared through the cached provider.
            ItemCategoryDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaClient(), "Cannot return null from a non-@Nullable component method");
        }

        public final MockActivity injectMockActivity2(MockActivity instance) {
            MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The EasyId manager is set before the tracker. A null from the first getter leaves both
         * fields unset.
         */
        public final NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
            NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The click task and the dismiss task below both receive the same push notification
         * manager binding from the app component.
         */
        public final NotificationClickTask injectNotificationClickTask2(NotificationClickTask instance) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationDismissTask injectNotificationDismissTask2(NotificationDismissTask instance) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * NotificationManager and its WrapperFactory come from two separate getters. Each is
         * checked for null on its own.
         */
        public final NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
            NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }
}
