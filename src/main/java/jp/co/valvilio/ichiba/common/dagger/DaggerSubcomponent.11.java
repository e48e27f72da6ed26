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
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ItemCategoryDetailViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.dagger.ItemCategoryDetailComponent;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.product.ProductSearchFragment;
import jp.co.valvilio.ichiba.product.ProductSearchFragment_MembersInjector;
import jp.co.valvilio.ichiba.product.ProductSearchViewModel;
import jp.co.valvilio.ichiba.product.dagger.ProductSearchComponent;
import jp.co.valvilio.ichiba.product.repository.ProductSearchRepository;
import jp.co.valvilio.ichiba.product.service.ProductSearchServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Top-level component. Its nested component classes read every dependency from appComponent and
 * hold no dependency instances of their own.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<Application> application;

  public Provider<Context> context;

  public Provider<Environment> environment;

  public Provider<RatTracker> ratTracker;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<AdvertisingInfoManager> advertisingInfoManager;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<AccountService> accountService;

  public Provider<LoginManager> loginManager;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  /**
   * Final and shared by every nested component, so all of them read from the same parent. Each
   * getter below asks it again on every call, so this class never caches a value.
   */
  public final AppComponent appComponent;

  /**
   * Inner rather than static, so it can reach the enclosing appComponent. The constructor is
   * private, so only DaggerSubcomponent can create one.
   */
  public final class ProductSearchComponentImpl implements ProductSearchComponent {
    public Provider<ProductSearchViewModel> productSearchViewModel;

    public Provider<ViewModel> viewModelProvider;

    public Provider<ProductSearchRepository> productSearchRepository;

    public Provider<ProductSearchServiceNetwork> productSearchServiceNetwork;

    /**
     * initialize() runs once here, before the instance can be handed out, so no injection can run
     * ahead of it.
     */
    private ProductSearchComponentImpl() {
      initialize();
    }

    @Override
    public void inject(ProductSearchFragment target) {
      injectProductSearchFragmentMembers(target);
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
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
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectApp(App app) {
      injectAppMembers(app);
    }

    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder holder) {
      return injectBaseActivityMembers(holder);
    }

    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder holder) {
      return injectBaseFragmentMembers(holder);
    }

    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder holder) {
      return injectBaseTrackingFragmentMembers(holder);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(AbstractSpinnerFragment.InjectionHolder holder) {
      return injectAbstractSpinnerFragmentMembers(holder);
    }

    @Override
    public void injectMockActivity(MockActivity activity) {
      injectMockActivityMembers(activity);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask task) {
      injectConfigRefreshTaskMembers(task);
    }

    @Override
    public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
      injectCartBadgeRefreshTaskMembers(task);
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask task) {
      injectNotificationDismissTaskMembers(task);
    }

    @Override
    public void injectNotificationRefreshTask(NotificationRefreshTask task) {
      injectNotificationRefreshTaskMembers(task);
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask task) {
      injectNotificationPostTaskMembers(task);
    }

    @Override
    public void injectNotificationClickTask(NotificationClickTask task) {
      injectNotificationClickTaskMembers(task);
    }

    @Override
    public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
      injectNotificationSettingsUpdateTaskMembers(task);
    }

    @Override
    public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
      injectNotificationSettingsRefreshTaskMembers(task);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment fragment) {
      injectNotificationFragmentMembers(fragment);
    }

    @Override
    public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
      injectCookieLoginBroadcastReceiverMembers(receiver);
    }

    @Override
    public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiverMembers(receiver);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity activity) {
      injectPlayerActivityMembers(activity);
    }

    public final ProductSearchFragment injectProductSearchFragmentMembers(
        ProductSearchFragment instance) {
      ProductSearchFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentMembers(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask instance) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationDismissTask injectNotificationDismissTaskMembers(
        NotificationDismissTask instance) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
      // The order matters on failure. The push notification manager is set first, so if
      // getRequestQueue() returns null the task is left with the manager set and the queue unset
      // when the exception propagates.
      NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationRefreshTask injectNotificationRefreshTaskMembers(
        NotificationRefreshTask instance) {
      // The refresh task and NotificationFragment both read getNotificationManager(), so they see
      // whatever single instance the parent hands out.
      NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(
        NotificationSettingsRefreshTask instance) {
      // The settings refresh task, the settings update task, NotificationSettingsFragment and
      // PushLoginBroadcastReceiver all read getNotificationSettingsManager() from the parent.
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(
        NotificationSettingsUpdateTask instance) {
      // The update task's slot is named settingsManager but receives the same notification
      // settings manager.
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseFragment.InjectionHolder injectBaseFragmentMembers(BaseFragment.InjectionHolder instance) {
      // The five fields are set in this order, each checked just before its own assignment. A null
      // at any step leaves the earlier fields set and the later ones untouched.
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
      // The slot named loginManager receives getIchibaInAppLoginManager(), not the LoginManager
      // type held in the outer provider field.
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseActivity.InjectionHolder injectBaseActivityMembers(BaseActivity.InjectionHolder instance) {
      // The activity holder gets only the config manager and the in-app login manager, a subset of
      // what the fragment holder receives.
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiverMembers(
        EasyIdBroadCastReceiver instance) {
      // The receiver's easyIdManager slot takes the encrypted manager, as NotificationActivity
      // does below.
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentMembers(
        BaseTrackingFragment.InjectionHolder instance) {
      // The tracking fragment holder, PlayerActivity, the popup window holder and Tracker all take
      // their RatTracker from getRatTracker(), one call per injection.
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final PlayerActivity injectPlayerActivityMembers(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowMembers(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final MockActivity injectMockActivityMembers(MockActivity instance) {
      // MockActivity receives the mock provider from the parent. Which provider that is depends on
      // appComponent, not on this class.
      MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationActivity injectNotificationActivityMembers(NotificationActivity instance) {
      // The easy ID manager is set before the tracker. A null tracker leaves the activity with
      // only the manager injected.
      NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationFragment injectNotificationFragmentMembers(
        NotificationFragment instance) {
      // The notification manager is set before the wrapper factory. A null factory leaves the
      // fragment half injected when the exception propagates.
      NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(
        PushLoginBroadcastReceiver instance) {
      // The settings manager is set before the notification manager, with the same partial result
      // if the second lookup returns null.
      PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final Tracker injectTrackerMembers(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Inner class with no explicit constructor, so it also reads the enclosing appComponent.
   */
  public final class ItemCategoryDetailComponentImpl implements ItemCategoryDetailComponent {
    public Provider<ItemCategoryDetailViewModel> itemCategoryDetailViewModel;

    public Provider<ViewModel> viewModelProvider;

    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
        BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectBaseTrackingPopupWindowMembers(holder);
    }
  }
}
