/*
 * Declares how the item detail screens get their services: the classes that receive injection, and
 * provider methods that bind service interfaces to implementations, each once per graph. The item
 * screen service is chosen at runtime. A mock-type value is read from the shared MockService, and
 * the unqualified ItemScreenService provider then returns either the @Named("network") or the
 * @Named("mock") binding. The data manager is built on that chosen service together with search,
 * recommendation, point rate, login and coupon preference dependencies. complete = false lets
 * these methods take types that other modules supply.
 */
package jp.co.valvilio.android.item;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.item.repository.ItemDetailDataManager;
import jp.co.valvilio.android.item.repository.ItemDetailDataManagerNetwork;
import jp.co.valvilio.android.item.service.CpcReportService;
import jp.co.valvilio.android.item.service.CpcReportServiceNetwork;
import jp.co.valvilio.android.item.service.ItemScreenService;
import jp.co.valvilio.android.item.service.ItemScreenServiceMock;
import jp.co.valvilio.android.item.service.ItemScreenServiceNetwork;
import jp.co.valvilio.android.item.uicontroller.AsurakuSectionController;
import jp.co.valvilio.android.item.uicontroller.BannerViewController;
import jp.co.valvilio.android.item.uicontroller.InventoryController;
import jp.co.valvilio.android.item.uicontroller.ItemDescriptionBaseController;
import jp.co.valvilio.android.item.uicontroller.ItemDetailRootViewController;
import jp.co.valvilio.android.item.uicontroller.ItemTopController;
import jp.co.valvilio.android.item.uicontroller.MailInquiryMenuController;
import jp.co.valvilio.android.item.uicontroller.MedicineItemDescriptionController;
import jp.co.valvilio.android.item.uicontroller.NormalItemDescriptionController;
import jp.co.valvilio.android.item.uicontroller.OptionItemOverViewController;
import jp.co.valvilio.android.item.uicontroller.OptionRootViewController;
import jp.co.valvilio.android.item.uicontroller.PcViewController;
import jp.co.valvilio.android.item.uicontroller.PriceViewController;
import jp.co.valvilio.android.item.uicontroller.RecommendListViewController;
import jp.co.valvilio.android.item.uicontroller.ShareReviewViewController;
import jp.co.valvilio.android.item.uicontroller.ShopMenuController;
import jp.co.valvilio.android.item.uicontroller.TopBarController;
import jp.co.valvilio.android.item.uicontroller.UnitsCountController;
import jp.co.valvilio.android.recommend.service.RecommendService;
import jp.co.valvilio.android.search.service.ItemSearchService;
import jp.co.valvilio.android.smartcoupon.SmartCouponSharedPreferences;
import jp.co.valvilio.android.smartcoupon.service.SmartCouponAdReportService;
import jp.co.valvilio.android.smartcoupon.service.SmartCouponAdReportServiceImpl;
import jp.co.valvilio.android.superpoint.service.PointRateService;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Dagger module of item detail screen
 */
@Module(
        injects = {
                ItemDetailActivity.class,
                ItemDetailFragment.class,
                ItemDetailRootViewController.class,
                BannerViewController.class,
                TopBarController.class,
                ItemTopController.class,
                ShopMenuController.class,
                ItemDescriptionBaseController.class,
                NormalItemDescriptionController.class,
                AsurakuSectionController.class,
                MedicineItemDescriptionController.class,
                UnitsCountController.class,
                MailInquiryMenuController.class,
                InventoryController.class,
                RecommendListViewController.class,
                PcViewController.class,
                ShareReviewViewController.class,
                PriceViewController.class,
                OverlayPurchaseOptionFragment.class,
                OptionRootViewController.class,
                OptionItemOverViewController.class,
                SkuOptionActivity.class,
                SkuOptionFragment.class
        },

        complete = false,
        library = true
)
public class ItemDetailModule {

    /**
     * Check which service should be returned for item detail data layer
     * Service type: ItemDetailMockType.ENABLED - ItemScreenService will use the mock
     * Service type: ItemDetailMockType.NONE - ItemScreenService will use the real network service
     *
     * @param mockService mock service
     */
    @Provides
    @Singleton
    ItemDetailMockType providesItemDetailMockType(MockService mockService) {
        // Asks MockService for an enum under the key "mock_item_detail_service", passing NONE; how
        // that call maps stored settings is outside this module. Being singleton, the result is
        // fixed for the graph's lifetime.
        return mockService.getEnumValue("mock_item_detail_service", ItemDetailMockType.NONE);
    }

    /**
     * Provide item detail service based on the mock settings
     */
    @Provides
    @Singleton
    ItemScreenService provideItemDetailService(ItemDetailMockType type,
            @Named("network") Provider<ItemScreenService> itemDetailServiceNetwork,
            @Named("mock") Provider<ItemScreenService> itemDetailServiceMock) {
        // Only NONE picks the network service; ENABLED, or any other value reaching here, picks
        // the mock. Because Providers are injected, only the chosen implementation is ever
        // instantiated.
        return type == ItemDetailMockType.NONE
                ? itemDetailServiceNetwork.get()
                : itemDetailServiceMock.get();
    }

    @Provides
    @Named("network")
    @Singleton
    ItemScreenService providesItemDetailServiceNetwork(
            ItemScreenServiceNetwork itemDetailServiceNetwork) {
        // Narrows the concrete network class to the interface under the "network" qualifier, so
        // the selector can request it without knowing the class.
        return itemDetailServiceNetwork;
    }

    @Provides
    @Named("mock")
    @Singleton
    ItemScreenService providesItemDetailServiceMock(
            ItemScreenServiceMock itemScreenServiceMock) {
        // Same narrowing for the mock class under the "mock" qualifier.
        return itemScreenServiceMock;
    }

    @Provides
    @Singleton
    CpcReportService provideCpcReportService(CpcReportServiceNetwork network) {
        // Exposes the network implementation as CpcReportService with no mock alternative.
        return network;
    }

    /**
     * Provide data manager in item detail screen
     *
     * @return ItemDetailDataManager
     */
    @Provides
    @Singleton
    ItemDetailDataManager provideDataManager(ItemSearchService itemSearchService,
            ItemScreenService itemDetailService,
            RecommendService recommendService,
            PointRateService pointRateService,
            LoginService loginService,
            SmartCouponSharedPreferences smartCouponSharedPreferences) {
        // Always builds the network-backed data manager; the only mocking is through the injected
        // ItemScreenService, which may itself be the mock.
        return new ItemDetailDataManagerNetwork(itemSearchService, itemDetailService,
                recommendService, pointRateService, loginService, smartCouponSharedPreferences);
    }

    @Provides
    @Singleton SmartCouponAdReportService providesCouponAdReportService(
            SmartCouponAdReportServiceImpl smartCouponAdReportServiceImpl) {
        // Exposes the implementation under the interface type that consumers inject.
        return smartCouponAdReportServiceImpl;
    }

    // Values for the mock setting: NONE selects the network service in provideItemDetailService,
    // and ENABLED selects the mock.
    public enum ItemDetailMockType {
        NONE, ENABLED
    }
}
