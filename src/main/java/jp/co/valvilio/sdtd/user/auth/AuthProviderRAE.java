/*
 * Builds Auth Engine access tokens on top of the engine, ID-information and member-information
 * clients. The Builder checks and captures settings, and the constructor turns them into clients
 * plus a fixed qualifier string. Requesting, refreshing and cancelling all follow the same
 * pattern: build the parameters, queue a Volley request tagged "user__ignoreAuthRequest", and
 * block the calling thread on a RequestFuture for up to 10 seconds. Successful token results pass
 * through toAuthResponse, which computes a cache expiry. Failures pass through processAndRethrow,
 * which turns a few engine error codes into AuthFailureError.
 */
package jp.co.valvilio.sdtd.user.auth;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jp.co.valvilio.api.rae.engine.EngineClient;
import jp.co.valvilio.api.rae.engine.EngineException;
import jp.co.valvilio.api.rae.engine.model.GrantType;
import jp.co.valvilio.api.rae.engine.model.SolvedChallenge;
import jp.co.valvilio.api.rae.engine.model.TokenParam;
import jp.co.valvilio.api.rae.engine.model.TokenResult;
import jp.co.valvilio.api.rae.idinformation.IdInformationClient;
import jp.co.valvilio.api.rae.idinformation.model.GetEncryptedEasyIdResult;
import jp.co.valvilio.api.rae.memberinformation.MemberInformationClient;
import jp.co.valvilio.api.rae.memberinformation.MemberInformationException;
import jp.co.valvilio.api.rae.memberinformation.model.GetNameResult;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.challenges.Challenge;
import jp.co.valvilio.sdtd.user.challenges.ChallengeService;
import jp.co.valvilio.sdtd.user.internal.Logger;
import jp.co.valvilio.sdtd.user.member.NameInfo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Native implementation for Auth Engine Provider
 */
public class AuthProviderRAE extends AuthProvider<TokenResult>
{
    /**
     * SDK Logger
     */
    private final Logger logger = new Logger(AuthProviderRAE.class.getSimpleName());

    /**
     * Base domains that can be passed to Builder.domain; the builder uses DOMAIN_PROD_24x7 when no
     * domain is set.
     */
    public static final String DOMAIN_PROD_REGULAR =
            "https://app.example";

    public static final String DOMAIN_STG_REGULAR =
            "https://stg.app.example";

    public static final String DOMAIN_PROD_24x7 =
            "https://24x7.app.example";

    public static final String DOMAIN_STG_24x7 =
            "https://stg.24x7.app.example";

    /**
     * Supported token types
     */
    public enum TokenType
    {
        /**
         * JapanID Token
         */
        JAPAN_ID(GrantType.PASSWORD);

        /**
         * Required grant type for this token
         */
        private final GrantType grantType;

        /**
         * Constructor
         */
        TokenType(GrantType grantType)
        {
            // requestToken reads this as the grant type. JAPAN_ID uses the password grant, so the
            // username and password are sent as given.
            this.grantType = grantType;
        }
    }

    /**
     * Non-null reference to RAE SDK
     */
    private final EngineClient engineClient;

    /**
     * Non-null reference to Japan Member SDK
     */
    private final MemberInformationClient japanMemberInfoClient;

    /**
     * Non-null domain target
     */
    private final String domain;

    /**
     * Non-null scope(s)
     */
    private final Set<String> scopes;

    /**
     * Optional real MALL ID
     */
    @Nullable
    private String mallId;

    /**
     * Optional login route
     */
    @Nullable
    private String loginRoute;

    /**
     * Optional service ID
     */
    @Nullable
    private String serviceId;

    /**
     * Non-null Token Type
     */
    private final TokenType tokenType;

    /**
     * Marketplace terms agreement flag
     */
    private final boolean agreeMarketplaceTerms;

    /**
     * If we consider refresh tokens at all
     */
    private final boolean useRefresh;

    /**
     * If we consider caching tokens at all
     */
    private final boolean cacheToken;

    /**
     * If we want to preemptively consider a token expired before its actual expiration (milliseconds)
     */
    private final long cacheExpireOffsetMs;

