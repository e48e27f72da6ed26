/*
 * Entry point of the API layer: an immutable client, built through its Builder, that holds the API
 * domain, access token and staging flag and hands out Volley requests. Point and limited-time
 * point requests use the domain and token; banner, campaign and config requests use fixed URLs,
 * and in staging mode banner and campaign are swapped for stub requests. Requests are only created
 * here; nothing is sent until a caller adds one to a RequestQueue.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import androidx.annotation.CheckResult;

import com.android.volley.Response;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.pointcard.sdk.api.io.stagingstub.TTBannerRequest;
import jp.co.valvilio.sdtd.pointcard.sdk.api.io.stagingstub.TTCampaignRequest;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerListResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetLimitedTimePointResult;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetPointResult;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MOSConfigResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.RPCServiceCampaignResponse;

@SuppressWarnings({"unused", "WeakerAccess"})
public class RPCSDKClient {
    public static final String STG_CAMPAIGN = "bsdk_campaign";
    public static final String STG_BANNER = "bsdk_banner";
    // Relative paths that GetPointRequest and GetLimitedTimePointRequest pass to setUrlPath; they
    // are used under whatever domain the client holds.
    public static final String PATH_GET_POINT = "engine/api/MemberInformation/GetPoint/20160519";
    public static final String PATH_GET_LIMITED_TIME_POINT = "engine/api/MemberInformation/GetLimitedTimePoint/20170516";
    public static final String TARGETING_TOOL_LIST_CONTENT = "/engine/api/PointPartner/ListContent/20180525";
    public static final String CONTENT_DATA = "content_data";
    public static final String CONTENT_ID = "content_id";
    public static final String STATUS = "status";
    // Candidate values for Builder.domain; the Builder starts with DOMAIN_RAE_PROD_24x7.
    public static final String DOMAIN_RAE_STG_REGULAR = "https://stg.app.example";
    public static final String DOMAIN_RAE_STG_24x7 = "https://stg.24x7.app.example";
    public static final String DOMAIN_RAE_PROD_REGULAR = "https://app.example";
    public static final String DOMAIN_RAE_PROD_24x7 = "https://24x7.app.example";
    // Absolute URLs set directly with setUrl, so the client's domain does not apply to them; only
    // the config URL has a staging counterpart.
    public static final String CAMPAIGNS_URL_PROD = "https://pointcard.example/sp/inc/output/app/pointpartner_appli_new_campaign.json?";
    public static final String BANNER_URL_PROD = "https://pointcard.example/sp/inc/app_sdk/banner/pointpartner_appli_banner.json?scid=su_2312";
    public static final String DYNAMIC_CONFIGS_URL_STG = "https://config.example/properties/rpointcard/staging";
    public static final String DYNAMIC_CONFIGS_URL_PROD = "https://config.example/properties/rpointcard/production";
    // Never null, since Builder.build rejects a null domain.
    private final String mDomain;
    private String mAccessToken;
    private final boolean mStaging;

    public static RPCSDKClient.Builder builder() {
        return new RPCSDKClient.Builder();
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    // Returns a raw BaseRequest; in staging mode the TTBannerRequest builder is used, otherwise
    // BannerListRequest at its production URL.
    public BaseRequest getBanner(Response.Listener<BannerListResponse> listener,
                                 Response.ErrorListener errorListener) {
        if (getStaging()) {
            return new TTBannerRequest.Builder().build(this, listener, errorListener);
        } else {
            return new BannerListRequest.Builder().build(this, listener, errorListener);
        }
    }

    public BaseRequest getCampaign(Response.Listener<RPCServiceCampaignResponse> listener,
                                   Response.ErrorListener errorListener) {
        if (getStaging()) {
            return new TTCampaignRequest.Builder().build(this, listener, errorListener);
        } else {
            return new RPCServiceCampaignRequest.Builder().build(this, listener, errorListener);
        }
    }

    public String getDomain() {
        return mDomain;
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<GetLimitedTimePointResult> getLimitedTimePoint(
            Response.Listener<GetLimitedTimePointResult> listener, Response.ErrorListener errorListener) {
        return new GetLimitedTimePointRequest(this, listener, errorListener);
    }

    // No stub here; MOSConfigRequest.Builder itself picks the staging or production config URL.
    public BaseRequest getMOSConfig(Response.Listener<MOSConfigResponse> listener,
                                    Response.ErrorListener errorListener) {
        return new MOSConfigRequest.Builder().build(this, listener, errorListener);
    }

    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<GetPointResult> getPoint(Response.Listener<GetPointResult> listener,
                                                Response.ErrorListener errorListener) {
        return new GetPointRequest(this, listener, errorListener);
    }

    public boolean getStaging() {
        return mStaging;
    }

    // Copies the three builder fields, so changing the Builder later does not alter a client
    // already built.
    private RPCSDKClient(final Builder builder) {
        mDomain = builder.mDomain;
        mAccessToken = builder.mAccessToken;
        mStaging = builder.mStaging;
    }

    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        /**
         * Defaults: production 24x7 domain, no token, staging off.
         */
        private String mDomain = DOMAIN_RAE_PROD_24x7;
        private String mAccessToken = null;
        private boolean mStaging = false;

        /**
         * Not checked: a null or unset token still builds, and request headers then read "OAuth2
         * null".
         */
        public Builder accessToken(String accessToken) {
            mAccessToken = accessToken;
            return this;
        }

        /**
         * Only a null domain is rejected; with the default in place, that happens only after
         * domain(null).
         */
        public RPCSDKClient build() {
            if (mDomain == null) {
                throw new IllegalArgumentException("Domain not set");
            }
            return new RPCSDKClient(this);
        }

        /**
         * @param domain API domain
         */
        public Builder domain(String domain) {
            // Not validated beyond the null check in build, so an empty or malformed domain is
            // accepted.
            mDomain = domain;
            return this;
        }

        /**
         * Activates staging mode
         *
         * @param staging staging mode
         */
        public Builder staging(boolean staging) {
            // Staging swaps the banner, campaign and config sources but leaves the domain alone;
            // point requests still go to mDomain, so a staging domain must also be set through
            // domain().
            mStaging = staging;
            return this;
        }

        /**
         * Private, so builders are obtained through RPCSDKClient.builder().
         */
        private Builder() {
        }
    }

}
