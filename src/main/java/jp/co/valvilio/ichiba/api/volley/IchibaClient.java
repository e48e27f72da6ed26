/*
 * Builds Volley request objects for several APIs from one configured client. A Builder collects
 * the application ID and two domains, and build() rejects any that are missing. Each factory
 * method wraps its arguments in a request object and returns it without sending it. Some factories
 * hand this client to the request so it can read the ID and domains through the getters, while
 * others pass on only the caller's parameters and listeners. Nothing reaches the network until the
 * caller queues the returned object, the queue(RequestQueue) call that the CheckResult hints name.
 */
package jp.co.valvilio.ichiba.api.volley;

import androidx.annotation.CheckResult;

import com.android.volley.Response;

import java.util.List;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.ichiba.api.adrolltracking.AdRollTrackingParam;
import jp.co.valvilio.ichiba.api.brandbanner.BrandBannerTrackingRequest;
import jp.co.valvilio.ichiba.api.adrolltracking.AdRollTrackingRequest;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemParam;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemRequest;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemResponse;
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickParam;
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickRequest;
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickResponse;
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsParam;
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsRequest;
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse;
import jp.co.valvilio.ichiba.api.affiliate.AffiliateRequest;
import jp.co.valvilio.ichiba.api.affiliate.AffiliateRequestParam;
import jp.co.valvilio.ichiba.api.affiliate.AffiliateResponse;
import jp.co.valvilio.ichiba.api.appupdateconfig.AppUpdateConfigRequest;
import jp.co.valvilio.ichiba.api.appupdateconfig.AppUpdateConfigResponse;
import jp.co.valvilio.ichiba.api.cartbadge.CartBadgeParam;
import jp.co.valvilio.ichiba.api.cartbadge.CartBadgeRequest;
import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigParam;
import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigRequest;
import jp.co.valvilio.ichiba.api.commonconfig.response.CommonConfig;
import jp.co.valvilio.ichiba.api.easyid.EncryptedEasyIdRequest;
import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam;
import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsRequest;
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse;
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerParam;
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerRequest;
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse;
import jp.co.valvilio.ichiba.api.notifier.NotifierStatus;
import jp.co.valvilio.ichiba.api.notifier.click.NotifierClickParam;
import jp.co.valvilio.ichiba.api.notifier.click.NotifierClickRequest;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierGetParam;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierGetRequest;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierGetResponse;
import jp.co.valvilio.ichiba.api.notifier.open.NotifierOpenParam;
import jp.co.valvilio.ichiba.api.notifier.open.NotifierOpenRequest;
import jp.co.valvilio.ichiba.api.settings.pushtype.PushTypeSettingsInfo;
import jp.co.valvilio.ichiba.api.settings.pushtype.PushTypeSettingsRequest;
import jp.co.valvilio.ichiba.api.token.IchibaTokenParam;
import jp.co.valvilio.ichiba.api.token.IchibaTokenRequest;
import jp.co.valvilio.ichiba.api.token.IchibaTokenResponse;

/**
 * Holds the application ID, RAE domain and Ichiba domain that requests read back through the
 * getters; instances come only from Builder.build() because the constructor is private.
 */
public class IchibaClient {

