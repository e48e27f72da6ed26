package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivity_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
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
import jp.co.valvilio.android.notification.NotificationPostTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.NotificationSettingsFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigHelper;
import jp.co.valvilio.ichiba.appupdateconfig.repository.AppUpdateConfigRepository;
import jp.co.valvilio.ichiba.appupdateconfig.service.AppUpdateConfigService;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceCache;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceNetwork;
import jp.co.valvilio.ichiba.home.dagger.HomeComponent;
import jp.co.valvilio.ichiba.home.repository.HomeRepository;
import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.jseventbanner.JSEventBannerFragment;
import jp.co.valvilio.ichiba.jseventbanner.JSEventBannerFragmentViewModel;
import jp.co.valvilio.ichiba.jseventbanner.JSEventBannerFragment_MembersInjector;
import jp.co.valvilio.ichiba.jseventbanner.dagger.JSEventBannerComponent;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

public final class DaggerSubcomponent implements Subcomponent {
	public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;
	public Provider<Application> applicationProvider;
	public Provider<RatTracker> ratTrackerProvider;
	public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;
	public Provider<Context> contextProvider;
	public Provider<BffApi> bffApiProvider;
	public Provider<LoginService> loginServiceProvider;
	public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
	public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;
	public Provider<Environment> environmentProvider;
	public Provider<LoginManager> loginManagerProvider;
	/**
	 * Every provision in the nested components is read from this app component. The nested classes
	 * are non-static, so each one uses the appComponent of the DaggerSubcomponent that created it.
	 */
	public final AppComponent appComponent;

	// Component for the JS event banner; provisions are delegated to the app component.
	public final class JSEventBannerComponentImpl implements JSEventBannerComponent {
		/**
		 * These providers are fields of each component instance, not of the outer class, so every
		 * JSEventBannerComponentImpl holds its own pair.
		 */
		public Provider<JSEventBannerFragmentViewModel> jsEventBannerFragmentViewModelProvider;
		public Provider<ViewModel> jsEventBannerViewModelProvider;

		/**
		 * Interface methods like this one only forward to the public final inject methods. Those
		 * return the same object they were given so calls can be chained; the void overrides drop
		 * that return value.
		 */
		@Override
		public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder holder) {
			return injectFragment(holder);
		}

		/**
		 * Sets only the EasyId manager. A null from the app component throws before the receiver
		 * is changed.
		 */
		public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
			EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(receiver, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
			return receiver;
		}

