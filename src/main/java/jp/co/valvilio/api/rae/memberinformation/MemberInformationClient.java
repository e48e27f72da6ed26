package jp.co.valvilio.api.rae.memberinformation;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.android.volley.Response;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.memberinformation.model.GetAddressListResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetAddressResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetBasicInfoResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetCreditResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetLimitedTimePointResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetMailResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetNameResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetPointResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetPointSummaryResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetRankResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetSafeBulkResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetTelephoneResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetUserInfoResult;
import jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointSummaryType;

/**
 * A Client class for interacting with the RAE Member Information API endpoints. This
 * class provides methods that generate {@link com.android.volley.Request} objects for all API.
 */
public class MemberInformationClient {

  /**
   * RAE Staging regular domain.
   */
  public static final String DOMAIN_RAE_STG_REGULAR = "https://stg.app.example";

  /**
   * RAE Staging 24x7 domain.
   */
  public static final String DOMAIN_RAE_STG_24x7 = "https://stg.24x7.app.example";

  /**
   * RAE Production regular domain.
   */
  public static final String DOMAIN_RAE_PROD_REGULAR = "https://app.example";

  /**
   * RAE Production 24x7 domain.
   */
  public static final String DOMAIN_RAE_PROD_24x7 = "https://24x7.app.example";

  /**
   * Paths are relative to the client domain, and each request class sets one through setUrlPath.
   * The last segment selects the API version that the result models are parsed against.
   */
  static final String PATH_MEMBERINFORMATION_GET_TELEPHONE = "engine/api/MemberInformation/GetTelephone/20110901";
  static final String PATH_MEMBERINFORMATION_GET_BASIC_INFO = "engine/api/MemberInformation/GetBasicInfo/20110901";
  static final String PATH_MEMBERINFORMATION_GET_ADDRESS = "engine/api/MemberInformation/GetAddress/20110901";
  static final String PATH_MEMBERINFORMATION_GET_ADDRESS_LIST = "engine/api/MemberInformation/GetAddressList/20141031";
  /**
   * Kept only for the deprecated getCredit request.
   */
  @Deprecated
  static final String PATH_MEMBERINFORMATION_GET_CREDIT = "engine/api/MemberInformation/GetCredit/20120425";
  static final String PATH_MEMBERINFORMATION_GET_MAIL = "engine/api/MemberInformation/GetMail/20110901";
  static final String PATH_MEMBERINFORMATION_GET_NAME = "engine/api/MemberInformation/GetName/20110901";
  static final String PATH_MEMBERINFORMATION_GET_USER_INFO = "engine/api/MemberInformation/GetUserInfo/20130831";
  static final String PATH_MEMBERINFORMATION_GET_POINT = "engine/api/MemberInformation/GetPoint/20160519";
  static final String PATH_MEMBERINFORMATION_GET_LIMITED_TIME_POINT = "engine/api/MemberInformation/GetLimitedTimePoint/20170516";
  static final String PATH_MEMBERINFORMATION_GET_POINT_SUMMARY = "engine/api/MemberInformation/GetPointSummary/20130110";
  static final String PATH_MEMBERINFORMATION_GET_RANK = "engine/api/MemberInformation/GetRank/20120808";
  static final String PATH_MEMBERINFORMATION_GET_RANK_SAFE = "engine/api/MemberInformation/GetRankSafe/20170314";
  static final String PATH_MEMBERINFORMATION_GET_SAFE_BULK = "engine/api/MemberInformation/GetSafeBulk/20150218";

  /**
   * Fixed for the client's lifetime. Using a different domain needs a new client from the builder.
   */
  private final String mDomain;
  /**
   * Mutable so one client can follow token changes. Each request reads it only once, when the
   * request is constructed.
   */
  private String mAccessToken;

  /**
   * Only the builder can construct a client, so build() has already rejected a null domain.
   */
  private MemberInformationClient(Builder builder) {
    mDomain = builder.mDomain;
    mAccessToken = builder.mAccessToken;
  }

  /**
   * Returns a new {@link Builder} to build a {@link MemberInformationClient} instance.
   */
  public static Builder builder() {
    // A new builder starts with the production 24x7 domain and no token.
    return new Builder();
  }

  /**
   * Returns the access toke set on this instance.
   */
  public String getAccessToken() {
    // Null when no token was given to the builder or to setAccessToken.
    return mAccessToken;
  }

  /**
   * Sets access token on this instance. This will not affect previously created {@link BaseRequest} instances.
   *
   * @param accessToken New access token value
   */
  public void setAccessToken(@Nullable String accessToken) {
    // Only requests created after this call see the new value, because the base request copies the
    // token into its header in its constructor.
    mAccessToken = accessToken;
  }

  /**
   * Returns base domain for API requests created by this instance.
   */
  public String getDomain() {
    return mDomain;
  }

