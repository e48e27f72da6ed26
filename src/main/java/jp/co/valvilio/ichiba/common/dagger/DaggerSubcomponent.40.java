package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkMainServiceLocalFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkRepositoryFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceCacheFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceNetworkFactory;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel;
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule_ProvideCouponRepositoryFactory;
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule_ProvideCouponServiceCacheFactory;
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule_ProvideCouponServiceNetworkFactory;
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchRepositoryFactory;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchServiceLocalFactory;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchServiceNetworkFactory;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopComponent;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopModule;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopModule_ProvidesShopTopRepositoryFactory;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopModule_ProvidesShopTopServiceLocalFactory;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopModule_ProvidesShopTopServiceNetworkFactory;
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragmentViewModel;
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;
import jp.co.valvilio.ichiba.shop.services.local.ShopTopServiceLocal;
import jp.co.valvilio.ichiba.shop.services.network.ShopTopServiceNetwork;
import jp.co.valvilio.ichiba.shop.top.ShopTopFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.ShopTopFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryNarrowDownViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryNarrowDownViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.carea.category.list.CategoryListFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.list.CategoryListFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragment;
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.pointup.PointUpFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.pointup.PointUpFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.sections.announcement.AnnouncementDialogFragment;
import jp.co.valvilio.ichiba.shop.top.sections.announcement.AnnouncementDialogFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.sections.announcement.AnnouncementDialogFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shop.top.sections.announcement.AnnouncementDialogFragment_MembersInjector;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the application-wide providers that nested components reach through
 * DaggerSubcomponent.this. appComponent is final and assigned exactly once, while the Provider
 * fields are plain public fields.
 */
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
	public final AppComponent appComponent;

	/**
	 * A non-static inner class, so every instance is tied to one enclosing DaggerSubcomponent.
	 * Repositories and view models memoized here are per instance; dependencies reached through
	 * DaggerSubcomponent.this are shared with the enclosing component.
	 */
	public final class ShopTopComponentImpl implements ShopTopComponent {
		/**
		 * Each *ViewModelProvider field builds a fresh instance on every get(). Its matching
		 * *BindingProvider wraps it in DoubleCheck and returns the first instance for the life of
		 * this component.
		 */
		public Provider<ItemListFragmentViewModel> itemListFragmentViewModelProvider;
		public Provider<ViewModel> itemListViewModelBindingProvider;
		public Provider<CategoryFragmentViewModel> categoryFragmentViewModelProvider;
		public Provider<ViewModel> categoryViewModelBindingProvider;
		public Provider<CategoryNarrowDownViewModel> categoryNarrowDownViewModelProvider;
		public Provider<ViewModel> categoryNarrowDownViewModelBindingProvider;
		public Provider<ItemListSortingPopupFragmentViewModel> itemListSortingPopupFragmentViewModelProvider;
		public Provider<ViewModel> itemListSortingPopupViewModelBindingProvider;
		public Provider<CouponServiceNetwork> couponServiceNetworkProvider;
		public Provider<CouponServiceCache> couponServiceCacheProvider;
		public Provider<CouponRepository> couponRepositoryProvider;
		/**
		 * Fully qualified because the simple name CouponFragmentViewModel is imported from the
		 * coupon package. These are two distinct types with two distinct factories.
		 */
		public Provider<jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragmentViewModel> shopCouponFragmentViewModelProvider;
		public Provider<ViewModel> shopCouponViewModelBindingProvider;
		public Provider<PointUpFragmentViewModel> pointUpFragmentViewModelProvider;
		public Provider<ViewModel> pointUpViewModelBindingProvider;
		public Provider<ShopTopFragmentViewModel> shopTopFragmentViewModelProvider;
		public Provider<ViewModel> shopTopViewModelBindingProvider;
		public Provider<AnnouncementDialogFragmentViewModel> announcementDialogFragmentViewModelProvider;
		public Provider<ViewModel> announcementDialogViewModelBindingProvider;
		public Provider<CouponFragmentViewModel> couponFragmentViewModelProvider;
		public Provider<ViewModel> couponViewModelBindingProvider;
		public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;
		public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;
		public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;
		public Provider<BookmarkRepository> bookmarkRepositoryProvider;
		public Provider<ShopTopServiceLocal> shopTopServiceLocalProvider;
		public Provider<ShopTopServiceNetwork> shopTopServiceNetworkProvider;
		public Provider<ShopTopRepository> shopTopRepositoryProvider;
		public Provider<ShopTopMainFragmentViewModel> shopTopMainFragmentViewModelProvider;
		public Provider<ViewModel> shopTopMainViewModelBindingProvider;
		public Provider<CategoryTopFragmentViewModel> categoryTopFragmentViewModelProvider;
		public Provider<ViewModel> categoryTopViewModelBindingProvider;
		public Provider<MedamaDetailFragmentViewModel> medamaDetailFragmentViewModelProvider;
		public Provider<ViewModel> medamaDetailViewModelBindingProvider;
		public Provider<CategoryMainFragmentViewModel> categoryMainFragmentViewModelProvider;
		public Provider<ViewModel> categoryMainViewModelBindingProvider;
		public Provider<CategoryListFragmentViewModel> categoryListFragmentViewModelProvider;
		public Provider<ViewModel> categoryListViewModelBindingProvider;
		public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
		public Provider<RankingFragmentViewModel> rankingFragmentViewModelProvider;
		public Provider<ViewModel> rankingViewModelBindingProvider;
		public Provider<ReviewFragmentViewModel> reviewFragmentViewModelProvider;
		public Provider<ViewModel> reviewViewModelBindingProvider;
		public Provider<SearchServiceLocal> searchServiceLocalProvider;
		public Provider<SearchServiceNetwork> searchServiceNetworkProvider;
		public Provider<SearchRepository> searchRepositoryProvider;
		/**
		 * A module instance per component. The ShopTopModule factories below receive it, so their
		 * provider methods run on this instance.
		 */
		public final ShopTopModule shopTopModule = new ShopTopModule();

		// Builds the provider graph of the shop top screens; view models are bound as scoped ViewModel providers.
		public final void initialize() {
			// Order matters throughout this method. create() captures a provider field's value at
			// call time, so a field must be assigned before any line that passes it on. Moving a
			// consumer above its dependency hands it null, which fails only on the first get().
			bookmarkMainServiceLocalProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(
					DaggerSubcomponent.localDataProviderOf(DaggerSubcomponent.this)));
			bookmarkServiceNetworkProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(
					DaggerSubcomponent.networkDataProviderOf(DaggerSubcomponent.this)));
			bookmarkServiceCacheProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(
					DaggerSubcomponent.localDataProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.cacheDataProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.cacheSupportProviderOf(DaggerSubcomponent.this)));
			// Must follow the three bookmark service lines above it. DoubleCheck keeps one
			// repository, and the service instances inside it, for this component.
			bookmarkRepositoryProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkRepositoryFactory.create(
					bookmarkMainServiceLocalProvider, bookmarkServiceNetworkProvider, bookmarkServiceCacheProvider));
			shopTopServiceLocalProvider = DoubleCheck.provider(ShopTopModule_ProvidesShopTopServiceLocalFactory.create(shopTopModule,
					DaggerSubcomponent.localDataProviderOf(DaggerSubcomponent.this)));
			shopTopServiceNetworkProvider = DoubleCheck.provider(ShopTopModule_ProvidesShopTopServiceNetworkFactory.create(shopTopModule,
					DaggerSubcomponent.networkDataProviderOf(DaggerSubcomponent.this)));
			// One memoized repository is shared by every view model below that takes
			// shopTopRepositoryProvider. State held in it is visible across the main, category,
			// ranking, review, coupon and shop top screens.
			shopTopRepositoryProvider = DoubleCheck.provider(ShopTopModule_ProvidesShopTopRepositoryFactory.create(shopTopModule,
					shopTopServiceLocalProvider, shopTopServiceNetworkProvider));
			shopTopMainFragmentViewModelProvider = ShopTopMainFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.listingSupportProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.listingDependencyProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.shopTopMainDependencyProviderOf(DaggerSubcomponent.this), bookmarkRepositoryProvider,
					shopTopRepositoryProvider);
			// Provider<ShopTopMainFragmentViewModel> is not a Provider<ViewModel> under Java
			// generics, hence the raw, unchecked cast. A wrong type here would surface only where
			// the value is used as a ViewModel. DoubleCheck makes every get() return the same view
			// model, guarded so concurrent callers still see one instance.
			shopTopMainViewModelBindingProvider = DoubleCheck.provider((Provider) shopTopMainFragmentViewModelProvider);
			categoryTopFragmentViewModelProvider = CategoryTopFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this), shopTopRepositoryProvider);
			categoryTopViewModelBindingProvider = DoubleCheck.provider((Provider) categoryTopFragmentViewModelProvider);
			medamaDetailFragmentViewModelProvider = MedamaDetailFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this));
			medamaDetailViewModelBindingProvider = DoubleCheck.provider((Provider) medamaDetailFragmentViewModelProvider);
			categoryMainFragmentViewModelProvider = CategoryMainFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this));
			categoryMainViewModelBindingProvider = DoubleCheck.provider((Provider) categoryMainFragmentViewModelProvider);
			categoryListFragmentViewModelProvider = CategoryListFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this), shopTopRepositoryProvider);
			categoryListViewModelBindingProvider = DoubleCheck.provider((Provider) categoryListFragmentViewModelProvider);
			// Not wrapped in DoubleCheck, so each get() yields a new launcher. It must be assigned
			// before the ranking, item list, category and shop top view models, which take it.
			itemScreenLauncherProvider = ItemScreenLauncher_Factory.create(
					DaggerSubcomponent.launcherDependencyProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.launcherSupportProviderOf(DaggerSubcomponent.this));
			rankingFragmentViewModelProvider = RankingFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this), itemScreenLauncherProvider,
					shopTopRepositoryProvider);
			rankingViewModelBindingProvider = DoubleCheck.provider((Provider) rankingFragmentViewModelProvider);
			reviewFragmentViewModelProvider = ReviewFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this), shopTopRepositoryProvider);
			reviewViewModelBindingProvider = DoubleCheck.provider((Provider) reviewFragmentViewModelProvider);
			// The search providers must stand before itemListFragmentViewModelProvider, their only
			// consumer in this method.
			searchServiceLocalProvider = DoubleCheck.provider(SearchModule_ProvideSearchServiceLocalFactory.create(
					DaggerSubcomponent.localDataProviderOf(DaggerSubcomponent.this)));
			searchServiceNetworkProvider = DoubleCheck.provider(SearchModule_ProvideSearchServiceNetworkFactory.create(
					DaggerSubcomponent.networkDataProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.searchNetworkSupportProviderOf(DaggerSubcomponent.this)));
			// Depends on the two search services just above. Being memoized, it returns the same
			// repository to every item list view model created by this component.
			searchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(
					searchServiceLocalProvider, searchServiceNetworkProvider,
					DaggerSubcomponent.searchRepositorySupportProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this)));
			itemListFragmentViewModelProvider = ItemListFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this), itemScreenLauncherProvider,
					searchRepositoryProvider,
					DaggerSubcomponent.listingSupportProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.listingDependencyProviderOf(DaggerSubcomponent.this));
			itemListViewModelBindingProvider = DoubleCheck.provider((Provider) itemListFragmentViewModelProvider);
			categoryFragmentViewModelProvider = CategoryFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this), shopTopRepositoryProvider,
					DaggerSubcomponent.listingDependencyProviderOf(DaggerSubcomponent.this), itemScreenLauncherProvider,
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this));
			categoryViewModelBindingProvider = DoubleCheck.provider((Provider) categoryFragmentViewModelProvider);
			categoryNarrowDownViewModelProvider = CategoryNarrowDownViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this));
			categoryNarrowDownViewModelBindingProvider = DoubleCheck.provider((Provider) categoryNarrowDownViewModelProvider);
			itemListSortingPopupFragmentViewModelProvider = ItemListSortingPopupFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this));
			itemListSortingPopupViewModelBindingProvider = DoubleCheck.provider((Provider) itemListSortingPopupFragmentViewModelProvider);
			// The coupon providers must precede both coupon view models. Those view models share
			// the single CouponRepository kept by DoubleCheck.
			couponServiceNetworkProvider = DoubleCheck.provider(CouponModule_ProvideCouponServiceNetworkFactory.create(
					DaggerSubcomponent.couponNetworkDependencyProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.couponNetworkSupportProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.networkDataProviderOf(DaggerSubcomponent.this)));
			couponServiceCacheProvider = DoubleCheck.provider(CouponModule_ProvideCouponServiceCacheFactory.create(
					DaggerSubcomponent.localDataProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.cacheDataProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.cacheSupportProviderOf(DaggerSubcomponent.this)));
			couponRepositoryProvider = DoubleCheck.provider(CouponModule_ProvideCouponRepositoryFactory.create(
					couponServiceNetworkProvider, couponServiceCacheProvider));
			// This is the shop-area coupon view model, not the imported CouponFragmentViewModel.
			// It also takes shopTopRepositoryProvider, which the other coupon view model does not.
			shopCouponFragmentViewModelProvider = jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					shopTopRepositoryProvider, couponRepositoryProvider,
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this));
			shopCouponViewModelBindingProvider = DoubleCheck.provider((Provider) shopCouponFragmentViewModelProvider);
			// Takes the cache data provider directly rather than a repository. Unlike the other
			// view models here, it therefore reads cache state outside any repository built in
			// this component.
			pointUpFragmentViewModelProvider = PointUpFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.cacheDataProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.listingDependencyProviderOf(DaggerSubcomponent.this));
			pointUpViewModelBindingProvider = DoubleCheck.provider((Provider) pointUpFragmentViewModelProvider);
			shopTopFragmentViewModelProvider = ShopTopFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this), itemScreenLauncherProvider,
					shopTopRepositoryProvider, DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this));
			shopTopViewModelBindingProvider = DoubleCheck.provider((Provider) shopTopFragmentViewModelProvider);
			announcementDialogFragmentViewModelProvider = AnnouncementDialogFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this));
			announcementDialogViewModelBindingProvider = DoubleCheck.provider((Provider) announcementDialogFragmentViewModelProvider);
			couponFragmentViewModelProvider = CouponFragmentViewModel_Factory.create(
					DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
					DaggerSubcomponent.sharedDependencyProviderOf(DaggerSubcomponent.this), couponRepositoryProvider);
			couponViewModelBindingProvider = DoubleCheck.provider((Provider) couponFragmentViewModelProvider);
		}

		@Override
		public NotificationSettingsManager getNotificationSettingsManager() {
			// Preconditions.checkNotNull throws NullPointerException with this message if the app
			// component returns null. Callers of this getter therefore never receive null.
			return Preconditions.checkNotNull(DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getNotificationSettingsManager(),
					"Cannot return null from a non-@Nullable component method");
		}

		@Override
		public NotificationManager getNotificationManager() {
			// Same null rule as getNotificationSettingsManager: a null from the app component
			// becomes a NullPointerException here.
			return Preconditions.checkNotNull(DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getNotificationManager(),
					"Cannot return null from a non-@Nullable component method");
		}

		/**
		 * Calls createViewModelFactory once for each fragment injected. The fragment passed in is
		 * returned, so the call can be chained.
		 */
		public final AnnouncementDialogFragment injectAnnouncementDialogFragment(AnnouncementDialogFragment fragment) {
			AnnouncementDialogFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
			return fragment;
		}

		@Override
		public void inject(NotificationActivity activity) {
			injectNotificationActivity(activity);
		}

		@Override
		public void inject(ReviewFragment fragment) {
			injectReviewFragment(fragment);
		}

		@Override
		public LoginManager getLoginManager() {
			// Same null rule as the other getters. The login manager comes from the app component,
			// so every ShopTopComponentImpl hands out that component's instance.
			return Preconditions.checkNotNull(DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getLoginManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
