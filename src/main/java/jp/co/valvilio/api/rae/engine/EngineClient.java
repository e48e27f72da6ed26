/*
 * Immutable holder of the API domain and client credentials that also acts as the factory for the
 * token requests. It is created through Builder, which starts from the production 24x7 domain and
 * refuses to build unless domain, client id and client secret are all non-null. Each factory
 * method only constructs a request that copies the domain and credentials from this client.
 * Nothing is sent until the caller adds the returned request to a Volley queue, as the CheckResult
 * hints.
 */
package jp.co.valvilio.api.rae.engine;

import androidx.annotation.CheckResult;

import com.android.volley.Response;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.engine.model.TokenParam;
import jp.co.valvilio.api.rae.engine.model.TokenResult;
import jp.co.valvilio.api.rae.engine.model.TokenValidateParam;

public class EngineClient {

    /**
     * Staging Domain: Normal
     */
    public static final String DOMAIN_RAE_STG_REGULAR = "https://stg.app.valvilio.co.jp";

    /**
     * Staging Domain: 24x7
     */
    public static final String DOMAIN_RAE_STG_24x7 = "https://stg.24x7.app.valvilio.co.jp";

    /**
     * Production Domain: Normal
     */
    public static final String DOMAIN_RAE_PROD_REGULAR = "https://app.valvilio.co.jp";

    /**
     * Production Domain: 24x7
     */
    public static final String DOMAIN_RAE_PROD_24x7 = "https://24x7.app.valvilio.co.jp";

    /**
     * Production Domain: EU
     */
    @Deprecated
    public static final String DOMAIN_RAE_PROD_EU = "https://eu.api.global.valvilio.com";

    /**
     * Relative paths handed to setUrlPath by the request classes; the domain is supplied
     * separately through getDomain.
     */
    static final String PATH_ENGINE_TOKEN = "engine/token";
    static final String PATH_ENGINE_TOKEN_CANCEL = "engine/token_cancel";
    static final String PATH_ENGINE_TOKEN_VALIDATE = "engine/token_validate";

    /**
     * Only TokenRequest uses this, swapping it in for the GLOBAL_ID grant.
     */
    @Deprecated
    static final String PATH_ENGINE_GTOKEN = "engine/gtoken";


    /**
     * Available API domain.
     */
    private final String mDomain;

    /** The Client-Id. */
    private final String mClientId;

    /** The Client-Secret. */
    private final String mClientSecret;

    /**
     * Reached only through Builder.build, after its null checks, so all three fields are non-null.
     */
    private EngineClient(Builder builder) {
        this.mDomain = builder.mDomain;
        this.mClientId = builder.mClientId;
        this.mClientSecret = builder.mClientSecret;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getClientId() {
        return mClientId;
    }

    public String getClientSecret() {
        return mClientSecret;
    }

    public String getDomain() {
        return mDomain;
    }


    /**
     * @param tokenParam parameter to be used to generate new access-token.
     */
    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<TokenResult> token(final TokenParam tokenParam, final Response.Listener<TokenResult> listener, final Response.ErrorListener errorListener) {
        // The TokenRequest constructor checks the grant-specific fields, so a missing username,
        // password, code or refresh token throws IllegalArgumentException here rather than in the
        // network layer.
        return new TokenRequest(this, tokenParam, listener, errorListener);
    }

    /**
     * @param accessToken token to be cancelled
     */
    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<Void> tokenCancel(final String accessToken, final Response.Listener<Void> listener, final Response.ErrorListener errorListener) {
        return new TokenCancelRequest(this, accessToken, listener, errorListener);
    }

    /**
     * @param validateParam parameters used in the validation. Fill with the tokens that need to be validated.
     */
    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<Void> tokenValidate(final TokenValidateParam validateParam, final Response.Listener<Void> listener, final Response.ErrorListener errorListener) {
        return new TokenValidateRequest(this, validateParam, listener, errorListener);
    }

    public static class Builder {
        private String mDomain;
        private String mClientId;
        private String mClientSecret;

        /**
         * Domain defaults to the production 24x7 constant; id and secret stay null until set, so
         * build fails unless both are supplied.
         */
        private Builder() {
            mDomain = DOMAIN_RAE_PROD_24x7;
            mClientId = null;
            mClientSecret = null;
        }

        /**
         * Checks only for null: empty strings pass, and domain(null) is accepted by the setter but
         * rejected here.
         */
        public EngineClient build() {
            if (mDomain == null) {
                throw new IllegalArgumentException("Domain not set");
            }
            if (mClientId == null) {
                throw new IllegalArgumentException("Client-Id not set");
            }
            if (mClientSecret == null) {
                throw new IllegalArgumentException("Client-Secret not set");
            }
            return new EngineClient(this);
        }

        public Builder clientId(String clientId) {
            mClientId = clientId;
            return this;
        }

        public Builder clientSecret(String clientSecret) {
            mClientSecret = clientSecret;
            return this;
        }

        /**
         * @param domain Available domain to be set.
         *
         * @return The EngineClient builder
         */
        public Builder domain(String domain) {
            // Any of the DOMAIN_ constants or another base address; the value is not checked until
            // build, and then only for null.
            mDomain = domain;
            return this;
        }
    }
}
