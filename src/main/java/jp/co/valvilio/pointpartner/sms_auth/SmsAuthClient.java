/*
 * Holds immutable connection settings for the SMS auth API and acts as a factory for its three
 * request types, passing itself to each so the request can read those settings. Instances come
 * only from Builder. Its build() rejects a missing domain, app ID, app key or device ID, but lets
 * token stay null and environment default to 0.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import androidx.annotation.Nullable;

import com.android.volley.Response;

import jp.co.valvilio.api.core.BaseRequest;

public class SmsAuthClient {
    public final String domain;
    public final String token;
    public final String appId;
    public final String appKey;
    public final int environment;
    public final String deviceId;

    /**
     * Copies every builder field into final fields, so later changes to the builder leave this
     * instance unchanged.
     */
    private SmsAuthClient(Builder builder) {
        this.domain = builder.domain;
        this.token = builder.token;
        this.appId = builder.appId;
        this.environment = builder.environment;
        this.appKey = builder.appKey;
        this.deviceId = builder.deviceId;
    }

    public String getDomain() {
        return domain;
    }

    public String getToken() {
        return token;
    }

    public String getAppId() {
        return appId;
    }

    public int getEnvironment() {
        return environment;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public BaseRequest createVerifyCodeRequest(Response.Listener<SmsAuthDto> listener, Response.ErrorListener errorListener,
                                               String code) {
        return new SmsAuthVerifyCodeRequest(this, listener, errorListener, code);
    }

    /**
     * The extras value becomes the request's extra constructor argument; SmsAuthDaoVolleyRAEImpl
     * passes the phone number here.
     */
    public BaseRequest createRequestCodeRequest(Response.Listener<SmsAuthDto> listener, Response.ErrorListener errorListener,
                                                String extras) {
        return new SmsAuthRequestCodeRequest(this, listener, errorListener, extras);
    }

    public BaseRequest createCheckStatusRequest(Response.Listener<SmsAuthDto> listener, Response.ErrorListener errorListener) {
        return new SmsAuthCheckStatusRequest(this, listener, errorListener);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public String domain = null;
        public String token = null;
        public String appId = null;
        public String appKey = null;
        /**
         * Stays at the int default of 0 unless setEnvironment is called, and build() does not
         * check it.
         */
        public int environment;
        public String deviceId;

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        /**
         * Token is the one string build() accepts as null.
         */
        public Builder setToken(@Nullable final String token) {
            this.token = token;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(final String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setEnvironment(final int environment) {
            this.environment = environment;
            return this;
        }

        /**
         * The checks run in the order domain, app ID, app key, device ID, so the exception names
         * only the first value that is missing.
         */
        public SmsAuthClient build() {
            if (domain == null) throw new IllegalArgumentException("Domain not set");
            if (appId == null) throw new IllegalArgumentException("App ID not set");
            if (appKey == null) throw new IllegalArgumentException("App Key not set");
            if (deviceId == null) throw new IllegalArgumentException("Device ID not set");
            return new SmsAuthClient(this);
        }

        /**
         * Private, so a Builder can only be obtained through SmsAuthClient.builder().
         */
        private Builder() {
        }
    }
}