    /**
     * Pre-computed provider identifier
     */
    private final String providerId;

    /**
     * Constructor
     *
     * @param builder Non-null builder containing parameters to create an AuthEngine provider
     */
    private AuthProviderRAE(final Builder builder)
    {
        // Only the engine client receives the client id and secret. The member-information client
        // gets just the domain; getNameInfo sets its access token on each call.
        this.engineClient = EngineClient.builder()
                .clientId(builder.clientId)
                .clientSecret(builder.clientSecret)
                .domain(builder.domain)
                .build();

        this.japanMemberInfoClient = MemberInformationClient.builder()
                .domain(builder.domain)
                .build();

        this.domain = builder.domain;
        // Copies the builder's set, so later changes to that set after build() do not alter this
        // provider's scopes.
        this.scopes = new HashSet<>(builder.scopes);
        this.mallId = builder.mallId;
        this.loginRoute = builder.loginRoute;
        this.serviceId = builder.serviceId;
        this.tokenType = builder.tokenType;
        this.agreeMarketplaceTerms = builder.agreeMarketplaceTerms;
        this.useRefresh = builder.useRefresh;
        this.cacheToken = builder.cacheToken;
        this.cacheExpireOffsetMs = builder.cacheExpireOffsetMs;

        // Built once from the builder, so providers with equal domain, client id, mall id, service
        // id and scopes return the same qualifier. The secret, token type and caching flags are
        // left out of it. A null mallId appears as "mallid=null", and scope order follows the
        // set's iteration order.
        this.providerId = "domain="     + builder.domain +
                ";clientid="            + builder.clientId +
                ";mallid="              + builder.mallId +
                ";serviceid="           + builder.serviceId +
                ";scopes="              + AuthUtils.scopes2String(builder.scopes);
    }

    // region [ AuthProvider<TokenResult> ] ------------------------------------------------------------------------

    /**
     * @see AuthProvider#requestToken(RequestQueue, String, String)
     */
    @Override
    public AuthResponse<TokenResult> requestToken(final RequestQueue requestQueue,
            @Nullable final String username, @Nullable final String password) throws VolleyError
    {
        // Blocks the calling thread for up to 10 seconds. Each checked failure is converted by
        // processAndRethrow, which always throws, so the trailing return null only exists to
        // satisfy the compiler.
        try {
            SolvedChallenge solvedChallenge;

            // Attaching a challenge is best effort. A missing LoginManager, challenge service,
            // challenge or guess causes a NullPointerException, and a failed fetch causes an
            // IOException. Either one is logged, and the request is then sent with a null
            // solvedChallenge instead of failing.
            try {
                // Try to attach a solved challenge to the token request
                final ChallengeService challengeService =
                        Objects.requireNonNull(LoginManager.getInstance()).getChallengeService();
                final Challenge challenge =
                        Objects.requireNonNull(Objects.requireNonNull(challengeService).challenge());

                solvedChallenge = SolvedChallenge.builder()
                        .pageId(challenge.pageId())
                        .sealedEnvelope(challenge.sealedEnvelope())
                        .guess(Objects.requireNonNull(challenge.guess()))
                        .build();
            }
            catch (final IOException | NullPointerException e) {
                logger.error("Could not retrieve challenge", e);
                solvedChallenge = null;
            }

            // The privacy policy version is a fixed string. The mall id, login route and service
            // id are sent as configured and may be null.
            final TokenParam tokenParam = TokenParam.builder()
                    .grantType(this.tokenType.grantType)
                    .username(username)
                    .password(password)
                    .scopes(this.scopes)
                    .mallId(this.mallId)
                    .loginRoute(this.loginRoute)
                    .serviceId(this.serviceId)
                    .privacyPolicyVersion("20170213")
                    .solvedChallenge(solvedChallenge).build();

            // The same future serves as both success and error listener. get() therefore returns
            // the TokenResult, or throws an ExecutionException whose cause is the request's error.
            final RequestFuture<TokenResult> requestFuture = RequestFuture.newFuture();

            // Ignore auth failure for this request as there could be no token
            this.engineClient.token(tokenParam, requestFuture, requestFuture)
                    .setTag("user__ignoreAuthRequest")
                    .queue(requestQueue);

            // Block and retrieve result
            return toAuthResponse(requestFuture.get(10, TimeUnit.SECONDS));
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            processAndRethrow(e);
        }

        return null;
    }