		/**
		 * Every getter asks the app component again on each call and keeps nothing itself. Whether
		 * two calls return the same object depends only on how the app component scopes that
		 * binding. A null result throws NullPointerException with the fixed message instead of
		 * reaching the caller.
		 */
		@Override
		public MemberRepository getMemberRepository() {
			return Preconditions.checkNotNull(appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public void injectNotificationPostTask(NotificationPostTask task) {
			injectPostTask(task);
		}

		/**
		 * The tracking fragment, spinner fragment and popup window holders each receive only the
		 * RatTracker, read from the app component at injection time.
		 */
		public final BaseTrackingFragment.InjectionHolder injectTrackingFragment(BaseTrackingFragment.InjectionHolder holder) {
			BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
			return holder;
		}

		@Override
		public void inject(JSEventBannerFragment fragment) {
			injectBannerFragment(fragment);
		}

		/**
		 * Fills the five holder fields in the order shown, checking each value just before it is
		 * stored. If a later getter returns null, the NullPointerException leaves the earlier
		 * fields already set, so a holder whose injection failed can be half filled. The login
		 * manager field gets the IchibaInAppLoginManager from the app component, not the outer
		 * loginManagerProvider.
		 */
		public final BaseFragment.InjectionHolder injectFragment(BaseFragment.InjectionHolder holder) {
			BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(holder, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
			BaseFragment_InjectionHolder_MembersInjector.injectResources(holder, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
			BaseFragment_InjectionHolder_MembersInjector.injectContext(holder, Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
			BaseFragment_InjectionHolder_MembersInjector.injectLoginService(holder, Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
			BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(holder, Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
			return holder;
		}

		/**
		 * Only the config manager and the login manager are set on activity holders. Resources,
		 * context and login service are not injected here, unlike injectFragment.
		 */
		public final BaseActivity.InjectionHolder injectActivity(BaseActivity.InjectionHolder holder) {
			BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(holder, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
			BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(holder, Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
			return holder;
		}

		@Override
		public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
			injectSettingsUpdateTask(task);
		}

		@Override
		public RequestQueue getRequestQueue() {
			return Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
		}

		public final AbstractSpinnerFragment.InjectionHolder injectSpinnerFragment(AbstractSpinnerFragment.InjectionHolder holder) {
			AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
			return holder;
		}

		@Override
		public DeviceInformation getDeviceInformation() {
			return Preconditions.checkNotNull(appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
		}

		public final BaseTrackingPopupWindow.InjectionHolder injectTrackingPopupWindow(BaseTrackingPopupWindow.InjectionHolder holder) {
			BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
			return holder;
		}

		@Override
		public void injectNotificationDismissTask(NotificationDismissTask task) {
			injectDismissTask(task);
		}

		/**
		 * The view model factory is requested through createViewModelFactory() on every injection.
		 * No factory is stored in this class, so injecting the same fragment twice asks for one
		 * again.
		 */
		public final JSEventBannerFragment injectBannerFragment(JSEventBannerFragment fragment) {
			JSEventBannerFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
			return fragment;
		}

		@Override
		public IchibaClient getIchibaClient() {
			return Preconditions.checkNotNull(appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
		}

		/**
		 * Only the mock provider is injected; the same app component getter backs getMockProvider.
		 */
		public final MockActivity injectMockActivity11(MockActivity activity) {
			MockActivity_MembersInjector.injectMockProvider(activity, Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
			return activity;
		}

		@Override
		public ImageLoader getImageLoader() {
			return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
		}

		/**
		 * The EasyId manager is stored before the RatTracker is checked, so a null tracker leaves
		 * the activity only partly injected.
		 */
		public final NotificationActivity injectNotificationActivity2(NotificationActivity activity) {
			NotificationActivity_MembersInjector.injectEasyIdManager(activity, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
			NotificationActivity_MembersInjector.injectRatTracker(activity, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
			return activity;
		}

		public final NotificationClickTask injectClickTask(NotificationClickTask task) {
			NotificationClickTask_MembersInjector.injectPushNotificationManager(task, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
			return task;
		}

		public final NotificationDismissTask injectDismissTask(NotificationDismissTask task) {
			NotificationDismissTask_MembersInjector.injectPushNotificationManager(task, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
			return task;
		}

		public final NotificationFragment injectNotificationFragment11(NotificationFragment fragment) {
			NotificationFragment_MembersInjector.injectNotificationManager(fragment, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
			NotificationFragment_MembersInjector.injectWrapperFactory(fragment, Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
			return fragment;
		}

		@Override
		public VersioningManager getVersioningManager() {
			return Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
		}

		/**
		 * The push notification manager is stored before the request queue is checked. A null
		 * request queue therefore still leaves the task holding the manager when the exception is
		 * thrown.
		 */
		public final NotificationPostTask injectPostTask(NotificationPostTask task) {
			NotificationPostTask_MembersInjector.injectPushNotificationManager(task, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
			NotificationPostTask_MembersInjector.injectRequestQueue(task, Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
			return task;
		}

		public final NotificationRefreshTask injectRefreshTask(NotificationRefreshTask task) {
			NotificationRefreshTask_MembersInjector.injectNotificationManager(task, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
			return task;
		}

		@Override
		public BffApi getBffApi() {
			return Preconditions.checkNotNull(appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
		}

		public final NotificationSettingsFragment injectNotificationSettingsFragment2(NotificationSettingsFragment fragment) {
			NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(fragment, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
			return fragment;
		}

		@Override
		public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
			injectSettingsRefreshTask(task);
		}

		public final NotificationSettingsRefreshTask injectSettingsRefreshTask(NotificationSettingsRefreshTask task) {
			NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
			return task;
		}

		@Override
		public AccountService getAccountService() {
			return Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public void injectMockActivity(MockActivity activity) {
			injectMockActivity11(activity);
		}

		/**
		 * Uses the same notification settings manager getter as the settings fragment, the
		 * settings refresh task and the push login receiver, so all of them get whatever that
		 * getter returns.
		 */
		public final NotificationSettingsUpdateTask injectSettingsUpdateTask(NotificationSettingsUpdateTask task) {
			NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(task, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
			return task;
		}

		@Override
		public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
			injectPushLoginReceiver(receiver);
		}

		@Override
		public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(AbstractSpinnerFragment.InjectionHolder holder) {
			return injectSpinnerFragment(holder);
		}

		public final PlayerActivity injectPlayerActivity10(PlayerActivity activity) {
			PlayerActivity_MembersInjector.injectRatTracker(activity, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
			return activity;
		}

		@Override
		public ConfigManager getConfigManager() {
			return Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
		}

		/**
		 * The settings manager and the notification manager come from two separate app component
		 * getters. A null notification manager throws after the settings manager is already set on
		 * the receiver.
		 */
		public final PushLoginBroadcastReceiver injectPushLoginReceiver(PushLoginBroadcastReceiver receiver) {
			PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(receiver, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
			PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
			return receiver;
		}

		@Override
		public Context getContext() {
			return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
		}

		public final Tracker injectTracker2(Tracker tracker) {
			Tracker_MembersInjector.injectRatTracker(tracker, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
			return tracker;
		}

		@Override
		public AdjustTracker getAdjustTracker() {
			return Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public RPointCardService getRPointCardService() {
			return Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public void injectPlayerActivity(PlayerActivity activity) {
			injectPlayerActivity10(activity);
		}

		@Override
		public CartBadgeManager getCartBadgeManager() {
			return Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public MockProvider getMockProvider() {
			return Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
			injectCookieLoginReceiver(receiver);
		}

		@Override
		public void injectNotificationRefreshTask(NotificationRefreshTask task) {
			injectRefreshTask(task);
		}

		@Override
		public void injectNotificationFragment(NotificationFragment fragment) {
			injectNotificationFragment11(fragment);
		}

		@Override
		public PushNotificationManager getPushNotificationManager() {
			return Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public WebApi getWebApi() {
			return Preconditions.checkNotNull(appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public void injectNotificationClickTask(NotificationClickTask task) {
			injectClickTask(task);
		}

		@Override
		public EncryptedEasyIdManager getEncryptedEasyIdManager() {
			return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public void injectApp(App app) {
			injectApp13(app);
		}

		@Override
		public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
			injectCartBadgeRefreshTask14(task);
		}

		@Override
		public Resources getResources() {
			return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public ItemDetailRepository getItemDetailRepository() {
			return Preconditions.checkNotNull(appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public AppboyManager getAppboyManager() {
			return Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public Application getApplication() {
			return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder holder) {
			return injectTrackingFragment(holder);
		}

		@Override
		public CacheProvider getCacheProvider() {
			return Preconditions.checkNotNull(appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public MockService getMockService() {
			return Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public LoginService getLoginService() {
			return Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
		}

		@Override
		public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder holder) {
			return injectActivity(holder);
		}

		@Override
		public void injectConfigRefreshTask(ConfigRefreshTask task) {
			injectConfigRefreshTask13(task);
		}

		/**
		 * The constructor is private, so only code inside DaggerSubcomponent can create instances.
		 * initialize() completes before the instance is returned, so it has run before any inject
		 * or get method can be called.
		 */
		private JSEventBannerComponentImpl() {
			initialize();
		}
	}

	/**
	 * Non-static like the banner component, so it is bound to the appComponent of the
	 * DaggerSubcomponent that created it. Each instance holds its own set of home and config
	 * providers.
	 */
	public final class HomeComponentImpl implements HomeComponent {
		public Provider<HomeServiceLocal> homeServiceLocalProvider;
		public Provider<HomeRepository> homeRepositoryProvider;
		public Provider<AppUpdateConfigService> appUpdateConfigServiceProvider;
		public Provider<AppUpdateConfigRepository> appUpdateConfigRepositoryProvider;
		public Provider<AppUpdateConfigHelper> appUpdateConfigHelperProvider;
		public Provider<CommonConfigServiceNetwork> commonConfigServiceNetworkProvider;
		public Provider<CommonConfigServiceCache> commonConfigServiceCacheProvider;
	}
}
