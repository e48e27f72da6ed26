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
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.dagger.BrowsingHistoryRecommendItemComponent;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.itemrecommendation.ItemRecommendationFragment;
import jp.co.valvilio.ichiba.itemrecommendation.ItemRecommendationFragment_MembersInjector;
import jp.co.valvilio.ichiba.itemrecommendation.dagger.ItemRecommendationComponent;
import jp.co.valvilio.ichiba.itemrecommendation.repository.ItemRecommendationRepository;
import jp.co.valvilio.ichiba.itemrecommendation.services.ItemRecommendationServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the application-wide AppComponent and exposes nested components that read every shared
 * dependency from it. The Provider fields are public and non-final, so anything in the package can
 * replace them.
 */
public final class DaggerSubcomponent implements Subcomponent {

  /**
   * Provider fields on this class start as null. They hold a value only once something assigns
   * them.
   */
  public Provider<AccountService> accountService;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<Application> application;

  public Provider<RatTracker> ratTracker;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  public Provider<Context> context;

  public Provider<BffApi> bffApi;

  public Provider<LoginService> loginService;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<AdvertisingInfoManager> advertisingInfoManager;

  public Provider<Environment> environment;

  public Provider<LoginManager> loginManager;

  /**
   * The only link to application-wide objects. Every nested component reaches it through
   * DaggerSubcomponent.this, so all of them see the same AppComponent.
   */
  public final AppComponent appComponent;

  /**
   * A non-static inner class: each instance belongs to one DaggerSubcomponent and cannot be
   * created without it. It resolves nothing itself; each provision and injection call asks
   * appComponent again at call time. Whether two calls get the same instance is decided by
   * appComponent's scoping, not here.
   */
  public final class ItemRecommendationComponentImpl implements ItemRecommendationComponent {

    public Provider<ItemRecommendationServiceNetwork> itemRecommendationServiceNetwork;

    public Provider<ItemRecommendationRepository> itemRecommendationRepository;

    public Provider<ItemScreenLauncher> itemScreenLauncher;

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;

    /**
     * Holder injectors set fields on the holder object passed in and return that same object, so
     * the calling inject(...) override can return it to its caller.
     */
    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(
        BaseTrackingFragment.InjectionHolder holder) {
      // checkNotNull runs before the field is set. If appComponent returns null from a method not
      // marked @Nullable, this throws NullPointerException with the given message at injection
      // time. Without the check, the failure would surface later, wherever the tracker is first
      // used.
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return holder;
    }

    /**
     * Sets five fields, one after another, in the order written. If a later lookup yields null,
     * the exception leaves the earlier fields already set. For example, a null loginService()
     * leaves configManager, resources and context injected, and ichibaInAppLoginManager unset.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentHolder(
        BaseFragment.InjectionHolder holder) {
      // Each dependency is fetched fresh from appComponent on every injection. Nothing is cached
      // in this class between holders.
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.configManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.resources(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.loginService(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ichibaInAppLoginManager(),
              "Cannot return null from a non-@Nullable component method"));
      return holder;
    }

    /**
     * Covers only configManager and ichibaInAppLoginManager. The fragment holder above also takes
     * resources, context and loginService, so the two holders are not interchangeable.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityHolder(
        BaseActivity.InjectionHolder holder) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.configManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ichibaInAppLoginManager(),
              "Cannot return null from a non-@Nullable component method"));
      return holder;
    }

    /**
     * The void inject(...) overrides delegate to the matching injectXxx method and discard its
     * return value. Callers keep their own reference to the injected object.
     */
    @Override
    public void inject(NotificationSettingsUpdateTask task) {
      injectNotificationSettingsUpdateTask(task);
    }

    /**
     * Provision methods pass appComponent's object straight through, guarded by the same non-null
     * check. A null from appComponent throws here rather than reaching the caller.
     */
    @Override
    public RequestQueue requestQueue() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.requestQueue(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder holder) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return holder;
    }

    @Override
    public DeviceInformation deviceInformation() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.deviceInformation(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(
        BaseTrackingPopupWindow.InjectionHolder holder) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return holder;
    }

    @Override
    public void inject(NotificationDismissTask task) {
      injectNotificationDismissTask(task);
    }

    /**
     * Only the view-model factory is injected into the fragment. It comes from
     * daggerViewModelFactory() on each injection, not from a field of this class.
     */
    public final ItemRecommendationFragment injectItemRecommendationFragment(
        ItemRecommendationFragment fragment) {
      ItemRecommendationFragment_MembersInjector.injectViewModelFactory(fragment,
          daggerViewModelFactory());
      return fragment;
    }

