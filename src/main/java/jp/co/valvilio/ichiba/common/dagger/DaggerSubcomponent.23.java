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
import jp.co.valvilio.android.fingerprint.FingerPrintPreferences;
import jp.co.valvilio.android.home.RakutenHomeViewModel;
import jp.co.valvilio.android.home.RakutenHomeViewModel_Factory;
import jp.co.valvilio.android.home.dagger.RakutenHomeComponent;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.mock.MockActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationDismissTask;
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
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragmentViewModel;
import jp.co.valvilio.ichiba.webview.dagger.WebViewComponent;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Raw types and unchecked casts are needed where a Provider of a concrete view model is stored as
 * a Provider<ViewModel>, which Java generics would otherwise reject.
 */
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class DaggerSubcomponent implements Subcomponent {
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

	public Provider<WebViewCookieHelper> webViewCookieHelper;

	public Provider<Environment> environment;

	public Provider<LoginManager> loginManager;

	// Every accessor and injector in the nested components delegates to this component. It is
	// final, so it cannot be replaced after construction.
	public final AppComponent appComponent;

	// This is a non-static inner class, so each instance reads the appComponent of the enclosing
	// DaggerSubcomponent. It cannot exist without an outer instance.
	public final class WebViewComponentImpl implements WebViewComponent {
		public Provider<FingerPrintPreferences> fingerPrintPreferences;

		public Provider<ViewModel> purchaseHistoryFragmentViewModelProvider;

		public Provider<PurchaseHistorySearchFragmentViewModel> purchaseHistorySearchFragmentViewModel;

		@Override
		public BaseTrackingFragment.InjectionHolder inject(BaseTrackingFragment.InjectionHolder holder) {
			return injectBaseTrackingFragmentHolder(holder);
		}

		@Override
		public CacheProvider cacheProvider() {
			// checkNotNull throws a NullPointerException carrying this message when appComponent
			// returns null. This enforces the non-null contract of the interface here instead of
			// at the caller. Every delegating accessor below follows the same rule.
			return Preconditions.checkNotNull(appComponent.cacheProvider(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public MockService mockService() {
			return Preconditions.checkNotNull(appComponent.mockService(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public LoginService loginService() {
			return Preconditions.checkNotNull(appComponent.loginService(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public BaseActivity.InjectionHolder inject(BaseActivity.InjectionHolder holder) {
			return injectBaseActivityHolder(holder);
		}

		@Override
		public void inject(ConfigRefreshTask task) {
			injectConfigRefreshTask(task);
		}

		/**
		 * The constructor is private, so only the enclosing class can create this component, and
		 * it always has an outer instance with appComponent already set.
		 */
		private WebViewComponentImpl() {
			initialize();
		}
	}

	// This is a non-static inner class like WebViewComponentImpl. Every lookup goes through the
	// appComponent of the enclosing instance.
	public final class RakutenHomeComponentImpl implements RakutenHomeComponent {
		public Provider<RakutenHomeViewModel> rakutenHomeViewModelProvider;

		public Provider<ViewModel> viewModelProvider;

		@Override
		public DefaultPrefectureProvider defaultPrefectureProvider() {
			return Preconditions.checkNotNull(appComponent.defaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public BaseTrackingPopupWindow.InjectionHolder inject(BaseTrackingPopupWindow.InjectionHolder holder) {
			return injectBaseTrackingPopupWindowInjectionHolder(holder);
		}

		@Override
		public Environment environment() {
			return Preconditions.checkNotNull(appComponent.environment(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public AnalyticsService analyticsService() {
			return Preconditions.checkNotNull(appComponent.analyticsService(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public void inject(EasyIdBroadCastReceiver receiver) {
			injectEasyIdBroadCastReceiver(receiver);
		}

		@Override
		public CookieHelper cookieHelper() {
			return Preconditions.checkNotNull(appComponent.cookieHelper(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public WebViewCookieHelper webViewCookieHelper() {
			return Preconditions.checkNotNull(appComponent.webViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public RatTracker ratTracker() {
			return Preconditions.checkNotNull(appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public PrefectureProvider prefectureProvider() {
			return Preconditions.checkNotNull(appComponent.prefectureProvider(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public AdvertisingInfoManager advertisingInfoManager() {
			return Preconditions.checkNotNull(appComponent.advertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public void inject(AppboyBroadcastReceiver receiver) {
			injectAppboyBroadcastReceiver(receiver);
		}

		/**
		 * Each call returns a new factory over a freshly built map. A caller that wants one shared
		 * factory has to keep the instance itself.
		 */
		public final DaggerViewModelFactory createViewModelFactory() {
			return new DaggerViewModelFactory(viewModelProviderMap());
		}

		@Override
		public FeatureFlag featureFlag() {
			return Preconditions.checkNotNull(appComponent.featureFlag(), "Cannot return null from a non-@Nullable component method");
		}

		/**
		 * The map is immutable and holds exactly one entry, keyed by RakutenHomeViewModel. Calling
		 * put on a singleton map throws UnsupportedOperationException, so a second view model
		 * needs a different kind of map. A new map is built on every call around the current value
		 * of viewModelProvider. That value is null if initializeProviders has not run, and
		 * singletonMap accepts a null value without complaint.
		 */
		public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
			return Collections.singletonMap(RakutenHomeViewModel.class, viewModelProvider);
		}

		@Override
		public void inject(NotificationSettingsFragment fragment) {
			injectNotificationSettingsFragment(fragment);
		}

		/**
		 * Both provider fields stay null until this runs. viewModelProviderMap and
		 * createViewModelFactory should only be called afterwards.
		 */
		public final void initializeProviders() {
			// This must run before the next line. The wrapper is built from whatever
			// rakutenHomeViewModelProvider holds at that moment, so reversing the two lines would
			// wrap null.
			this.rakutenHomeViewModelProvider = RakutenHomeViewModel_Factory.create(application, versioningManager);
			// The raw cast lets a Provider<RakutenHomeViewModel> be assigned to a
			// Provider<ViewModel>. Java generics are invariant, so the assignment does not compile
			// without it.
			this.viewModelProvider = DoubleCheck.b((Provider) rakutenHomeViewModelProvider);
		}

		@Override
		public NotificationSettingsManager notificationSettingsManager() {
			return Preconditions.checkNotNull(appComponent.notificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public NotificationManager notificationManager() {
			return Preconditions.checkNotNull(appComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
		}

		/**
		 * Every dependency is fetched from appComponent at the moment of injection, not cached in
		 * this class. The checks run one after another. If a later accessor returns null, the
		 * NullPointerException leaves the earlier fields of app set and the remaining ones unset.
		 */
		public final App injectApp(App app) {
			App_MembersInjector.injectRequestQueue(app, Preconditions.checkNotNull(appComponent.requestQueue(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectVersioningManager(app, Preconditions.checkNotNull(appComponent.versioningManager(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectMockService(app, Preconditions.checkNotNull(appComponent.mockService(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectMockProvider(app, Preconditions.checkNotNull(appComponent.mockProvider(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectEnvironment(app, Preconditions.checkNotNull(appComponent.environment(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectAdjustTracker(app, Preconditions.checkNotNull(appComponent.adjustTracker(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectAdvertisingInfoManager(app, Preconditions.checkNotNull(appComponent.advertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectRPointCardService(app, Preconditions.checkNotNull(appComponent.rPointCardService(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectNotificationSettingsManager(app, Preconditions.checkNotNull(appComponent.notificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectRatTracker(app, Preconditions.checkNotNull(appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectCookieHelper(app, Preconditions.checkNotNull(appComponent.cookieHelper(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectConfigManager(app, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectFeatureFlag(app, Preconditions.checkNotNull(appComponent.featureFlag(), "Cannot return null from a non-@Nullable component method"));
			App_MembersInjector.injectAnalyticsService(app, Preconditions.checkNotNull(appComponent.analyticsService(), "Cannot return null from a non-@Nullable component method"));
			return app;
		}

		@Override
		public void inject(NotificationActivity activity) {
			injectNotificationActivity(activity);
		}

		@Override
		public LoginManager loginManager() {
			return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
		}

		/**
		 * The three members are set in order. If an accessor returns null, injection stops there,
		 * and the receiver keeps whatever earlier lines have already set.
		 */
		public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
			AppboyBroadcastReceiver_MembersInjector.injectAppboyReceiverService(receiver, Preconditions.checkNotNull(appComponent.appboyReceiverService(), "Cannot return null from a non-@Nullable component method"));
			AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(receiver, Preconditions.checkNotNull(appComponent.adjustTracker(), "Cannot return null from a non-@Nullable component method"));
			AppboyBroadcastReceiver_MembersInjector.injectRatTracker(receiver, Preconditions.checkNotNull(appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
			return receiver;
		}

		@Override
		public void inject(Tracker tracker) {
			injectTracker(tracker);
		}

		/**
		 * Fields declared for BaseTrackingActivity are filled before those of
		 * BaseActivityWithCartBadge, following the class hierarchy from parent to child. The
		 * tracker is requested from appComponent twice, once per injector. Both fields receive the
		 * same object only if appComponent returns the same one on each call.
		 */
		public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge(BaseActivityWithCartBadge badge) {
			BaseTrackingActivity_MembersInjector.injectRatTracker(badge, Preconditions.checkNotNull(appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
			BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(badge, Preconditions.checkNotNull(appComponent.cartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
			BaseActivityWithCartBadge_MembersInjector.injectRatTracker(badge, Preconditions.checkNotNull(appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
			return badge;
		}

		@Override
		public PitariRepository pitariRepository() {
			return Preconditions.checkNotNull(appComponent.pitariRepository(), "Cannot return null from a non-@Nullable component method");
		}

		public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
			CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(task, Preconditions.checkNotNull(appComponent.cartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
			return task;
		}

		@Override
		public NotificationManager.WrapperFactory notificationManagerWrapperFactory() {
			return Preconditions.checkNotNull(appComponent.notificationManagerWrapperFactory(), "Cannot return null from a non-@Nullable component method");
		}

		/**
		 * This returns the task it was given after setting its config manager, so a caller can
		 * inject and use the result in one expression.
		 */
		public final ConfigRefreshTask injectConfigRefreshTaskMembers(ConfigRefreshTask task) {
			ConfigRefreshTask_MembersInjector.injectConfigManager(task, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
			return task;
		}

		@Override
		public IchibaInAppLoginManager ichibaInAppLoginManager() {
			return Preconditions.checkNotNull(appComponent.ichibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
		}

		public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
			CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(receiver, Preconditions.checkNotNull(appComponent.webViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
			return receiver;
		}

		@Override
		public void inject(BaseActivityWithCartBadge badge) {
			injectBaseActivityWithCartBadge(badge);
		}

		@Override
		public BaseFragment.InjectionHolder inject(BaseFragment.InjectionHolder holder) {
			return injectBaseFragmentInjectionHolder(holder);
		}

		public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
			EasyIdBroadCastReceiver_MembersInjector.injectEncryptedEasyIdManager(receiver, Preconditions.checkNotNull(appComponent.encryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
			return receiver;
		}

		@Override
		public MemberRepository memberRepository() {
			return Preconditions.checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public void inject(NotificationPostTask task) {
			injectNotificationPostTask(task);
		}

		/**
		 * The same holder object that was passed in is returned, so the interface variants that
		 * return a holder hand back their argument, not a new instance.
		 */
		public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentInjectionHolder(BaseTrackingFragment.InjectionHolder holder) {
			BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
			return holder;
		}

		/**
		 * Five accessors are checked in sequence. A null from any of them aborts injection and
		 * leaves the holder only partly filled.
		 */
		public final BaseFragment.InjectionHolder injectBaseFragmentInjectionHolder(BaseFragment.InjectionHolder holder) {
			BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(holder, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
			BaseFragment_InjectionHolder_MembersInjector.injectFragmentService(holder, Preconditions.checkNotNull(appComponent.fragmentService(), "Cannot return null from a non-@Nullable component method"));
			BaseFragment_InjectionHolder_MembersInjector.injectContext(holder, Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
			BaseFragment_InjectionHolder_MembersInjector.injectLoginService(holder, Preconditions.checkNotNull(appComponent.loginService(), "Cannot return null from a non-@Nullable component method"));
			BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder, Preconditions.checkNotNull(appComponent.ichibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
			return holder;
		}

		public final BaseActivity.InjectionHolder injectBaseActivityInjectionHolder(BaseActivity.InjectionHolder holder) {
			BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(holder, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
			BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder, Preconditions.checkNotNull(appComponent.ichibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
			return holder;
		}

		@Override
		public void inject(NotificationSettingsUpdateTask task) {
			injectNotificationSettingsUpdateTask(task);
		}

		@Override
		public RequestQueue requestQueue() {
			return Preconditions.checkNotNull(appComponent.requestQueue(), "Cannot return null from a non-@Nullable component method");
		}

		public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentInjectionHolder(AbstractSpinnerFragment.InjectionHolder holder) {
			AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
			return holder;
		}

		@Override
		public DeviceInformation deviceInformation() {
			return Preconditions.checkNotNull(appComponent.deviceInformation(), "Cannot return null from a non-@Nullable component method");
		}

		public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowInjectionHolder(BaseTrackingPopupWindow.InjectionHolder holder) {
			BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
			return holder;
		}

		@Override
		public void inject(NotificationDismissTask task) {
			injectNotificationDismissTask(task);
		}

		public final MockActivity injectMockActivity(MockActivity activity) {
			MockActivity_MembersInjector.injectMockProvider(activity, Preconditions.checkNotNull(appComponent.mockProvider(), "Cannot return null from a non-@Nullable component method"));
			return activity;
		}

		@Override
		public IchibaClient ichibaClient() {
			return Preconditions.checkNotNull(appComponent.ichibaClient(), "Cannot return null from a non-@Nullable component method");
		}

		public final NotificationActivity injectNotificationActivity(NotificationActivity activity) {
			NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(activity, Preconditions.checkNotNull(appComponent.encryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
			NotificationActivity_MembersInjector.injectRatTracker(activity, Preconditions.checkNotNull(appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
			return activity;
		}

		@Override
		public ImageLoader imageLoader() {
			return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