    /**
     * @see AuthProvider#requestTrackingIdentifierWithToken(RequestQueue, String)
     */
    @Override
    @Nullable
    @WorkerThread
    public String requestTrackingIdentifierWithToken(final RequestQueue requestQueue,
            final String token)
    {
        // Null or empty arguments throw IllegalArgumentException here, even though the parameters
        // are annotated @Nullable.
        if (requestQueue == null) {
            throw new IllegalArgumentException("RequestQueue is null");
        }

        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("Token is empty");
        }

        // A new client is built on each call, bound to the caller's token and this provider's
        // domain.
        final IdInformationClient client = IdInformationClient.builder()
                .accessToken(token)
                .domain(this.domain)
                .build();

        final RequestFuture<GetEncryptedEasyIdResult> requestFuture = RequestFuture.newFuture();

        // This request is added straight to the queue, without the "user__ignoreAuthRequest" tag
        // that the token requests carry.
        requestQueue.add(client.getEncryptedEasyId(requestFuture, requestFuture));

        try {
            // Any interruption, timeout or request failure is logged and ends in a null return, so
            // callers see null rather than an exception.
            final GetEncryptedEasyIdResult result = requestFuture.get(10L, TimeUnit.SECONDS);

            return result.getEasyId();
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            logger.error("Could not retrieve tracking identifier", e);
        }

