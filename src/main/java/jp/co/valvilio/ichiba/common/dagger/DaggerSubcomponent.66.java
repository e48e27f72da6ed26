package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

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
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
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
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkComponent;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemSelectFragment;
import jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemFragment;
import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragment;
import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.bookmark.shop.BookmarkShopFragment;
import jp.co.valvilio.ichiba.bookmark.shop.BookmarkShopFragment_MembersInjector;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the app component that every method of the nested bookmark component reads from. The
 * Provider fields are public and assignable from outside, so their contents are not fixed by this
 * class.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<EncryptedEasyIdManager> getEncryptedEasyIdManagerProvider;

  public Provider<Application> getApplicationProvider;

  public Provider<RatTracker> getRatTrackerProvider;

  public Provider<IchibaInAppLoginManager> getLoginManagerProvider;

  public Provider<Context> getContextProvider;

  public Provider<WebViewCookieHelper> getWebViewCookieHelperProvider;

  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

  public Provider<Environment> environmentProvider;

  /**
   * Final, so a bookmark component built from this instance reads from the same app component for
   * its whole life. If this reference were null, each method below would fail on its first call
   * with a NullPointerException.
   */
  public final AppComponent appComponent;

  // Bookmark subcomponent: provision methods delegate to the app component, inject methods
  // fill the members of the given instance.
  public final class BookmarkComponentImpl implements BookmarkComponent {
    /**
     * These Provider fields are public and not final. The methods of this class do not read them;
     * each dependency below is fetched from the app component directly.
     */
    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;

    public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

    public Provider<BookmarkRepository> bookmarkRepositoryProvider;

    public Provider<BookmarkMainFragmentViewModel> bookmarkMainFragmentViewModelProvider;

    /**
     * Sets only the view model factory on the shop fragment. The factory comes from the enclosing
     * instance, which is why this class is an inner class and not a static nested one. Each call
     * asks for a factory anew rather than reusing one held here.
     */
    public final BookmarkShopFragment injectBookmarkShopFragment(
        BookmarkShopFragment bookmarkShopFragment) {
      // The qualified this reaches the outer instance's method, since the inner class has no
      // viewModelFactory of its own.
      BookmarkShopFragment_MembersInjector.injectViewModelFactory(
          bookmarkShopFragment, DaggerSubcomponent.this.viewModelFactory());
      return bookmarkShopFragment;
    }

    /**
     * The interface entry point returns void. The Members variant returns the same instance it was
     * given, so the two can be used interchangeably when the result is not needed.
     */
    @Override
    public void injectShopFragment(BookmarkShopFragment bookmarkShopFragment) {
      injectBookmarkShopFragment(bookmarkShopFragment);
    }

    public final CartBadgeRefreshTask injectCartBadgeRefreshTaskMembers(
        CartBadgeRefreshTask cartBadgeRefreshTask) {
      // checkNotNull throws a NullPointerException carrying the given message when the app
      // component hands back null. A missing dependency therefore fails here, at injection, rather
      // than later when the task first uses its cart badge manager.
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(cartBadgeRefreshTask,
          Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
              "Cannot return null from a non-@Nullable component method"));
      return cartBadgeRefreshTask;
    }

    @Override
    public void injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      injectNotificationSettingsUpdateTaskMembers(notificationSettingsUpdateTask);
    }

    @Override
    public RequestQueue getRequestQueue() {
      // Provision methods forward to the app component on every call and keep no copy. Whether two
      // callers get the same RequestQueue depends only on the app component.
      return Preconditions.checkNotNull(appComponent.getRequestQueue(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same pattern as the cart badge task: one field, taken from the app component, with a null
     * check before it is set.
     */
    public final ConfigRefreshTask injectConfigRefreshTaskMembers(
        ConfigRefreshTask configRefreshTask) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(configRefreshTask,
          Preconditions.checkNotNull(appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      return configRefreshTask;
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(appComponent.getDeviceInformation(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The injector method here is named setCookieHelper rather than inject, but it is used the
     * same way as the other injector calls.
     */
    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiverMembers(
        CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(cookieLoginBroadcastReceiver,
          Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return cookieLoginBroadcastReceiver;
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
      injectNotificationDismissTaskMembers(notificationDismissTask);
    }

    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiverMembers(
        EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(easyIdBroadCastReceiver,
          Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
              "Cannot return null from a non-@Nullable component method"));
      return easyIdBroadCastReceiver;
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(appComponent.getIchibaClient(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the RAT tracker is set on the holder. The holder is returned so the caller can keep
     * using it after injection.
     */
    public final BaseTrackingFragment.InjectionHolder injectTrackingFragmentHolderMembers(
        BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(appComponent.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets five fields in a fixed order: config manager, resources, context, login service and
     * login manager. Each getter is null-checked just before its own setter. If a later getter
     * returns null, the exception leaves the earlier fields already set and the later ones
     * untouched, so the holder ends up partly injected.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentHolder(
        BaseFragment.InjectionHolder instance) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance,
          Preconditions.checkNotNull(appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance,
          Preconditions.checkNotNull(appComponent.getResources(),
              "Cannot return null from a non-@Nullable component method"));
      // Context and Resources are both taken from the app component, not from the fragment, so
      // they do not depend on the fragment being attached.
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance,
          Preconditions.checkNotNull(appComponent.getContext(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance,
          Preconditions.checkNotNull(appComponent.getLoginService(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance,
          Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The activity holder receives only the config manager and the login manager. It gets no
     * resources, context or login service, unlike the fragment holder above.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityHolder(
        BaseActivity.InjectionHolder instance) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance,
          Preconditions.checkNotNull(appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance,
          Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the RAT tracker on the spinner fragment holder and returns the same holder it was
     * passed.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentHolderMembers(
        AbstractSpinnerFragment.InjectionHolder injectionHolder) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(injectionHolder,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    @Override
    public void injectMainFragment(BookmarkMainFragment bookmarkMainFragment) {
      injectBookmarkMainFragmentMembers(bookmarkMainFragment);
    }

    /**
     * The popup window holder gets the same single RAT tracker field as the tracking fragment
     * holder.
     */
    public final BaseTrackingPopupWindow.InjectionHolder injectTrackingPopupHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(appComponent.getVersioningManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The mock provider is fetched and null-checked on each injection, the same as every other
     * dependency here.
     */
    public final MockActivity injectMockActivityMembers(MockActivity mockActivity) {
      MockActivity_MembersInjector.injectMockProvider(mockActivity,
          Preconditions.checkNotNull(appComponent.getMockProvider(),
              "Cannot return null from a non-@Nullable component method"));
      return mockActivity;
    }

    /**
     * Two fields, easy ID manager then RAT tracker. If the RAT tracker lookup fails, the activity
     * keeps the easy ID manager but has no tracker.
     */
    public final NotificationActivity injectNotificationActivityMembers(
        NotificationActivity notificationActivity) {
      NotificationActivity_MembersInjector.injectEasyIdManager(notificationActivity,
          Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(notificationActivity,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return notificationActivity;
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(appComponent.getBffApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final NotificationClickTask injectNotificationClickTaskMembers(
        NotificationClickTask notificationClickTask) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(notificationClickTask,
          Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return notificationClickTask;
    }

    @Override
    public void injectMemoItemFragment(BookmarkMemoItemFragment bookmarkMemoItemFragment) {
      injectBookmarkMemoItemFragmentMembers(bookmarkMemoItemFragment);
    }

    @Override
    public void injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      injectNotificationSettingsRefreshTaskMembers(notificationSettingsRefreshTask);
    }

    public final NotificationDismissTask injectNotificationDismissTaskMembers(
        NotificationDismissTask notificationDismissTask) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(notificationDismissTask,
          Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return notificationDismissTask;
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(appComponent.getAccountService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectMockActivity(MockActivity mockActivity) {
      injectMockActivityMembers(mockActivity);
    }

    /**
     * Notification manager first, then wrapper factory. A null wrapper factory leaves the fragment
     * with only its notification manager set.
     */
    public final NotificationFragment injectNotificationFragmentMembers(
        NotificationFragment notificationFragment) {
      NotificationFragment_MembersInjector.injectNotificationManager(notificationFragment,
          Preconditions.checkNotNull(appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(notificationFragment,
          Preconditions.checkNotNull(appComponent.getWrapperFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return notificationFragment;
    }

    @Override
    public void injectPushLoginBroadcastReceiver(
        PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
      injectPushLoginReceiver(pushLoginBroadcastReceiver);
    }

    /**
     * Unlike most interface inject methods here, this one returns the injected holder. That holder
     * is the same object as the argument, not a new one.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder injectionHolder) {
      return injectSpinnerFragmentHolderMembers(injectionHolder);
    }

    /**
     * The post task needs both the push notification manager and the request queue. The queue is
     * looked up again here, not shared with getRequestQueue.
     */
    public final NotificationPostTask injectNotificationPostTaskMembers(
        NotificationPostTask notificationPostTask) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(notificationPostTask,
          Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(notificationPostTask,
          Preconditions.checkNotNull(appComponent.getRequestQueue(),
              "Cannot return null from a non-@Nullable component method"));
      return notificationPostTask;
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final NotificationRefreshTask injectNotificationRefreshTaskMembers(
        NotificationRefreshTask notificationRefreshTask) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(notificationRefreshTask,
          Preconditions.checkNotNull(appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return notificationRefreshTask;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The settings fragment, the settings refresh task, the settings update task and the push
     * login receiver all receive the manager from the same getNotificationSettingsManager call on
     * the app component.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(
        NotificationSettingsFragment notificationSettingsFragment) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(
          notificationSettingsFragment,
          Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return notificationSettingsFragment;
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(appComponent.getAdjustTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(
        NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      NotificationSettingsRefreshTask_MembersInjector.injectSettingsManager(
          notificationSettingsRefreshTask,
          Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return notificationSettingsRefreshTask;
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(appComponent.getRPointCardService(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(
        NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(
          notificationSettingsUpdateTask,
          Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return notificationSettingsUpdateTask;
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
      injectPlayerActivityMembers(playerActivity);
    }

    /**
     * Sets only the RAT tracker on the player activity and returns the same activity.
     */
    public final PlayerActivity injectPlayerActivityMembers(PlayerActivity playerActivity) {
      PlayerActivity_MembersInjector.injectRatTracker(playerActivity,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return playerActivity;
    }

    @Override
    public void injectListItemSelectFragment(
        BookmarkListItemSelectFragment bookmarkListItemSelectFragment) {
      injectBookmarkListItemSelectFragmentMembers(bookmarkListItemSelectFragment);
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Settings manager is set before notification manager. A null notification manager leaves the
     * receiver with only its settings manager.
     */
    public final PushLoginBroadcastReceiver injectPushLoginReceiver(
        PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
      PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(pushLoginBroadcastReceiver,
          Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(pushLoginBroadcastReceiver,
          Preconditions.checkNotNull(appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return pushLoginBroadcastReceiver;
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(appComponent.getMockProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Works on an existing Tracker instance. Only its RAT tracker field is set, and the same
     * instance is returned.
     */
    public final Tracker injectTrackerMembers(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectCookieLoginBroadcastReceiver(
        CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      injectCookieLoginBroadcastReceiverMembers(cookieLoginBroadcastReceiver);
    }

    @Override
    public void injectNotificationRefreshTask(NotificationRefreshTask notificationRefreshTask) {
      injectNotificationRefreshTaskMembers(notificationRefreshTask);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragmentMembers(notificationFragment);
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(appComponent.getWebApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationClickTask(NotificationClickTask notificationClickTask) {
      injectNotificationClickTaskMembers(notificationClickTask);
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Members are set on the given App instance; no new object is created.
     */
    @Override
    public void injectApp(App app) {
      injectAppMembers(app);
    }

    @Override
    public void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
      injectCartBadgeRefreshTaskMembers(cartBadgeRefreshTask);
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(appComponent.getResources(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(appComponent.getItemDetailRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(appComponent.getAppboyManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder injectTrackingFragmentHolder(
        BaseTrackingFragment.InjectionHolder instance) {
      return injectTrackingFragmentHolderMembers(instance);
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(appComponent.getCacheProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(appComponent.getMockService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
