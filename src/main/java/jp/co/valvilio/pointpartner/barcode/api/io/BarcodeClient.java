package jp.co.valvilio.pointpartner.barcode.api.io;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.pointcard.sdk.api.io.MemberInfoRequest;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.CompatibilityResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MailMagazineResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MemberInfoResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.OTBNumberInfo;

/**
 * The barcode SDK's API settings and credentials, and the requests built on them. Nothing is
 * queued here; the caller adds each returned request to a queue.
 */
public class BarcodeClient {
    static final String PATH_MAIL_MAGAZINE = "engine/api/PointPartner/MailMagazine/20170515";
    static final String PATH_MEMBER_INFO = "engine/api/PointPartner/MemberInfo/20170515";

    private final boolean staging;
    private final String domain;
    private final String accessToken;
    private final String appId;
    private final String appKey;
    private final String clientType;
    private final int appVersion;
    private final String appInstallationId;

    private BarcodeClient(Builder builder) {
        staging = builder.staging;
        domain = builder.domain;
        accessToken = builder.accessToken;
        appId = builder.appId;
        appKey = builder.appKey;
        clientType = builder.clientType;
        appVersion = builder.appVersion;
        appInstallationId = builder.appInstallationId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean getStaging() {
        return staging;
    }

    public String getDomain() {
        return domain;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getClientType() {
        return clientType;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getAppInstallationId() {
        return appInstallationId;
    }

    public BaseRequest<OTBNumberInfo> getBarcodeNumber(Response.Listener<OTBNumberInfo> listener,
                                                       Response.ErrorListener errorListener) {
        return new BarcodeRequest(this, listener, errorListener);
    }

    public BaseRequest<CompatibilityResponse> getCompatibility(Context context,
                                                               Response.Listener<CompatibilityResponse> listener,
                                                               Response.ErrorListener errorListener) {
        return new CompatibilityRequest.Builder(context).build(this, listener, errorListener);
    }

    public BaseRequest<MailMagazineResponse> getMailMagazine(Response.Listener<MailMagazineResponse> listener,
                                                             Response.ErrorListener errorListener) {
        return new MailMagazineRequest(this, listener, errorListener);
    }

    /**
     * The member information on the client's domain, with the client's token.
     */
    public Request<MemberInfoResponse> getMemberInfo(Response.Listener<MemberInfoResponse> listener,
                                                         Response.ErrorListener errorListener) {
        Uri domainUri = Uri.parse(domain);
        String url = new Uri.Builder()
                .scheme(domainUri.getScheme())
                .encodedAuthority(domainUri.getEncodedAuthority())
                .path(PATH_MEMBER_INFO)
                .build()
                .toString();
        return new MemberInfoRequest.Builder().build(accessToken, listener, errorListener, url);
    }

    public static class Builder {
        private boolean staging;
        private String domain;
        private String accessToken;
        private String appId;
        private String appKey;
        private String clientType;
        private int appVersion;
        private String appInstallationId;

        private Builder() {
        }

        public Builder staging(boolean staging) {
            this.staging = staging;
            return this;
        }

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder clientType(String clientType) {
            this.clientType = clientType;
            return this;
        }

        public Builder appVersion(int appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder appInstallationId(String appInstallationId) {
            this.appInstallationId = appInstallationId;
            return this;
        }

        public BarcodeClient build() {
            if (domain == null) {
                throw new IllegalArgumentException("Domain not set");
            }
            return new BarcodeClient(this);
        }
    }
}
