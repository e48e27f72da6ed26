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
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusFragment;
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusFragmentViewModel;
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusFragment_MembersInjector;
import jp.co.valvilio.ichiba.benefitsstatus.dagger.BenefitsStatusComponent;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkComponent;
import jp.co.valvilio.ichiba.bookmark.item.BookmarkItemFragment;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

public final class DaggerSubcomponent implements Subcomponent {
  /**
   * These provider fields are public and not final. BenefitsStatusComponentImpl.initialize reads
   * applicationProvider and ratTrackerProvider when it runs, so they must hold their providers by
   * then.
   */
  public Provider<AccountService> accountServiceProvider;
  public Provider<NotificationManager> notificationManagerProvider;
  public Provider<PitariRepository> pitariRepositoryProvider;
  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;
  public Provider<Application> applicationProvider;
  public Provider<RatTracker> ratTrackerProvider;
  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;
  public Provider<Context> contextProvider;
  public Provider<BffApi> bffApiProvider;
  public Provider<LoginService> loginServiceProvider;
  public Provider<CacheProvider> cacheProviderProvider;
  public Provider<MemberRepository> memberRepositoryProvider;
  public Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;
  public Provider<ConfigManager> configManagerProvider;
  public Provider<ItemDetailRepository> itemDetailRepositoryProvider;
  public Provider<IchibaClient> ichibaClientProvider;
  public Provider<RequestQueue> requestQueueProvider;
  public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
  public Provider<LoginManager> loginManagerProvider;
  /**
   * The single source for every dependency the inner components forward. Inner instances reach it
   * through DaggerSubcomponent.this, so each one is tied to the outer instance that created it.
   */
  public final AppComponent appComponent;

  /**
   * The constructor is private, so only DaggerSubcomponent can create this component. Its
   * providers are set up before the instance is handed out.
   */
  public final class BookmarkComponentImpl implements BookmarkComponent {
    public Provider<BookmarkServiceCache> bookmarkServiceCache;

    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(
        BaseActivity.InjectionHolder injectionHolder) {
      return injectBaseActivityInjectionHolder(injectionHolder);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask task) {
      injectConfigRefreshTask2(task);
    }

    @Override
    public void injectItemFragment(BookmarkItemFragment bookmarkItemFragment) {
      injectBookmarkItemFragmentMembers(bookmarkItemFragment);
    }

    @Override
    public LoginService getLoginService() {
      // checkNotNull turns a null from appComponent into a NullPointerException carrying this
      // message, so callers never receive null from this method. The object's lifetime is whatever
      // appComponent gives it.
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * initialize runs before the constructor returns, so no injection method can be reached with
     * unset providers.
     */
    private BookmarkComponentImpl() {
      initialize();
    }
  }

  /**
   * Every getter here forwards to appComponent with the same null check, so this class adds no
   * scope of its own except the cached view model built in initialize.
   */
  public final class BenefitsStatusComponentImpl implements BenefitsStatusComponent {
    public Provider<BenefitsStatusFragmentViewModel> benefitsStatusFragmentViewModel;

    public Provider<ViewModel> viewModel;

    /**
     * Builds the only view model binding this component adds. It must run before inject or
     * createViewModelMap, because both read the viewModel field as it stands when they are called.
     */
    public final void initialize() {
      // The outer applicationProvider and ratTrackerProvider fields are read at this point, so
      // they must already be assigned when initialize runs. A later reassignment of those fields
      // does not reach this factory.
      this.benefitsStatusFragmentViewModel = BenefitsStatusFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider);
      // The raw cast is needed because a Provider of BenefitsStatusFragmentViewModel is not a
      // Provider of ViewModel under Java generics. DoubleCheck caches the first instance it
      // creates, so every fragment injected through this component instance shares one view model.
      this.viewModel = DoubleCheck.provider((Provider) benefitsStatusFragmentViewModel);
    }

