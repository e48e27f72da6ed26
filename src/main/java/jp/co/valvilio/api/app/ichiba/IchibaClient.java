package jp.co.valvilio.api.app.ichiba;

import androidx.annotation.CheckResult;

import com.android.volley.Response;

import java.util.List;

import jp.co.valvilio.api.Config;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryAddParam;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryDeleteParam;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryListParam;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryResponse;
import jp.co.valvilio.api.app.ichiba.model.CPCItemParam;
import jp.co.valvilio.api.app.ichiba.model.CPCItemResponse;
import jp.co.valvilio.api.app.ichiba.model.CampaignListParam;
import jp.co.valvilio.api.app.ichiba.model.CampaignListResult;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListParam;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListResult;
import jp.co.valvilio.api.app.ichiba.model.EmergencyInfoParam;
import jp.co.valvilio.api.app.ichiba.model.EmergencyInfoResponse;
import jp.co.valvilio.api.app.ichiba.model.EventBannerParam;
import jp.co.valvilio.api.app.ichiba.model.EventSettingResponse;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkAddParam;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkDeleteParam;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkListParam;
import jp.co.valvilio.api.app.ichiba.model.GenreAdsParam;
import jp.co.valvilio.api.app.ichiba.model.GenreAdsResponse;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchParam;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaBanner;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.IchibaSession;
import jp.co.valvilio.api.app.ichiba.model.IchibaTokenParam;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingParam;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingResponse;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenParam;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItemsParam;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenResponse;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchParam;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchResult;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;
import jp.co.valvilio.api.app.ichiba.model.MemberName;
import jp.co.valvilio.api.app.ichiba.model.MemberPoints;
import jp.co.valvilio.api.app.ichiba.model.PointRateParam;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.app.ichiba.model.ProductSearchParam;
import jp.co.valvilio.api.app.ichiba.model.ProductSearchRequestResponse;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryOrder;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryParam;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponAdReportParam;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponAdReportResponse;
import jp.co.valvilio.api.app.ichiba.model.SpecialGenres;
import jp.co.valvilio.api.core.BaseRequest;

/**
 * Creates the requests of the Ichiba APIs. Each request is only built; the caller queues it.
 * The RAE requests go to {@link #getDomain()}, the static JSON files to {@link #getBaseUrl()}.
 */
public class IchibaClient {

    private final String clientId;
    private final String applicationId;
    private final String baseUrl;
    private final String domain;

