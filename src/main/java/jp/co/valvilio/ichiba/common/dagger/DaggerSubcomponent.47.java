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
import jp.co.valvilio.android.common.versioning.VersioningManager;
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
import jp.co.valvilio.android.notification.NotificationPostTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.NotificationSettingsFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.dagger.SkuComponent;
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragmentViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Component implementation that keeps providers for app-wide objects and hands out
 * SkuComponentImpl. Instances come from appComponent on each call; nothing here caches them beyond
 * the single scoped view model provider.
 */
public final class DaggerSubcomponent implements Subcomponent {

    /**
     * SkuComponentImpl.initialize() captures the application, ichibaInAppLoginManager and
     * ratTracker providers by reference. Assign those three before initialize() runs, or the view
     * model factory holds nulls and fails on first get().
     */
    public Provider<NotificationManager> notificationManager;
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
     * Final and set once. Every accessor and injector in SkuComponentImpl reads through it. A
     * getter here is called again on every request, so sharing depends on how AppComponent scopes
     * it.
     */
    public final AppComponent appComponent;

    /**
     * Inner, not static, so it can reach the outer providers and appComponent. Many methods only
     * forward to AppComponent getters, with a null check added.
     */
    public final class SkuComponentImpl implements SkuComponent {

      /**
       * Unscoped factory: each get() builds a new SkuMainFragmentViewModel. Keep it distinct from
       * viewModelProvider, which wraps it.
       */
      public Provider<SkuMainFragmentViewModel> skuMainFragmentViewModel;

      /**
       * Null until initialize() runs.
       */
      public Provider<ViewModel> viewModelProvider;

      /**
       * Always exactly one entry, keyed by SkuMainFragmentViewModel.class. The map cannot be
       * modified. Call initialize() first, or the entry's value is null.
       */
      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        return Collections.singletonMap(SkuMainFragmentViewModel.class, viewModelProvider);
      }

