/*
 * Supplies the RankingService used by RankingActivity and RankingFragment and chooses between a
 * network implementation and a mock filled with sample data. MockService gives a mock-type switch
 * under a fixed id; the chooser reads that switch and then asks only one of two named providers
 * for its service. The mock provider fills the mock with 100 items, a title and a build date
 * before returning it.
 */
package jp.co.valvilio.android.ranking;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.guava.Splitter;
import jp.co.valvilio.android.ranking.service.RankingService;
import jp.co.valvilio.android.ranking.service.RankingServiceMock;
import jp.co.valvilio.android.ranking.service.RankingServiceNetwork;
import jp.co.valvilio.api.app.ichiba.model.IchibaRankingItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;
import jp.co.valvilio.api.app.ichiba.util.IchibaDateUtils;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * Module used to provide Dependency Injection for {@link jp.co.valvilio.android.ranking.RankingActivity}
 */
@Module(
        library = true,
        complete = false,
        injects = {
                RankingActivity.class,
                RankingFragment.class
        }
)
public class RankingModule {

    // NONE selects the network service; any other value, here only ENABLED, selects the mock.
    public enum RankingItemsMockType {
        NONE, ENABLED
    }

    public RankingModule() {
    }

    @Provides
    @Singleton
    RankingItemsMockType providesRankingItemsMockType(MockService mockService) {
        // Lookup id under which MockService stores the ranking mock setting.
        String id = "mock_ranking_service";
        // NONE is the fallback, so the network service is used unless the setting is turned on.
        return mockService.getEnumValue(id, RankingItemsMockType.NONE);
    }

    @Provides
    @Singleton
    RankingService providesRankingItemsService(RankingItemsMockType mockType,
                                               @Named("network") Provider<RankingService> networkServiceProvider,
                                               @Named("mock") Provider<RankingService> mockServiceProvider) {
        RankingService service;
        // Only the chosen provider's get is called, so with NONE the mock data is never built.
        if (mockType == RankingItemsMockType.NONE) {
            service = networkServiceProvider.get();
        } else {
            service = mockServiceProvider.get();
        }
        return service;
    }

    @Provides
    @Named("network")
    @Singleton
    RankingService providesRankingItemsServiceNetwork(RankingServiceNetwork networkService) {
        // The network object comes fully built from its own binding; this method only exposes it
        // under the "network" name.
        return networkService;
    }

    @Provides
    @Named("mock")
    @Singleton
    RankingService providesRankingItemsServiceMock(
            RankingServiceMock rankingServiceMock) {

        List<IchibaRankingItem> data = new ArrayList<>();

        // Ranks run from 0 to 99, one item each, in list order.
        for (int i = 0; i < 100; i++) {
            data.add(createRankingItem(i));
        }

        rankingServiceMock.setItems(data);

        rankingServiceMock.setTitle("Mock Rankings");
        // The date is taken once, when the mock is provided; since the binding is a singleton it
        // then stays fixed.
        rankingServiceMock.setLastBuildDate(IchibaDateUtils.formatIso(new Date(System.currentTimeMillis())));

        return rankingServiceMock;
    }

    // Each call builds a fresh item whose fields are all the same fixed values except for the rank
    // passed in.
    private IchibaRankingItem createRankingItem(int rank) {
        Splitter splitter = Splitter.on("/");
        // Splitting on "/" turns the one string into a list with one name per entry, used as the
        // item's area list.
        List<String> prefectures = splitter.split("群馬県/埼玉県/千葉県/東京都/神奈川県/新潟県/富山県/石川県/福井県/山梨県/青森県/長野県/岐阜県/静岡県/愛知県/三重県/滋賀県/京都府/大阪府/兵庫県/奈良県/岩手県/和歌山県/宮城県/秋田県/山形県/福島県/茨城県/栃木県");

        IchibaRankingItem mRankingItem = new IchibaRankingItem();
        mRankingItem.setAsurakuArea(prefectures);
        // The closing time is parsed from the text "12:00" through IchibaDateUtils.
        mRankingItem.setAsurakuClosingTime(IchibaDateUtils.parseTime("12:00"));
        mRankingItem.setShopUrl("http://www.shop.example/mock-shop/");
        mRankingItem.setShopName("Mock ranking Shop");
        mRankingItem.setCatchcopy("◆山田社長に『旨いね〜！』と言わせた自慢の味！！");
        mRankingItem.setShopCode("mock-shop");
        mRankingItem.setGenreId(410776);
        mRankingItem.setItemCaption("Mock ranking caption");
        mRankingItem.setItemCode("mock-shop:10000345");
        mRankingItem.setItemName("Mock item ");
        mRankingItem.setItemUrl("http://item.shop.example/mock-shop/869808/");
        mRankingItem.setMediumImageUrls(new String[]{"http://thumbnail.image.shop.example/@0_mall/mock-shop/cabinet/00661828/img61327411.jpg?_ex=128x128"});
        mRankingItem.setAffiliateRate(1.00);
        mRankingItem.setReviewAverage(4.17);
        mRankingItem.setItemPrice(1000);
        mRankingItem.setRank(rank);
        mRankingItem.setReviewCount(12000);
        mRankingItem.setImageFlag(1);
        mRankingItem.setShipOverseasFlag(false);
        mRankingItem.setCreditCardFlag(CreditcardType.UNAVAILABLE);
        mRankingItem.setAvailability(AvailabilityType.AVAILABLE);
        mRankingItem.setShopOfTheYearFlag(true);
        mRankingItem.setTaxFlag(TaxType.EXCLUDED);
        mRankingItem.setPointRate(1);
        mRankingItem.setAsurakuFlag(true);

        return mRankingItem;
    }


}