    private IchibaClient(Builder builder) {
        this.clientId = builder.clientId;
        this.applicationId = builder.applicationId;
        this.baseUrl = builder.baseUrl;
        // Without a domain the RAE requests use the engine domain that Config selects.
        this.domain = builder.domain != null ? builder.domain : Config.getBaseUrl();
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getClientId() {
        return clientId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Domain of the RAE engine requests.
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Domain of the settings JSON files, the shop web site.
     */
    public String getSettingsDomain() {
        return baseUrl;
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<List<CampaignListResult>> createCampaignListRequest(CampaignListParam param, Response.Listener<List<CampaignListResult>> listener, Response.ErrorListener errorListener) {
        return new CampaignListRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<CouponSelectedListResult> createCouponSelectedListRequest(CouponSelectedListParam param, Response.Listener<CouponSelectedListResult> listener, Response.ErrorListener errorListener) {
        return new CouponSelectedListRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<CPCItemResponse> createCpcItemRequest(CPCItemParam param, Response.Listener<CPCItemResponse> listener, Response.ErrorListener errorListener) {
        return new CPCItemRequest(param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<EmergencyInfoResponse> createEmergencyInfoRequest(EmergencyInfoParam param, Response.Listener<EmergencyInfoResponse> listener, Response.ErrorListener errorListener) {
        return new EmergencyInfoRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<List<IchibaBanner>> createEventBannerRequest(EventBannerParam param, Response.Listener<List<IchibaBanner>> listener, Response.ErrorListener errorListener) {
        return new EventBannerRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<EventSettingResponse> createEventSettingRequest(Response.Listener<EventSettingResponse> listener, Response.ErrorListener errorListener) {
        return new EventSettingRequest(this, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<Integer> createFavoriteBookmarkAddRequest(FavoriteBookmarkAddParam param, Response.Listener<Integer> listener, Response.ErrorListener errorListener) {
        return new FavoriteBookmarkAddRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<Integer> createFavoriteBookmarkDeleteRequest(FavoriteBookmarkDeleteParam param, Response.Listener<Integer> listener, Response.ErrorListener errorListener) {
        return new FavoriteBookmarkDeleteRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<IchibaPaginatedResult<FavoriteBookmarkItem>> createFavoriteBookmarkListRequest(FavoriteBookmarkListParam param, Response.Listener<IchibaPaginatedResult<FavoriteBookmarkItem>> listener, Response.ErrorListener errorListener) {
        return new FavoriteBookmarkListRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<GenreAdsResponse> createGenreAdsRequest(GenreAdsParam param, Response.Listener<GenreAdsResponse> listener, Response.ErrorListener errorListener) {
        return new GenreAdsRequest(param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<GenreSearchResponse> createGenreSearchRequest(GenreSearchParam param, Response.Listener<GenreSearchResponse> listener, Response.ErrorListener errorListener) {
        return new GenreSearchRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<HomeScreenResponse> createHomeScreenRequest(Response.Listener<HomeScreenResponse> listener, Response.ErrorListener errorListener) {
        return new HomeScreenRequest(this, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<ItemRankingResponse> createItemRankingRequest(ItemRankingParam param, Response.Listener<ItemRankingResponse> listener, Response.ErrorListener errorListener) {
        return new ItemRankingRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<ItemScreenResponse> createItemScreenRequest(ItemScreenParam param, Response.Listener<ItemScreenResponse> listener, Response.ErrorListener errorListener) {
        return new ItemScreenRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<ItemSearchResult> createItemSearchRequest(ItemSearchParam param, Response.Listener<ItemSearchResult> listener, Response.ErrorListener errorListener) {
        return new ItemSearchRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<ItemSearchResult> searchItems(ItemSearchParam param, Response.Listener<ItemSearchResult> listener, Response.ErrorListener errorListener) {
        return new ItemSearchRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<MemberBasicInfo> createMemberBasicInfoRequest(Response.Listener<MemberBasicInfo> listener, Response.ErrorListener errorListener) {
        return new MemberBasicInfoRequest(this, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<MemberName> createMemberNameRequest(Response.Listener<MemberName> listener, Response.ErrorListener errorListener) {
        return new MemberNameRequest(this, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<MemberPoints> createMemberPointsRequest(Response.Listener<MemberPoints> listener, Response.ErrorListener errorListener) {
        return new MemberPointsRequest(this, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<List<PointRateSection>> createPointRateRequest(PointRateParam param, Response.Listener<List<PointRateSection>> listener, Response.ErrorListener errorListener) {
        return new PointRateRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<ProductSearchRequestResponse> createProductSearchRequest(ProductSearchParam param, Response.Listener<ProductSearchRequestResponse> listener, Response.ErrorListener errorListener) {
        return new ProductSearchRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<ProductSearchRequestResponse> searchProducts(ProductSearchParam param, Response.Listener<ProductSearchRequestResponse> listener, Response.ErrorListener errorListener) {
        return new ProductSearchRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<IchibaPaginatedResult<PurchaseHistoryOrder>> createPurchaseHistoryRequest(PurchaseHistoryParam param, Response.Listener<IchibaPaginatedResult<PurchaseHistoryOrder>> listener, Response.ErrorListener errorListener) {
        return new PurchaseHistoryRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<List<RecommendedItem>> createRecommendedItemsRequest(RecommendedItemsParam param, Response.Listener<List<RecommendedItem>> listener, Response.ErrorListener errorListener) {
        return new RecommendedItemsRequest(param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<SearchScreenResponse> createSearchScreenRequest(SearchScreenParam param, Response.Listener<SearchScreenResponse> listener, Response.ErrorListener errorListener) {
        return new SearchScreenRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<SmartCouponAdReportResponse> createSmartCouponAdReportRequest(SmartCouponAdReportParam param, Response.Listener<SmartCouponAdReportResponse> listener, Response.ErrorListener errorListener) {
        return new SmartCouponAdReportRequest(param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<SpecialGenres> createSpecialGenresRequest(Response.Listener<SpecialGenres> listener, Response.ErrorListener errorListener) {
        return new SpecialGenresRequest(this, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<IchibaSession> createTokenRequest(IchibaTokenParam param, Response.Listener<IchibaSession> listener, Response.ErrorListener errorListener) {
        return new IchibaTokenRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<BrowsingHistoryResponse> getBrowsingHistory(BrowsingHistoryListParam param, Response.Listener<BrowsingHistoryResponse> listener, Response.ErrorListener errorListener) {
        return new BrowsingHistoryListRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<Void> addBrowsingHistory(BrowsingHistoryAddParam param, Response.Listener<Void> listener, Response.ErrorListener errorListener) {
        return new BrowsingHistoryAddRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<Void> deleteBrowsingHistory(BrowsingHistoryDeleteParam param, Response.Listener<Void> listener, Response.ErrorListener errorListener) {
        return new BrowsingHistoryDeleteRequest(this, param, listener, errorListener);
    }

    /**
     * Every value is optional here; the requests that need one read it as given.
     */
    public static class Builder {

        private String clientId;
        private String applicationId;
        private String baseUrl;
        private String domain;

        public Builder() {
        }

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        /**
         * The application key sent as applicationId; {@link #appId} sets the same value.
         */
        public Builder appKey(String appKey) {
            this.applicationId = appKey;
            return this;
        }

        public Builder appId(String appId) {
            return appKey(appId);
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public IchibaClient build() {
            return new IchibaClient(this);
        }
    }
}