    /**
     * Returns a fresh Builder on each call, so settings made on one builder never affect another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sends ad roll tracking information to the server.
     * No listeners are attached and the result type is <Void>.
     *
     * @return BaseRequest (for Volley)
     */
    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<Void> adRollTracking(AdRollTrackingParam param) {
        // Both listeners are passed as null, so once the request is queued the caller is told
        // nothing of success or failure.
        return new AdRollTrackingRequest(param, this, null, null);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<Void> brandBannerTracking(String trackingUrl) {
        // Takes a complete tracking URL instead of a param object and no listeners, so the outcome
        // is not reported back.
        return new BrandBannerTrackingRequest(this, trackingUrl);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<AffiliateResponse> affiliate(AffiliateRequestParam param,
                                                    Response.Listener<AffiliateResponse> listener,
                                                    Response.ErrorListener errorListener) {
        // Passes this client so the request can read the app ID and domains; the listeners receive
        // the parsed AffiliateResponse or the Volley error after the request is queued.
        return new AffiliateRequest(param, this, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<Integer> cartBadge(CartBadgeParam param,
                                          Response.Listener<Integer> listener,
                                          Response.ErrorListener errorListener) {
        // No client reference is passed, so the request cannot read this client's app ID or
        // domains; the same holds for commonConfig, displayAds, eventSettings, genreEventBanner,
        // appUpdateConfig and reportAdsClick.
        return new CartBadgeRequest(param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<CommonConfig> commonConfig(CommonConfigParam param,
                                                  Response.Listener<CommonConfig> listener,
                                                  Response.ErrorListener errorListener) {
        return new CommonConfigRequest(param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<DisplayAdsResponse> displayAds(DisplayAdsParam param,
                                                      Response.Listener<DisplayAdsResponse> listener,
                                                      Response.ErrorListener errorListener) {
        return new DisplayAdsRequest(param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<String> encryptedEasyId(
            Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        // Takes no parameter object; this client is the only input besides the listeners.
        return new EncryptedEasyIdRequest(this, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<EventSettingsResponse> eventSettings(EventSettingsParam param,
                                                            Response.Listener<EventSettingsResponse> listener,
                                                            Response.ErrorListener errorListener) {
        return new EventSettingsRequest(param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue")
    public BaseRequest<GenreEventBannerResponse> genreEventBanner(GenreEventBannerParam param,
                                                                  Response.Listener<GenreEventBannerResponse> listener,
                                                                  Response.ErrorListener errorListener) {
        return new GenreEventBannerRequest(param, listener, errorListener);
    }

    /**
     * These getters return the values fixed at construction, for the requests that are handed this
     * client.
     */
    public String getAppId() {
        return appId;
    }

    public String getIchibaDomain() {
        return ichibaDomain;
    }

    /**
     * RaeBaseRequest sets the domain of every request built on it from this value.
     */
    public String getRaeDomain() {
        return raeDomain;
    }

    /**
     * The parameter is a plain String rather than a param class, and this client is not passed on.
     */
    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<AppUpdateConfigResponse> appUpdateConfig(String param,
                                                                Response.Listener<AppUpdateConfigResponse> listener,
                                                                Response.ErrorListener errorListener) {
        return new AppUpdateConfigRequest(param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<IchibaTokenResponse> ichibaToken(IchibaTokenParam param,
                                                        Response.Listener<IchibaTokenResponse> listener,
                                                        Response.ErrorListener errorListener) {
        // Here the client comes before the param, unlike the param-first factories; the notifier
        // and recommend factories use the same order.
        return new IchibaTokenRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<NotifierStatus> notifierClick(NotifierClickParam param,
                                                     Response.Listener<NotifierStatus> listener,
                                                     Response.ErrorListener errorListener) {
        return new NotifierClickRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<NotifierGetResponse> notifierGet(NotifierGetParam param,
                                                        Response.Listener<NotifierGetResponse> listener,
                                                        Response.ErrorListener errorListener) {
        // The get call yields a NotifierGetResponse, while click and open both yield a
        // NotifierStatus.
        return new NotifierGetRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<NotifierStatus> notifierOpen(NotifierOpenParam param,
                                                    Response.Listener<NotifierStatus> listener,
                                                    Response.ErrorListener errorListener) {
        return new NotifierOpenRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<List<PushTypeSettingsInfo>> pushTypeSettings(Response.Listener<List<PushTypeSettingsInfo>> listener,
                                                                    Response.ErrorListener errorListener) {
        // Takes no param, only this client, and delivers a list of push-type settings to the
        // listener.
        return new PushTypeSettingsRequest(this, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<RecommendItemResponse> getRecommendItems(RecommendItemParam param,
                                                                Response.Listener<RecommendItemResponse> listener,
                                                                Response.ErrorListener errorListener) {
        return new RecommendItemRequest(this, param, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<ReportAdsClickResponse> reportAdsClick(ReportAdsClickParam param,
                                                              Response.Listener<ReportAdsClickResponse> listener,
                                                              Response.ErrorListener errorListener) {
        return new ReportAdsClickRequest(param, listener, errorListener);
    }

    /**
     * Copied once from the Builder in the constructor; later Builder setter calls do not change a
     * client that already exists.
     */
    public String appId;
    public String raeDomain;
    public String ichibaDomain;

    /**
     * Private so that every instance passes through build() and its null checks; it reads the
     * builder through the static accessors.
     */
    private IchibaClient(Builder builder) {
        this.appId = Builder.getAppId(builder);
        this.raeDomain = Builder.getRaeDomain(builder);
        this.ichibaDomain = Builder.getIchibaDomain(builder);
    }

    /**
     * Setters can be called in any order and more than once, with the last value kept, and one
     * Builder can build several clients, each holding the values present at its build() call.
     */
    public static class Builder {

        public Builder setAppId(String value) {
            appId = value;
            return this;
        }

        public Builder setRaeDomain(String value) {
            raeDomain = value;
            return this;
        }

        public Builder setIchibaDomain(String value) {
            ichibaDomain = value;
            return this;
        }

        public IchibaClient build() {
            // The checks run in this order, so a builder with only appId set throws "RAE domain
            // not set"; only null is rejected, and an empty string passes.
            if (appId == null) { throw new IllegalArgumentException("Application ID not set"); }
            if (raeDomain == null) { throw new IllegalArgumentException("RAE domain not set"); }
            if (ichibaDomain == null) { throw new IllegalArgumentException("Ichiba domain not set"); }

            return new IchibaClient(this);
        }

        /**
         * Static accessors used by the private IchibaClient constructor; each returns the raw
         * field, which is null if it was never set.
         */
        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static String getRaeDomain(Builder builder) {
            return builder.raeDomain;
        }

        public static String getIchibaDomain(Builder builder) {
            return builder.ichibaDomain;
        }

        /**
         * Public, so callers can assign these directly instead of using the setters; build() still
         * checks them for null.
         */
        public String appId;
        public String raeDomain;
        public String ichibaDomain;
    }
}