  /**
   * GetTelephone retrieves customer telephone information.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetTelephone {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetTelephoneResult> getTelephone(Response.Listener<GetTelephoneResult> listener,
      Response.ErrorListener errorListener) {
    // Building a request sends nothing. The caller must queue it, and @CheckResult flags an
    // ignored return value. The domain and token are copied at this point.
    return new GetTelephoneRequest(this, listener, errorListener);
  }

  /**
   * GetBasicInfo retrieves customer basic information.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetBasicInfo {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetBasicInfoResult> getBasicInfo(Response.Listener<GetBasicInfoResult> listener,
      Response.ErrorListener errorListener) {
    return new GetBasicInfoRequest(this, listener, errorListener);
  }

  /**
   * GetAddress retrieves customer registered address information.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetAddress {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetAddressResult> getAddress(Response.Listener<GetAddressResult> listener,
      Response.ErrorListener errorListener) {
    return new GetAddressRequest(this, listener, errorListener);
  }

  /**
   * GetAddressList retrieves registered address information of the customer.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetAddressList {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetAddressListResult> getAddressList(Response.Listener<GetAddressListResult> listener,
      Response.ErrorListener errorListener) {
    return new GetAddressListRequest(this, listener, errorListener);
  }

  /**
   * GetCredit retrieves customers credit information.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetCredit {@link BaseRequest} generated for the current client.
   */
  @Deprecated
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetCreditResult> getCredit(Response.Listener<GetCreditResult> listener,
      Response.ErrorListener errorListener) {
    // Kept for existing callers. It builds its request exactly like the other getters.
    return new GetCreditRequest(this, listener, errorListener);
  }

  /**
   * GetMail retrieves customers e-mail address.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetMail {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetMailResult> getMail(Response.Listener<GetMailResult> listener,
      Response.ErrorListener errorListener) {
    return new GetMailRequest(this, listener, errorListener);
  }

  /**
   * GetName retrieves customers personal name information.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetName {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetNameResult> getName(Response.Listener<GetNameResult> listener,
      Response.ErrorListener errorListener) {
    return new GetNameRequest(this, listener, errorListener);
  }

  /**
   * GetUserInfo retrieves customers personal information.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetUserInfo {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetUserInfoResult> getUserInfo(Response.Listener<GetUserInfoResult> listener,
      Response.ErrorListener errorListener) {
    return new GetUserInfoRequest(this, listener, errorListener);
  }

  /**
   * GetPoint retrieves point information of the user.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetPoint {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetPointResult> getPoint(Response.Listener<GetPointResult> listener,
      Response.ErrorListener errorListener) {
    return new GetPointRequest(this, listener, errorListener);
  }

  /**
   * GetLimitedTimePoint retrieves limited time point details.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetLimitedTimePoint {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetLimitedTimePointResult> getLimitedTimePoint(Response.Listener<GetLimitedTimePointResult> listener,
      Response.ErrorListener errorListener) {
    return new GetLimitedTimePointRequest(this, listener, errorListener);
  }

  /**
   * GetPointSummary retrieves limited time point summary.
   *
   * @param listener Listener to call upon request success.
   * @param requestedSummaryType Request summary data type
   * @param errorListener Listener to call upon request failure.
   * @return GetPointSummary {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetPointSummaryResult> getPointSummary(final LimitedTimePointSummaryType requestedSummaryType,
      Response.Listener<GetPointSummaryResult> listener, Response.ErrorListener errorListener) {
    // The summary type is handed to the request unchanged and is not checked for null here.
    return new GetPointSummaryRequest(this, requestedSummaryType, listener, errorListener);
  }

  /**
   * GetRank provides rank information.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetRank {@link BaseRequest} generated for the current client.
   */
  @Deprecated
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetRankResult> getRank(Response.Listener<GetRankResult> listener,
      Response.ErrorListener errorListener) {
    // getRank and getRankSafe build the same request type and differ only in this flag.
    return new GetRankRequest(this, false, listener, errorListener);
  }

  /**
   * GetRankSafe provides rank information.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetRank {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetRankResult> getRankSafe(Response.Listener<GetRankResult> listener,
      Response.ErrorListener errorListener) {
    // The same as getRank, except the flag is true.
    return new GetRankRequest(this, true, listener, errorListener);
  }

  /**
   * GetSafeBulk provides aggregate member information.
   *
   * @param listener Listener to call upon request success.
   * @param errorListener Listener to call upon request failure.
   * @return GetSafeBulk {@link BaseRequest} generated for the current client.
   */
  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetSafeBulkResult> getSafeBulk(final Response.Listener<GetSafeBulkResult> listener,
      final Response.ErrorListener errorListener) {
    // No extra parameters are needed; the domain and token come from this client.
    return new GetSafeBulkRequest(this, listener, errorListener);
  }

  /**
   * Builder of the {@link MemberInformationClient}.
   */
  public static class Builder {

    /**
     * Used when domain() is never called.
     */
    private String mDomain = DOMAIN_RAE_PROD_24x7;
    private String mAccessToken = null;

    private Builder() {
    }

    /**
     * Sets a custom domain.
     */
    public Builder domain(String domain) {
      // Passing null here makes build() throw instead of creating a client without a domain.
      mDomain = domain;
      return this;
    }

    /**
     * Sets access token. Can be null. Check {@link MemberInformationClient#setAccessToken(String)} documentation for
     * usage.
     */
    public Builder accessToken(@Nullable String accessToken) {
      mAccessToken = accessToken;
      return this;
    }

    public MemberInformationClient build() {
      // Only null is rejected. An empty or malformed domain is passed on to the requests.
      if (mDomain == null) {
        throw new IllegalArgumentException("Domain not set");
      }
      return new MemberInformationClient(this);
    }
  }
}
