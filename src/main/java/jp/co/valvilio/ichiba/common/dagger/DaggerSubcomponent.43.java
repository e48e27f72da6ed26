package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.dagger.ItemDetailComponent;
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragmentViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.AddToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.BulkAddToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.GoToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.CartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart.AddToCartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.bulkaddtocart.BulkAddToCartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.gotocart.GoToCartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepository;
import jp.co.valvilio.ichiba.item.iteminfo.cart.service.AddToCartNetwork;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds application-wide dependencies as public Provider fields, which the nested
 * ItemDetailComponentImpl can reach through its enclosing instance. A field holds a Provider, not
 * an instance, so whatever it yields is obtained only when get() is called.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public Provider<AccountService> accountService;
    public Provider<NotificationManager> notificationManager;
    public Provider<PitariRepository> pitariRepository;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;
    public Provider<Application> application;
    public Provider<RatTracker> ratTracker;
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
     * A non-static inner class, so every instance is tied to one enclosing DaggerSubcomponent. All
     * parent lookups below go through DaggerSubcomponent.this, and two instances built from the
     * same outer object share the same parent.
     */
    public final class ItemDetailComponentImpl implements ItemDetailComponent {
        public Provider<BulkAddToCartContract> bulkAddToCartContract;
        public Provider<CartHelper> cartHelper;
        public Provider<CartHelperContract> cartHelperContract;
        public Provider<ItemInfoFragmentViewModel> itemInfoFragmentViewModel;
        public Provider<ViewModel> itemInfoViewModelProvider;
        public Provider<BrowsingHistoryMainFragmentViewModel> browsingHistoryMainFragmentViewModel;
        public Provider<ViewModel> browsingHistoryMainViewModelProvider;
        public Provider<BrowsingHistoryItemFragmentViewModel> browsingHistoryItemFragmentViewModel;
        public Provider<ViewModel> browsingHistoryItemViewModelProvider;
        public Provider<ViewModel> browsingHistoryShopViewModelProvider;
        public Provider<ViewModel> browsingHistoryActionBarViewModelProvider;
        public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocal;
        public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetwork;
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
        /**
         * Created once per ItemDetailComponentImpl and never reassigned, so every use within one
         * instance sees the same module object.
         */
        public final PointRateModule pointRateModule = new PointRateModule();

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
          // If the parent returns null, checkNotNull throws a NullPointerException with this
          // message, so callers never receive null. Nothing is cached here, and each call asks the
          // parent again.
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getDefaultPrefectureProvider(),
                  "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
                BaseTrackingPopupWindow.InjectionHolder holder) {
          // Passes on whatever the helper returns, so callers should use the returned holder.
          return injectBaseTrackingPopupWindowInjectionHolder(holder);
        }

        @Override
        public Environment getEnvironment() {
          // Same null rule as getDefaultPrefectureProvider: a null from the parent becomes a
          // NullPointerException, and nothing is cached.
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getEnvironment(),
                  "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getAnalyticsService(),
                  "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
          injectEasyIdBroadCastReceiverMembers(receiver);
        }

        @Override
        public CookieHelper getCookieHelper() {
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getCookieHelper(),
                  "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getWebViewCookieHelper(),
                  "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getRatTracker(),
                  "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getPrefectureProvider(),
                  "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(),
                  "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
          injectAppboyBroadcastReceiverMembers(receiver);
        }

        /**
         * Builds a new factory and a new map on every call. The map captures the Provider fields
         * as they are at that moment, so assigning one of those fields afterwards does not reach a
         * factory that already exists.
         */
        public final DaggerViewModelFactory createViewModelFactory() {
          return new DaggerViewModelFactory(createViewModelProviderMap());
        }

        @Override
        public FeatureFlag getFeatureFlag() {
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getFeatureFlag(),
                  "Cannot return null from a non-@Nullable component method");
        }

        public final ItemScreenLauncher createItemScreenLauncher() {
          // Arguments are evaluated left to right, so the config manager is fetched and checked
          // before the item detail repository. If either is null, a NullPointerException is thrown
          // before any launcher is constructed. Each call returns a new launcher that has no link
          // to the itemScreenLauncher field.
          return new ItemScreenLauncher(Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getConfigManager(),
                  "Cannot return null from a non-@Nullable component method"),
                  Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getItemDetailRepository(),
                  "Cannot return null from a non-@Nullable component method"));
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
          injectNotificationSettingsFragmentMembers(fragment);
        }

        /**
         * Maps each ViewModel class to the provider that creates it. A lookup must use the exact
         * class listed here, because a class that is not a key gets no entry.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelProviderMap() {
          // The size hint of 6 matches the six put calls below. When adding a ViewModel, add its
          // put and raise the hint to match. Two entries for the same class would leave only one
          // provider under that key.
          return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
                  .put(ItemDetailMainFragmentViewModel.class, itemDetailMainViewModelProvider).put(ItemInfoFragmentViewModel.class, itemInfoViewModelProvider)
                  .put(BrowsingHistoryMainFragmentViewModel.class, browsingHistoryMainViewModelProvider).put(BrowsingHistoryItemFragmentViewModel.class, browsingHistoryItemViewModelProvider)
                  .put(BrowsingHistoryShopFragmentViewModel.class, browsingHistoryShopViewModelProvider).put(BrowsingHistoryActionBarViewModel.class, browsingHistoryActionBarViewModelProvider).build();
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
          // Same null rule as the other parent getters: a null from the parent is turned into a
          // NullPointerException with the message below.
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getNotificationSettingsManager(),
                  "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
          return Preconditions.checkNotNull(DaggerSubcomponent.getParentComponent(DaggerSubcomponent.this).getNotificationManager(),
                  "Cannot return null from a non-@Nullable component method");
        }
    }
}
