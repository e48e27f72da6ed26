/*
 * Holds PNP connection settings and creates the request objects. A Builder collects the domain,
 * client id and secret, device id, optional access token and user id, and the platform. build
 * validates the required values and defaults the platform to PlatformV1, then the private
 * constructor copies everything. Each new...Request method passes this client to a request
 * constructor, which reads the getters at that moment. Later changes to the mutable token, user id
 * or platform therefore affect only requests built afterwards.
 */
package jp.co.valvilio.api.rae.pnp;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.android.volley.Response;

import java.util.Map;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.api.rae.pnp.model.GetDenyTypeResult;
import jp.co.valvilio.api.rae.pnp.model.RegisterDeviceParam;

/**
 * Client representation for PNP requests. Contains information for building requests for accessing
 * the PNP API.
 *
 * <p>An instance can be built using the {@link Builder}. One can invoke methods
 * on this instance to build request objects.</p>
 *
 * <p>Below lists the steps needed to access the PNP server.</p>
 *
 * <pre code="java">
 * // -1- Build the Client.
 * PnpClient client = PnpClient.builder()
 *         .setDeviceId(getDeviceId())
 *         .setDomain(pnpDomain)
 *         .setClientId(apiClientId)
 *         .setClientSecret(apiClientSecret)
 *         .setAccessToken(accessToken)
 *         .build();
 *
 * // -2- Build the request.
 * BaseRequest<GetDenyTypeResult> request = client.newGetDenyTypeRequest(
 *         new Response.Listener<GetDenyTypeResult>() {...},
 *         new Response.ErrorListener() {...});
 *
 *  // -3- Finally, queue the request to be performed.
 * request.queue(requestQueue);
 * </pre>
 *
 * <p>Requests are built with the client's access token. A different token can be set on a request
 * through {@code TokenableRequest}.</p>
 * <pre code="java">
 * if (request instanceof TokenableRequest) {
 *     ((TokenableRequest) request).setToken(accessToken);
 * }
 * </pre>
 */
public class PnpClient {

  /**
   * Each constant carries the lowercase text used by both get and toString, so get(p.toString())
   * returns p.
   */
  public enum Platform {
    // NB: these are case sensitive
    PlatformV1("v1"),
    PlatformV2("v2");

    private final String text;

    @Nullable
    public static Platform get(String value) {
      // Matching is exact, so "V1" or " v1" returns null. A null value throws
      // NullPointerException, because Java's switch on a String dereferences it.
      switch (value) {
        case "v1":
          return PlatformV1;
        case "v2":
          return PlatformV2;
      }

      return null;
    }

    Platform(String text) {
      this.text =  text;
    }

    @Override
    public String toString() { return text; }
  }

  public final String domain;
  public final String clientId;
  public final String clientSecret;
  public final String deviceId;
  /**
   * Not final: a change here reaches only requests created afterwards, since each request copies
   * the token into its body when it is constructed.
   */
  public String accessToken;
  public String userId;
  /**
   * Never null right after build, which applies a default. If it is set to null later, the request
   * constructors choose the "20160301" paths.
   */
  public Platform platform;

  private PnpClient(Builder builder) {
    domain = Builder.getDomain(builder);
    clientId = Builder.getClientId(builder);
    clientSecret = Builder.getClientSecret(builder);
    deviceId = Builder.getDeviceId(builder);
    accessToken = Builder.getAccessToken(builder);
    userId = Builder.getUserId(builder);
    platform = Builder.getPlatform(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<GetDenyTypeResult> newGetDenyTypeRequest(
      Response.Listener<GetDenyTypeResult> responseListener,
      Response.ErrorListener errorListener
  ) {
    return new GetDenyTypeRequest(this, responseListener, errorListener);
  }

  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<Void> newSetDenyTypeRequest(
      Map<String, FilterType> pushtypes,
      Response.Listener<Void> responseListener,
      Response.ErrorListener errorListener
  ) {
    return new SetDenyTypeRequest(this, pushtypes, responseListener, errorListener);
  }

  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<Void> newRegisterDeviceRequest(
      RegisterDeviceParam param,
      Response.Listener<Void> responseListener,
      Response.ErrorListener errorListener
  ) {
    return new RegisterDeviceRequest(this, param, responseListener, errorListener);
  }

  @CheckResult(suggest = "#queue(com.android.volley.RequestQueue)")
  public BaseRequest<Void> newUnregisterDeviceRequest(
      Response.Listener<Void> responseListener,
      Response.ErrorListener errorListener
  ) {
    return new UnregisterDeviceRequest(this, responseListener, errorListener);
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getClientId() {
    return clientId;
  }

  public String getClientSecret() {
    return clientSecret;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getDomain() {
    return domain;
  }

  public Platform getPlatform() {
    return platform;
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Fields are public and can also be assigned directly; each setter returns this so calls can be
   * chained.
   */
  public static class Builder {

    public String domain = null;
    public String clientId = null;
    public String clientSecret = null;
    public String accessToken = null;
    public String deviceId = null;
    public String userId = null;
    public Platform platform = null;

    /**
     * The domain starts preset, so build rejects a missing domain only after setDomain(null) has
     * cleared it.
     */
    private Builder() {
      domain = "https://pnp-api.example";
    }

    /**
     * Checks run in this order, so the first missing value decides the exception message.
     * accessToken and userId may stay null.
     */
    public PnpClient build() {
      if (domain == null) {
        throw new IllegalArgumentException("Domain not set");
      }
      if (clientId == null) {
        throw new IllegalArgumentException("Client-Id not set");
      }
      if (clientSecret == null) {
        throw new IllegalArgumentException("Client-Secret not set");
      }
      if (deviceId == null) {
        throw new IllegalArgumentException("Device-Id not set");
      }

      // A null platform, whether never set or cleared with setPlatform(null), becomes PlatformV1,
      // which selects the "20130201" endpoints.
      if (platform == null) {
        platform = Platform.PlatformV1;
      }

      return new PnpClient(this);
    }

    public Builder setAccessToken(@Nullable String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    public Builder setClientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder setClientSecret(String clientSecret) {
      this.clientSecret = clientSecret;
      return this;
    }

    public Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder setDomain(String domain) {
      this.domain = domain;
      return this;
    }

    public Builder setUserId(@Nullable String userId) {
      this.userId = userId;
      return this;
    }

    public Builder setPlatform(@Nullable Platform platform) {
      this.platform = platform;
      return this;
    }

    /**
     * These static accessors are what the PnpClient constructor uses to copy builder state.
     */
    public static String getAccessToken(Builder builder) {
      return builder.accessToken;
    }

    public static String getClientId(Builder builder) {
      return builder.clientId;
    }

    public static String getClientSecret(Builder builder) {
      return builder.clientSecret;
    }

    public static String getDeviceId(Builder builder) {
      return builder.deviceId;
    }

    public static String getDomain(Builder builder) {
      return builder.domain;
    }

    public static String getUserId(Builder builder) {
      return builder.userId;
    }

    public static Platform getPlatform(Builder builder) {
      return builder.platform;
    }
  }

}