    @Override
    public void inject(BenefitsStatusFragment benefitsStatusFragment) {
      injectBenefitsStatusFragmentMembers(benefitsStatusFragment);
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectEasyIdBroadCastReceiver(
        EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
      injectEasyIdReceiverMembers(easyIdBroadCastReceiver);
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectAppboyBroadCastReceiver(
        AppboyBroadcastReceiver appboyBroadcastReceiver) {
      injectAppboyReceiverMembers(appboyBroadcastReceiver);
    }

    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationActivity(NotificationActivity instance) {
      injectNotificationActivityMembers(instance);
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
      injectNotificationPostTask2(notificationPostTask);
    }

    @Override
    public void injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      injectNotificationSettingsUpdateTask2(notificationSettingsUpdateTask);
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask instance) {
      injectNotificationDismissTask2(instance);
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectTracker(Tracker tracker) {
      injectTracker2(tracker);
    }

    @Override
    public void injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      injectNotificationSettingsFragment2(instance);
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectBaseActivityWithCartBadge(
        BaseActivityWithCartBadge baseActivityWithCartBadge) {
      injectCartBadgeActivityMembers(baseActivityWithCartBadge);
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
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
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
        BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
      // The holder passed in is returned after its tracker is set; no copy is made here.
      return injectBaseTrackingPopupWindowHolderMembers(injectionHolder);
    }

    @Override
    public NotificationManager getNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(
        BaseFragment.InjectionHolder injectionHolder) {
      // Returns the same holder after its five members are set.
      return injectBaseFragmentHolderMembers(injectionHolder);
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets only the cart badge manager; the task is returned so the caller can keep using it in
     * the same expression.
     */
    public final CartBadgeRefreshTask injectCartBadgeRefreshTask2(
        CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Fourteen members are fetched and null-checked one after another, each checked before its own
     * inject call. If any getter returns null, the NullPointerException leaves the earlier members
     * set and the later ones unset on this App instance.
     */
    public final App injectApp2(App instance) {
      App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the tracker is set. The holder passed in is the one returned.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BenefitsStatusFragment injectBenefitsStatusFragmentMembers(
        BenefitsStatusFragment instance) {
      // Each injected fragment gets its own factory object, yet it sees the shared view model
      // described in initialize.
      BenefitsStatusFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    /**
     * Five members are set in order. A null from any getter throws and leaves the later ones
     * unset.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentHolderMembers(
        BaseFragment.InjectionHolder instance) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
      // The login manager slot is filled from getIchibaInAppLoginManager, not from
      // getLoginManager, so the holder receives the in-app manager type.
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseActivityWithCartBadge injectCartBadgeActivityMembers(
        BaseActivityWithCartBadge instance) {
      // The supertype's tracker is set first, then the subclass's own members. The tracker is
      // written at both levels, each from a separate getRatTracker call, so whether the two fields
      // hold the same object depends on what appComponent returns.
      BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the config manager from appComponent.
     */
    public final ConfigRefreshTask injectConfigRefreshTaskMembers(ConfigRefreshTask instance) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final CookieLoginBroadcastReceiver injectCookieLoginReceiver2(
        CookieLoginBroadcastReceiver instance) {
      // The cookie helper slot is filled from getWebViewCookieHelper, not getCookieHelper.
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final DaggerViewModelFactory createViewModelFactory() {
      // A new factory is made on every call, but it wraps the same cached provider. So separate
      // factories still hand out the same BenefitsStatusFragmentViewModel instance.
      return new DaggerViewModelFactory(createViewModelMap());
    }

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // The map is immutable and holds exactly one entry, keyed by the view model class. A request
      // for any other ViewModel class finds no provider here. Adding a second view model means
      // building a different kind of map.
      return Collections.singletonMap(BenefitsStatusFragmentViewModel.class, viewModel);
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolderMembers(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the tracker and hands back the same holder.
     */
    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(
        BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the mock provider. Its value comes from the same getMockProvider that App uses.
     */
    public final MockActivity injectMockActivity2(MockActivity instance) {
      MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets the config manager first, then the login manager. A null config manager throws before
     * the login manager is touched.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityHolder(
        BaseActivity.InjectionHolder instance) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      // As in the fragment holder, the login manager slot takes the in-app manager from
      // getIchibaInAppLoginManager.
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Three members come from appComponent in order: the appboy manager, then the adjust tracker,
     * then the rat tracker. The first null stops the rest.
     */
    public final AppboyBroadcastReceiver injectAppboyReceiverMembers(
        AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final EasyIdBroadCastReceiver injectEasyIdReceiverMembers(
        EasyIdBroadCastReceiver instance) {
      // The receiver's easy id manager is the encrypted variant from appComponent.
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationActivity injectNotificationActivityMembers(
        NotificationActivity instance) {
      // Same encrypted easy id manager as the receiver, plus the tracker. A null from the first
      // getter stops injection before the tracker is set.
      NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