        return null;
    }

    /**
     * @see AuthProvider#toModel(String)
     */
    @Override
    public TokenResult toModel(final String metadata)
    {
        // This is expecting the generated token result auto-parcel gson adapter
        return new GsonBuilder().registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create().fromJson(metadata, TokenResult.class);
    }

    /**
     * @see AuthProvider#fromModel(Object)
     */
    @Override
    public String fromModel(final TokenResult token)
    {
        // This is expecting the generated token result auto-parcel gson adapter
        return new GsonBuilder().registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create().toJson(token);
    }

    /**
     * @see AuthProvider#getTokenQualifier()
     */
    @Override
    public String getTokenQualifier()
    {
        // Returns the string precomputed in the constructor; it does not change after
        // construction.
        return this.providerId;
    }

    /**
     * @see AuthProvider#refreshToken(RequestQueue, Object)
     */
    @SuppressWarnings("SameParameterValue")
    @Override
    public AuthResponse<TokenResult> refreshToken(final RequestQueue requestQueue,
            final TokenResult token) throws VolleyError,
            UnsupportedOperationException
    {
        // With useRefresh false, this behaves like the base class and throws
        // UnsupportedOperationException before any request is sent.
        if (!this.useRefresh) {
            throw new UnsupportedOperationException(AuthProviderRAE.this.getClass() + ".refreshToken() " +
                    "not supported");
        }

        try {
            // Only the refresh token and scopes are sent; no mall id, login route, service id or
            // challenge. A null token throws NullPointerException here, and that exception is not
            // caught below.
            final TokenParam tokenParam = TokenParam.builder()
                    .grantType(GrantType.REFRESH_TOKEN)
                    .refreshToken(token.getRefreshToken())
                    .scopes(this.scopes)
                    .build();

            final RequestFuture<TokenResult> requestFuture = RequestFuture.newFuture();

            // Ignore auth failure for this request as there could be no token
            this.engineClient.token(tokenParam, requestFuture, requestFuture)
                    .setTag("user__ignoreAuthRequest")
                    .queue(requestQueue);

            // Block and retrieve result
            return toAuthResponse(requestFuture.get(10, TimeUnit.SECONDS));
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            processAndRethrow(e);
        }

        return null;
    }

    /**
     * @see AuthProvider#cancelToken(RequestQueue, String, Object)
     */
    @Override
    public void cancelToken(RequestQueue requestQueue, String token, TokenResult tokenResult)
            throws VolleyError
    {
        try {
            // With a Void future, get() is used only to wait until the request completes or to
            // surface its failure.
            final RequestFuture<Void> requestFuture = RequestFuture.newFuture();

            // Ignore auth failure for this request as there could be no token, then place request
            this.engineClient
                    .tokenCancel(token, requestFuture, requestFuture)
                    .setTag("user__ignoreAuthRequest")
                    .queue(requestQueue);

            // Wait for result or throw back exception
            requestFuture.get(10, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // Always throws through processAndRethrow, so a failed cancel never returns normally.
            processAndRethrow(e);
        }
    }

    /**
     * Overridden processAndRethrow
     *
     * @param e Server/Application exception or error
     * @throws VolleyError Server or application error
     * @see AuthProvider#processAndRethrow(Exception)
     */
    @Override
    public void processAndRethrow(Exception e) throws VolleyError
    {
        // Unwraps the future's ExecutionException so the engine's own exception can be matched
        // below. If the cause is not an Exception, e stays the ExecutionException and goes to the
        // base handling.
        if(e instanceof ExecutionException)
        {
            Throwable cause = e.getCause();
            if(cause instanceof Exception)
            {
                e = (Exception) cause;
            }
        }
        if(e instanceof EngineException) {
            final EngineException ee = (EngineException) e;

            // Three cases become AuthFailureError: "invalid_request" with exactly "required
            // parameter is wrong", "invalid_grant" with any message, and "invalid_client" with
            // exactly "client has no permission to publish token". For example, "invalid_request"
            // with any other message is rethrown unchanged.
            if ("invalid_request".equals(ee.getErrorCode()) && "required parameter is wrong".equals(ee.getMessage())) {
                throw new AuthFailureError(ee.getMessage(), e);
            } else if ("invalid_grant".equals(ee.getErrorCode())) {
                throw new AuthFailureError(ee.getMessage(), e);
            } else if ("invalid_client".equals(ee.getErrorCode()) && "client has no permission to publish token".equals(ee.getMessage())) {
                throw new AuthFailureError(ee.getMessage(), e);
            } else {
                // Just re-throw as is
                throw ee;
            }
        }

        // Non-engine errors go to the base handling, with the cause already unwrapped. A
        // VolleyError cause is rethrown as is, a TimeoutException becomes TimeoutError, and
        // anything else is wrapped in a new VolleyError.
        super.processAndRethrow(e);
    }

    // endregion ---------------------------------------------------------------------------------------------------

    /**
     * Pull name information from our currently attached profile
     *
     * @param requestQueue Active request queue
     * @return Nullable name information
     */
    public NameInfo getNameInfo(final RequestQueue requestQueue, final String accessToken)
    {
        try {
            if (this.japanMemberInfoClient != null) {
                logger.debug("Getting JID name info");

                final RequestFuture<GetNameResult> future =
                        RequestFuture.newFuture();

                // The token is stored on the shared member-information client, so it stays set
                // after this call.
                this.japanMemberInfoClient.setAccessToken(accessToken);

                // Ignore auth failure for this request and queue it
                this.japanMemberInfoClient.getName(future, future)
                        .setTag("user__ignoreAuthRequest")
                        .queue(requestQueue);

                // Wait synchronously with a timeout
                final GetNameResult result = future.get(60, TimeUnit.SECONDS);

                // Waits up to 60 seconds, longer than the 10 seconds used by the token calls.
                return new NameInfo(result.getFirstName(), result.getLastName());
            }
        } catch(final InterruptedException | TimeoutException | ExecutionException e) {
            // For an ExecutionException the cause is the request's error. A
            // MemberInformationException with code "system_error" is logged at info level as no
            // profile; every other failure is logged as an error. All failure paths return null.
            final Throwable cause = e.getCause();

            if(cause instanceof MemberInformationException &&
                    ((MemberInformationException) cause).getErrorCode().equals("system_error")) {
                logger.info("No profile available");
            } else {
                logger.error("Could not retrieve name info", e);
            }
        }

        return null;
    }

    /**
     * Convert token result to auth response model
     *
     * @param result Non-null token model
     * @return Auth response model
     */
    public AuthResponse<TokenResult> toAuthResponse(final TokenResult result)
    {
        // The expiry is an absolute time in milliseconds.
        final long currentTimestampMs       = System.currentTimeMillis();
        final long expiresInMs              = TimeUnit.SECONDS.toMillis(result.getExpiresIn());
        // With cacheToken false the expiry is 0. Otherwise the offset is subtracted: expiresIn
        // 3600 s with the default 60000 ms offset gives now + 3600000 − 60000 = now + 3540000 ms.
        // If expiresIn is shorter than the offset, the expiry is already in the past.
        final long expiryTimestampMs        = !this.cacheToken ? 0 : (currentTimestampMs + expiresInMs) - this.cacheExpireOffsetMs;

        return new AuthResponse<>(result.getAccessToken(), expiryTimestampMs, result);
    }

    /**
     * Create builder for JapanID access provider
     * @return Non-null JapanID provider builder
     */
    public static Builder createJapanIdProvider()
    {
        // Presets the token type, so callers only need to add the client, scopes and optional
        // fields before build().
        return new Builder().tokenType(AuthProviderRAE.TokenType.JAPAN_ID);
    }

    /**
     * Builder implementation for AuthEngine Provider
     */
    @Accessors(fluent = true)
    public static class Builder
    {
        /**
         * Builder defaults: no marketplace terms, a 60 second expiry offset, caching on, refresh
         * on, and the 24x7 production domain.
         */
        @Getter
        @Setter
        private boolean agreeMarketplaceTerms = false;

        /**
         * This Lombok setter takes milliseconds; cacheExpiryOffset below takes seconds instead.
         */
        @Getter
        @Setter
        private long cacheExpireOffsetMs = TimeUnit.SECONDS.toMillis(60);

        @Getter
        @Setter
        private boolean cacheToken = true;

        @Getter
        @Setter
        private String clientId;

        @Getter
        @Setter
        private String clientSecret;

        @Getter
        @Setter
        private String domain = DOMAIN_PROD_24x7;

        @Nullable
        @Getter
        @Setter
        private String loginRoute;

        @Nullable
        @Getter
        @Setter
        private String mallId;

        /**
         * Has no generated setter. The two scopes overloads below set it, and build() rejects a
         * null value.
         */
        @Getter
        private Set<String> scopes;

        @Nullable
        @Getter
        @Setter
        private String serviceId;

        /**
         * Starts as null, so build() fails unless a type is set, for example through
         * createJapanIdProvider.
         */
        @Getter
        @Setter
        private AuthProviderRAE.TokenType tokenType = null;

        @Getter
        @Setter
        private boolean useRefresh = true;

        public Builder scopes(final String scopes)
        {
            // Parses a comma-separated string into a set of trimmed, non-empty scopes. For
            // example, " a, b,,a" becomes {a, b}.
            return scopes(AuthUtils.string2Scopes(scopes));
        }

        public Builder scopes(final Set<String> scopes)
        {
            // Stores the caller's set as is; the provider makes its own copy when it is built.
            this.scopes = scopes;
            return this;
        }

        /**
         * Converts whole seconds to milliseconds, so 30 becomes 30000.
         */
        public Builder cacheExpiryOffset(final int secs)
        {
            this.cacheExpireOffsetMs = TimeUnit.SECONDS.toMillis(secs);
            return this;
        }

        /**
         * Sets both credentials together; build() requires both to be non-empty.
         */
        public Builder client(final String clientId, final String clientSecret)
        {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            return this;
        }

        public AuthProviderRAE build()
        {
            // Checks run in this order, and only the first missing value is reported. An empty
            // scope set passes, and the mall id, login route and service id may stay null.
            if (TextUtils.isEmpty(this.domain)) {
                throw new IllegalArgumentException("Domain not set");
            } else if (TextUtils.isEmpty(this.clientId)) {
                throw new IllegalArgumentException("Client-Id not set");
            } else if (TextUtils.isEmpty(this.clientSecret)) {
                throw new IllegalArgumentException("Client-Secret not set");
            } else if (this.tokenType == null) {
                throw new IllegalArgumentException("Tokentype not set");
            } else if (this.scopes == null) {
                throw new IllegalArgumentException("Scope not set");
            }

            return new AuthProviderRAE(this);
        }
    }
}