      @Override
      public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
        injectNotificationSettingsFragment2(fragment);
      }

      // Builds the view model factory and wraps it so a single instance is shared.
      @SuppressWarnings("unchecked")
      public final void initialize() {
        // The raw cast is needed because Provider<SkuMainFragmentViewModel> is not a
        // Provider<ViewModel> under Java generics, hence the unchecked warning. DoubleCheck
        // creates the instance on the first get() under a lock and returns that same instance
        // after, so there is one view model per SkuComponentImpl, even across threads.
        viewModelProvider = DoubleCheck.provider((Provider) (skuMainFragmentViewModel = SkuMainFragmentViewModel_Factory.create(
                DaggerSubcomponent.this.application,
                DaggerSubcomponent.this.ichibaInAppLoginManager,
                DaggerSubcomponent.this.ratTracker)));
      }

      @Override
      public NotificationSettingsManager notificationSettingsManager() {
        // Throws NullPointerException with this message if AppComponent returns null, so a missing
        // binding fails here instead of at a later use. Every accessor and injector below follows
        // the same rule.
        return Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public NotificationManager notificationManager() {
        return Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Fills fourteen App members in this order. If any getter returns null, the
       * NullPointerException leaves the members before it already set and the rest unset. Returns
       * the same App object it was given.
       */
      public final App injectApp(App app) {
        App_MembersInjector.injectRequestQueue(app,
                Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectVersioningManager(app,
                Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectMockService(app,
                Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectMockProvider(app,
                Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectEnvironment(app,
                Preconditions.checkNotNull(appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectAdjustTracker(app,
                Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectAdvertisingInfoManager(app,
                Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectRPointCardService(app,
                Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectNotificationSettingsManager(app,
                Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectRatTracker(app,
                Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectCookieHelper(app,
                Preconditions.checkNotNull(appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectConfigManager(app,
                Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectFeatureFlag(app,
                Preconditions.checkNotNull(appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectAnalyticsService(app,
                Preconditions.checkNotNull(appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
        return app;
      }

      @Override
      public void injectNotificationActivity(NotificationActivity activity) {
        injectNotificationActivity2(activity);
      }

      @Override
      public LoginManager loginManager() {
        return Preconditions.checkNotNull(appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Each call to this method fetches the appboy manager, adjust tracker and rat tracker fresh
       * from appComponent.
       */
      public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
        AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(receiver,
                Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
        AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(receiver,
                Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
        AppboyBroadcastReceiver_MembersInjector.injectRatTracker(receiver,
                Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return receiver;
      }

      @Override
      public void injectTracker(Tracker tracker) {
        injectTracker2(tracker);
      }

      /**
       * Members declared on the base tracking class are set first, then those of
       * BaseActivityWithCartBadge. The rat tracker is fetched and injected twice, once for each
       * level.
       */
      public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge(BaseActivityWithCartBadge badge) {
        BaseTrackingActivity_MembersInjector.injectRatTracker(badge,
                Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(badge,
                Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
        // This is a second getRatTracker() call, separate from the one above. Whether the two
        // return the same object depends on AppComponent.
        BaseActivityWithCartBadge_MembersInjector.injectRatTracker(badge,
                Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return badge;
      }

      @Override
      public PitariRepository pitariRepository() {
        return Preconditions.checkNotNull(appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Only the cart badge manager is set. A null from appComponent throws before the task is
       * touched.
       */
      public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
        CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(task,
                Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
        return task;
      }

      @Override
      public NotificationManager.WrapperFactory wrapperFactory() {
        return Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
      }

      public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask task) {
        ConfigRefreshTask_MembersInjector.injectConfigManager(task,
                Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        return task;
      }

      @Override
      public IchibaInAppLoginManager ichibaInAppLoginManager() {
        return Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
      }

      public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
        // Uses getWebViewCookieHelper(), while injectApp fills its cookie helper from
        // getCookieHelper().
        CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(receiver,
                Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
        return receiver;
      }

      /**
       * The interface method returns void. The injector it forwards to returns the activity, but
       * that value is dropped here.
       */
      @Override
      public void injectCartBadgeActivity(BaseActivityWithCartBadge badge) {
        injectBaseActivityWithCartBadge(badge);
      }

      @Override
      public BaseFragment.InjectionHolder injectFragmentHolder(BaseFragment.InjectionHolder holder) {
        return injectBaseFragmentHolder(holder);
      }

      public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
        EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(receiver,
                Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
        return receiver;
      }

      @Override
      public MemberRepository memberRepository() {
        return Preconditions.checkNotNull(appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public void injectNotificationPostTask(NotificationPostTask task) {
        injectNotificationPostTask2(task);
      }

      public final BaseTrackingFragment.InjectionHolder injectTrackingFragmentHolder(BaseTrackingFragment.InjectionHolder holder) {
        BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(holder,
                Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return holder;
      }

      /**
       * Sets five members in order: config manager, resources, context, login service, login
       * manager. A null getter result stops injection partway.
       */
      public final BaseFragment.InjectionHolder injectBaseFragmentHolder(BaseFragment.InjectionHolder holder) {
        BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(holder,
                Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_InjectionHolder_MembersInjector.injectResources(holder,
                Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_InjectionHolder_MembersInjector.injectContext(holder,
                Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_InjectionHolder_MembersInjector.injectLoginService(holder,
                Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
        // The login-manager slot takes getIchibaInAppLoginManager(), not getLoginManager().
        // injectBaseActivityHolder does the same.
        BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(holder,
                Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
        return holder;
      }

      /**
       * Holds fewer members than the fragment holder: only the config manager and the login
       * manager.
       */
      public final BaseActivity.InjectionHolder injectBaseActivityHolder(BaseActivity.InjectionHolder holder) {
        BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(holder,
                Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(holder,
                Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
        return holder;
      }

      @Override
      public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
        injectNotificationSettingsUpdateTask2(task);
      }

      @Override
      public RequestQueue requestQueue() {
        return Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * The spinner, tracking-fragment and tracking-popup holders each take only the rat tracker.
       */
      public final AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentHolder(AbstractSpinnerFragment.InjectionHolder holder) {
        AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(holder,
                Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return holder;
      }

      @Override
      public DeviceInformation deviceInformation() {
        return Preconditions.checkNotNull(appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
      }

      public final BaseTrackingPopupWindow.InjectionHolder injectTrackingPopupHolder(BaseTrackingPopupWindow.InjectionHolder holder) {
        BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(holder,
                Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return holder;
      }

      @Override
      public void injectNotificationDismissTask(NotificationDismissTask task) {
        injectNotificationDismissTask2(task);
      }

      public final MockActivity injectMockActivity(MockActivity activity) {
        MockActivity_MembersInjector.injectMockProvider(activity,
                Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
        return activity;
      }

      @Override
      public IchibaClient ichibaClient() {
        return Preconditions.checkNotNull(appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Forwarded to from injectNotificationActivity. It sets the encrypted easy-id manager before
       * the rat tracker.
       */
      public final NotificationActivity injectNotificationActivity2(NotificationActivity activity) {
        NotificationActivity_MembersInjector.injectEasyIdManager(activity,
                Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
        NotificationActivity_MembersInjector.injectRatTracker(activity,
                Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return activity;
      }

      @Override
      public ImageLoader imageLoader() {
        return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * The click, dismiss and post tasks all take getPushNotificationManager(). Only the post
       * task also needs a RequestQueue.
       */
      public final NotificationClickTask injectNotificationClickTask(NotificationClickTask task) {
        NotificationClickTask_MembersInjector.injectPushNotificationManager(task,
                Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        return task;
      }

      public final NotificationDismissTask injectNotificationDismissTask2(NotificationDismissTask task) {
        NotificationDismissTask_MembersInjector.injectPushNotificationManager(task,
                Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        return task;
      }

      public final NotificationFragment injectNotificationFragment(NotificationFragment fragment) {
        NotificationFragment_MembersInjector.injectNotificationManager(fragment,
                Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        NotificationFragment_MembersInjector.injectWrapperFactory(fragment,
                Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
      }

      /**
       * Forwarded to from injectNotificationPostTask. The push manager is set before the request
       * queue. If the queue getter returns null, the task keeps the push manager and has no queue.
       */
      public final NotificationPostTask injectNotificationPostTask2(NotificationPostTask task) {
        NotificationPostTask_MembersInjector.injectPushNotificationManager(task,
                Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        NotificationPostTask_MembersInjector.injectRequestQueue(task,
                Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
        return task;
      }

      @Override
      public VersioningManager versioningManager() {
        return Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
      }

      public final NotificationRefreshTask injectNotificationRefreshTask(NotificationRefreshTask task) {
        NotificationRefreshTask_MembersInjector.injectNotificationManager(task,
                Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        return task;
      }

      /**
       * Forwarded to from injectNotificationSettingsFragment. It sets only the settings manager.
       */
      public final NotificationSettingsFragment injectNotificationSettingsFragment2(NotificationSettingsFragment fragment) {
        NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(fragment,
                Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
      }

      @Override
      public BffApi bffApi() {
        return Preconditions.checkNotNull(appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Forwarded to from injectNotificationSettingsRefreshTask. Like the other "2" methods, it
       * returns the task, which the void interface method drops.
       */
      public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask2(NotificationSettingsRefreshTask task) {
        NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task,
                Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return task;
      }

      @Override
      public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
        injectNotificationSettingsRefreshTask2(task);
      }
    }
}
