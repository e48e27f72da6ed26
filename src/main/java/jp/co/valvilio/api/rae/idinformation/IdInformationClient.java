/*
 * Holds the domain and access token that IdInformation requests use, and creates those requests.
 * Callers get an instance from builder(), optionally set domain and token, then call build(). Each
 * factory method returns a request built from this client's current domain and token, and the
 * caller still has to queue it.
 */
package jp.co.valvilio.api.rae.idinformation;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.android.volley.Response;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.idinformation.model.GetEncryptedEasyIdResult;
import jp.co.valvilio.api.rae.idinformation.model.GetOpenIdResult;
import jp.co.valvilio.api.rae.idinformation.model.GetRaResult;

/**
 * EasyIDのクライアント。さまざまなEasyID関連リクエストを作成します。
 */
public class IdInformationClient {

    /** 本番マシンのドメイン */
    public static final String DOMAIN_RAE_PROD_REGULAR = "https://app.valvilio.co.jp";

    /** 本番マシンのドメイン */
    public static final String DOMAIN_RAE_PROD_24x7 = "https://24x7.app.valvilio.co.jp";

    /** ステージングマシンのドメイン */
    public static final String DOMAIN_RAE_STG_REGULAR = "https://stg.app.valvilio.co.jp";

    /** ステージングマシンのドメイン */
    public static final String DOMAIN_RAE_STG_24x7 = "https://stg.24x7.app.valvilio.co.jp";

    //一覧
    static final String PATH_IDINFORMATIN_GET_RA = "engine/api/IdInformation/GetRa/20110601";
    /**
     * Relative endpoint paths; each request class passes one to setUrlPath in its constructor.
     */
    static final String PATH_IDINFORMATIN_GET_OPENID = "engine/api/IdInformation/GetOpenID/20110601";
    static final String PATH_IDINFORMATIN_GET_ENCRYPTED_EASYID = "engine/api/IdInformation/GetEncryptedEasyId/20140617";


    /**
     * Fixed at build time; only the token can change afterwards.
     */
    private final String mDomain;
    /**
     * Mutable through setAccessToken, but requests copy it when they are constructed, so changes
     * reach only requests created afterwards.
     */
    private String mAccessToken;

    /**
     * Private, so build() with its domain check is the only way to create a client.
     */
    private IdInformationClient(Builder builder) {
        mDomain = builder.mDomain;

        mAccessToken = builder.mAccessToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * アクセストークンを取得する。
     *
     * @return アクセストークン。アクセストークンが設定されていない場合はnull
     */
    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * ドメインを取得する。
     *
     * @return ドメイン
     */
    public String getDomain() {
        return mDomain;
    }

    /**
     * 楽天IDを取得する。
     *
     * @param listener Listener
     * @param errorListener ErrorListener
     * @return GetRaRequest
     */
    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<GetRaResult> getRa(Response.Listener<GetRaResult> listener,
            Response.ErrorListener errorListener) {
        // The returned request is not sent yet, which is why CheckResult points the caller at
        // queueing it.
        return new GetRaRequest(this, listener, errorListener);
    }

    /**
     * OpenID(非暗号化・暗号化)を取得する。
     *
     * @param listener Listener
     * @param errorListener ErrorListener
     * @return GetOpenIdRequest
     */
    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<GetOpenIdResult> getOpenId(Response.Listener<GetOpenIdResult> listener,
            Response.ErrorListener errorListener) {
        return new GetOpenIdRequest(this, listener, errorListener);
    }

    /**
     * 暗号化されたEasyIDを取得する。
     *
     * @param listener Listener
     * @param errorListener ErrorListener
     * @return GetEncryptedEasyIdRequest
     */
    @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
    public BaseRequest<GetEncryptedEasyIdResult> getEncryptedEasyId(
            Response.Listener<GetEncryptedEasyIdResult> listener,
            Response.ErrorListener errorListener) {
        return new GetEncryptedEasyIdRequest(this, listener, errorListener);
    }

    /**
     * アクセストークンを設定する。
     *
     * @param accessToken アクセストークン
     */
    public void setAccessToken(@Nullable String accessToken) {
        // Null is accepted here, which clears the token for requests created after this call.
        mAccessToken = accessToken;
    }

    public static class Builder {
        /**
         * Defaults to the 24x7 production domain, so build() succeeds without a domain() call.
         */
        private String mDomain = DOMAIN_RAE_PROD_24x7;
        private String mAccessToken = null;

        private Builder() {
        }

        public Builder accessToken(@Nullable String accessToken) {
            mAccessToken = accessToken;
            return this;
        }

        public IdInformationClient build() {
            // The domain can only be null when domain(null) was called, since the default is
            // non-null.
            if (mDomain == null) {
                throw new IllegalArgumentException("Domain not set");
            }

            return new IdInformationClient(this);
        }

        /**
         * Any string is accepted here; only null is rejected, and only later in build().
         */
        public Builder domain(String domain) {
            mDomain = domain;
            return this;
        }
    }

}