    @Override
    public IchibaClient ichibaClient() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ichibaClient(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The mock activity receives only the mock provider. mockProvider() further down returns the
     * same appComponent value to callers that ask for it directly.
     */
    public final MockActivity injectMockActivity(MockActivity activity) {
      MockActivity_MembersInjector.injectMockProvider(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.mockProvider(),
              "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public ImageLoader imageLoader() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets two fields in order: encryptedEasyIdManager, then ratTracker. A null from ratTracker()
     * leaves the id manager already set.
     */
    public final NotificationActivity injectNotificationActivity(NotificationActivity activity) {
      NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.encryptedEasyIdManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    /**
     * The click, dismiss and post tasks all take pushNotificationManager from the same
     * appComponent method. They share an instance exactly when appComponent returns the same one
     * each time.
     */
    public final NotificationClickTask injectNotificationClickTask(NotificationClickTask task) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.pushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    public final NotificationDismissTask injectNotificationDismissTask(
        NotificationDismissTask task) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.pushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    /**
     * The notification manager is set before the wrapper factory. A null wrapper factory still
     * leaves the manager injected.
     */
    public final NotificationFragment injectNotificationFragment(NotificationFragment fragment) {
      NotificationFragment_MembersInjector.injectNotificationManager(fragment,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(fragment,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationWrapperFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    @Override
    public VersioningManager versioningManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.versioningManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The only notification task here that also receives the request queue. It is injected second,
     * after the push manager.
     */
    public final NotificationPostTask injectNotificationPostTask(NotificationPostTask task) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.pushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.requestQueue(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public void inject(ItemRecommendationFragment fragment) {
      injectItemRecommendationFragment(fragment);
    }

    public final NotificationRefreshTask injectNotificationRefreshTask(
        NotificationRefreshTask task) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public BffApi bffApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.bffApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The settings fragment and the settings refresh, update and login-receiver paths all read
     * notificationSettingsManager() from appComponent. What they share is decided there.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment fragment) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(fragment,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    @Override
    public void inject(NotificationSettingsRefreshTask task) {
      injectNotificationSettingsRefreshTask(task);
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask task) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public AccountService accountService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.accountService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(MockActivity activity) {
      injectMockActivity(activity);
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask task) {
      NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public void inject(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiver(receiver);
    }

    /**
     * Unlike the void inject overloads, the holder overloads return the injected holder. Callers
     * can assign the result directly.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder inject(
        AbstractSpinnerFragment.InjectionHolder holder) {
      return injectAbstractSpinnerFragmentHolder(holder);
    }

    /**
     * The player activity receives only the ratTracker.
     */
    public final PlayerActivity injectPlayerActivity(PlayerActivity activity) {
      PlayerActivity_MembersInjector.injectRatTracker(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public ConfigManager configManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.configManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The receiver gets two managers in order: settings first, then notifications. A null from
     * notificationManager() throws after the settings manager is already set.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(
        PushLoginBroadcastReceiver receiver) {
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The tracker receives only the ratTracker. That is the same appComponent method the tracking
     * holders, NotificationActivity and PlayerActivity read.
     */
    public final Tracker injectTracker(Tracker tracker) {
      Tracker_MembersInjector.injectRatTracker(tracker,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return tracker;
    }

    @Override
    public AdjustTracker adjustTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.adjustTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService rPointCardService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.rPointCardService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    @Override
    public CartBadgeManager cartBadgeManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.cartBadgeManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider mockProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.mockProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(CookieLoginBroadcastReceiver receiver) {
      injectCookieLoginBroadcastReceiver(receiver);
    }

    @Override
    public void inject(NotificationRefreshTask task) {
      injectNotificationRefreshTask(task);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    @Override
    public PushNotificationManager pushNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.pushNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi webApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.webApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(NotificationClickTask task) {
      injectNotificationClickTask(task);
    }

    @Override
    public EncryptedEasyIdManager encryptedEasyIdManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.encryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(CartBadgeRefreshTask task) {
      injectCartBadgeRefreshTask(task);
    }

    @Override
    public Resources resources() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.resources(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository itemDetailRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.itemDetailRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager appboyManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.appboyManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder inject(
        BaseTrackingFragment.InjectionHolder holder) {
      return injectBaseTrackingFragmentHolder(holder);
    }

    @Override
    public CacheProvider cacheProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.cacheProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService mockService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.mockService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService loginService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.loginService(),
          "Cannot return null from a non-@Nullable component method");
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
     * The private constructor means only this file can create the component. initialize() runs
     * during construction, so whatever it sets up is in place before any inject or provision
     * method can be called.
     */
    private ItemRecommendationComponentImpl() {
      initialize();
    }
  }

  /**
   * A second inner component tied to the same DaggerSubcomponent and appComponent as the one
   * above. Its Provider fields are separate from those of ItemRecommendationComponentImpl, even
   * where the types match.
   */
  public final class BrowsingHistoryRecommendItemComponentImpl implements BrowsingHistoryRecommendItemComponent {

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;

    public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

    public Provider<BookmarkRepository> bookmarkRepositoryProvider;

    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    /**
     * The view model has its own typed provider, and viewModelProvider is declared as
     * Provider<ViewModel>. Code that asks for a plain ViewModel goes through the second field.
     */
    public Provider<BrowsingHistoryRecommendItemFragmentViewModel> browsingHistoryRecommendItemFragmentViewModelProvider;

    public Provider<ViewModel> viewModelProvider;

    /**
     * Same pass-through rule as the other component: the value comes from appComponent on each
     * call and must not be null.
     */
    @Override
    public DefaultPrefectureProvider defaultPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.defaultPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the holder it was given, after injection, so the result can be used in place of the
     * argument.
     */
    @Override
    public BaseTrackingPopupWindow.InjectionHolder inject(
        BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectPopupWindowHolder(holder);
    }
  }
}
