/*
 * Obtains, refreshes and cancels tokens against a configured domain, and also looks up member
 * names and an encrypted tracking id with a token. Builder collects and validates credentials,
 * scopes, token type and cache settings. The private constructor then creates the engine and
 * member-information clients that later calls share. Each network call queues a Volley request and
 * blocks the calling thread on a RequestFuture until a timeout. Failures are unwrapped and mapped
 * by processAndRethrow. toAuthResponse turns each TokenResult into an AuthResponse carrying a
 * cache expiry.
 */
package jp.co.valvilio.ichiba.lib.usersdk.v521;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.Gson;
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
import jp.co.valvilio.ichiba.framework.api.scope.RequiredScope;
import jp.co.valvilio.lib.logger.Logger;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.auth.AuthProvider;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;
import jp.co.valvilio.sdtd.user.challenges.Challenge;
import jp.co.valvilio.sdtd.user.challenges.ChallengeService;
import jp.co.valvilio.sdtd.user.member.NameInfo;

/**
 * {@link AuthProvider} implementation for RAE
 */
@Deprecated
@RequiredScope(scope = {"Promotion@Refresh", "tokencheck"})
public class AuthProviderRAE extends AuthProvider<TokenResult> {

    public static final String DOMAIN_PROD_REGULAR = "https://app.market.example";

    // Default domain the Builder uses when domain() is never called.
    public static final String DOMAIN_PROD_24x7 = "https://24x7.app.market.example";

    public static final String DOMAIN_STG_REGULAR = "https://stg.app.market.example";

    public static final String DOMAIN_STG_24x7 = "https://stg.24x7.app.market.example";

    // Maps each token type to the grant type that requestToken sends; JAPAN_ID is the only
    // constant and uses the password grant.
    public enum TokenType {
        JAPAN_ID(GrantType.PASSWORD);

        private final GrantType grantType;

        TokenType(GrantType grantType) {
            this.grantType = grantType;
        }

        /**
         * A null tokenType throws NullPointerException here, which build() prevents by rejecting a
         * null type.
         */
        public static GrantType getGrantType(TokenType tokenType) {
            return tokenType.grantType;
        }
    }

    // Built once with the client id, secret and domain; requestToken, refreshToken and cancelToken
    // all send through it.
    private final EngineClient engineClient;

    // One instance shared across calls; getNameInfo overwrites its access token before each
    // request.
    private final MemberInformationClient japanMemberInfoClient;

    private final String domain;

    // Sent with every token and refresh request and folded into providerId.
    private final Set<String> scopes;

    @Nullable
    private String mallId;

    @Nullable
    private String loginRoute;

    @Nullable
    private String serviceId;

    private final TokenType tokenType;

    private final boolean agreeMarketplaceTerms;

    private final boolean useRefresh;

    private final boolean cacheToken;

    // Milliseconds subtracted from the server's expiry so that a cached token counts as expired
    // earlier; see toAuthResponse.
    private final long cacheExpireOffsetMs;

    private final String providerId;

    private final AuthLogger authLogger;

    private final Logger logger = Logger.INSTANCE;

    // Called only from Builder.build(), which has already rejected a missing domain, client id,
    // secret, token type or scopes.
    private AuthProviderRAE(Builder builder) {
        engineClient = EngineClient.builder()
                .clientId(builder.clientId)
                .clientSecret(builder.clientSecret)
                .domain(builder.domain)
                .build();

        japanMemberInfoClient = MemberInformationClient.builder()
                .domain(builder.domain)
                .build();

        domain = builder.domain;

        // Copies the set so that later changes to the set passed to the Builder do not alter this
        // provider's scopes.
        this.scopes = new HashSet<>(builder.scopes);
        mallId = builder.mallId;

        loginRoute = builder.loginRoute;
        serviceId = builder.serviceId;

        tokenType = builder.tokenType;

        agreeMarketplaceTerms = builder.agreeMarketplaceTerms;

        useRefresh = builder.useRefresh;

        cacheToken = builder.cacheToken;
        cacheExpireOffsetMs = builder.cacheExpireOffsetMs;

        // Example: domain D, client id C, no mall or service id and scopes {a} give
        // domain=D;clientid=C;mallid=null;serviceid=null;scopes=a. The client secret is not part
        // of it, and scope order follows the set's iteration order.
        providerId = "domain=" + builder.domain +
                ";clientid=" + builder.clientId +
                ";mallid=" + builder.mallId +
                ";serviceid=" + builder.serviceId +
                ";scopes=" + AuthUtils.scopes2String(builder.scopes);

        authLogger = builder.authLogger;
    }

    // Asks the engine to cancel the token for deviceId and waits up to 10 seconds. The empty
    // result is ignored, and any wait failure goes through processAndRethrow.
    @Override
    public void cancelToken(RequestQueue requestQueue, String deviceId, TokenResult tokenData) throws VolleyError {
        try {
            RequestFuture<Void> future = RequestFuture.newFuture();
            engineClient.tokenCancel(deviceId, future, future)
                    .setTag("user__ignoreAuthRequest")
                    .queue(requestQueue);
            future.get(10, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException timeoutException) {
            processAndRethrow(timeoutException);
        }
    }

    // Serializes with the same Gson setup that toModel uses to parse, so the two must change
    // together for stored tokens to round-trip.
    @Override
    public String fromModel(TokenResult model) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory()).create();
        return gson.toJson(model);
    }

    // Exchanges the stored refresh token for a new token with the same scopes, waiting up to 10
    // seconds. Throws UnsupportedOperationException when the Builder turned refresh off.
    @Override
    public AuthResponse<TokenResult> refreshToken(RequestQueue requestQueue, TokenResult refreshToken) throws VolleyError, UnsupportedOperationException {
        if (!useRefresh) {
            throw new UnsupportedOperationException(getClass() + ".refreshToken() not supported");
        }

        try {
            TokenParam tokenParam = TokenParam.builder()
                    .grantType(GrantType.REFRESH_TOKEN)
                    .refreshToken(refreshToken.getRefreshToken())
                    .scopes(scopes)
                    .build();

            RequestFuture<TokenResult> future = RequestFuture.newFuture();
            engineClient.token(tokenParam, future, future)
                    .setTag("user__ignoreAuthRequest")
                    .queue(requestQueue);

            TokenResult tokenResult = future.get(10, TimeUnit.SECONDS);
            return toAuthResponse(tokenResult);
        } catch (InterruptedException | ExecutionException | TimeoutException timeoutException) {
            processAndRethrow(timeoutException);
        }

        // Reached only if processAndRethrow returns without throwing.
        return null;
    }

    @Override
    public TokenResult toModel(String s) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory()).create();
        return gson.fromJson(s, TokenResult.class);
    }

    // Builder preset with the JAPAN_ID token type; client credentials and scopes must still be set
    // before build().
    public static Builder createJapanIdProvider() {
        return new Builder().tokenType(TokenType.JAPAN_ID);
    }

    // Fetches the member's first and last name using deviceId as the access token, blocking up to
    // 60 seconds. Returns null on failure or timeout; errors are logged, never thrown.
    public NameInfo getNameInfo(RequestQueue queue, String deviceId) {
        NameInfo nameInfo = null;
        try {
            if (japanMemberInfoClient != null) {
                logger.d("Getting JID name info");
                RequestFuture<GetNameResult> future = RequestFuture.newFuture();
                japanMemberInfoClient.setAccessToken(deviceId);
                japanMemberInfoClient.getName(future, future)
                        .setTag("user__ignoreAuthRequest")
                        .queue(queue);

                GetNameResult nameResult = future.get(60, TimeUnit.SECONDS);
                nameInfo = new NameInfo(nameResult.getFirstName(), nameResult.getLastName());
            }
        } catch (InterruptedException | TimeoutException | ExecutionException e) {
            // A server error reported through the future arrives as the cause of the
            // ExecutionException. A system_error code is logged at info level as a missing
            // profile, and anything else is logged as an error.
            Throwable cause = e.getCause();
            if (cause instanceof MemberInformationException) {
                MemberInformationException memberInformationException = (MemberInformationException) cause;
                if (memberInformationException.getErrorCode().equals("system_error")) {
                    logger.i("No profile available");
                } else {
                    logger.e("Could not retrieve name info", e);
                }
            } else {
                logger.e("Could not retrieve name info", e);
            }
        }

        return nameInfo;
    }

    @Override
    public String getTokenQualifier() {
        return providerId;
    }

    // Unwraps an ExecutionException, turns three specific engine errors into AuthFailureError,
    // rethrows other engine errors unchanged and hands everything else to the superclass. Example:
    // error code invalid_grant with any message becomes AuthFailureError, while invalid_request
    // does so only with the exact message required parameter is wrong.
    @Override
    public void processAndRethrow(Exception e) throws VolleyError {
        if (e instanceof ExecutionException) {
            Throwable cause = e.getCause();
            // Only an Exception cause replaces e; an Error cause or a missing cause leaves the
            // ExecutionException itself.
            if (cause instanceof Exception) {
                e = (Exception) cause;
            }
        }

        if (e instanceof EngineException) {
            EngineException engineException = (EngineException) e;
            if ("invalid_request".equals(engineException.getErrorCode()) &&
                    "required parameter is wrong".equals(engineException.getMessage())) {
                throw new AuthFailureError(engineException.getMessage(), e);
            } else if ("invalid_grant".equals(engineException.getErrorCode())) {
                throw new AuthFailureError(engineException.getMessage(), e);
            } else if ("invalid_client".equals(engineException.getErrorCode()) &&
                    "client has no permission to publish token".equals(engineException.getMessage())) {
                throw new AuthFailureError(engineException.getMessage(), e);
            } else {
                throw engineException;
            }
        }

        super.processAndRethrow(e);
    }

    // Requests a token with the configured grant type, scopes and optional ids. It attaches a
    // solved challenge when one can be obtained, and waits up to 10 seconds for the result.
    @Override
    public AuthResponse<TokenResult> requestToken(RequestQueue requestQueue,
                                                  @Nullable String username,
                                                  @Nullable String password) throws VolleyError {
        try {
            SolvedChallenge solvedChallenge = null;
            // The challenge is optional. An IOException, or a null service, challenge or guess
            // (turned into NullPointerException by requireNonNull), is logged, and the request
            // goes on with solvedChallenge still null.
            try {
                ChallengeService challengeService = LoginManager.getInstance().getChallengeService();
                Objects.requireNonNull(challengeService);
                jp.co.valvilio.sdtd.user.challenges.Challenge baseChallenge = challengeService.challenge();
                Objects.requireNonNull(baseChallenge);
                Challenge challenge = (Challenge) baseChallenge;
                String guess = challenge.guess();
                Objects.requireNonNull(guess);
                solvedChallenge = SolvedChallenge.builder()
                        .pageId(challenge.pageId())
                        .sealedEnvelope(challenge.sealedEnvelope())
                        .guess(guess)
                        .build();
            } catch (IOException | NullPointerException e) {
                logger.e("Could not retrieve challenge", e);
            }

            TokenParam tokenParam = TokenParam.builder()
                    .grantType(TokenType.getGrantType(tokenType))
                    .username(username)
                    .password(password)
                    .scopes(scopes)
                    .mallId(mallId)
                    .loginRoute(loginRoute)
                    .serviceId(serviceId)
                    .privacyPolicyVersion("20170213")
                    .solvedChallenge(solvedChallenge)
                    .build();

            RequestFuture<TokenResult> future = RequestFuture.newFuture();
            engineClient.token(tokenParam, future, future)
                    .setTag("user__ignoreAuthRequest")
                    .queue(requestQueue);

            TokenResult tokenResult = future.get(10, TimeUnit.SECONDS);
            return toAuthResponse(tokenResult);
        } catch (Exception e) {
            try {
                if (authLogger != null) {
                    authLogger.logError(new Param(username == null ? "N/A" : username, password != null ? password.length() : -1, scopes, e));
                }
                // Unchecked exceptions propagate as they are; the request failures go through processAndRethrow
                throw e;
            } catch (InterruptedException | ExecutionException | TimeoutException requestException) {
                processAndRethrow(requestException);
                return null;
            }
        }
    }

    // Fetches the encrypted id for the token passed as deviceId from the configured domain,
    // waiting up to 10 seconds. A null queue or an empty token throws IllegalArgumentException;
    // request failures are logged and give null.
    @Override
    @Nullable
    @WorkerThread
    public String requestTrackingIdentifierWithToken(RequestQueue queue, String deviceId) {
        if (queue == null) {
            throw new IllegalArgumentException("RequestQueue is null");
        }

        if (TextUtils.isEmpty(deviceId)) {
            throw new IllegalArgumentException("Token is empty");
        }

        RequestFuture<GetEncryptedEasyIdResult> future = RequestFuture.newFuture();

        // A new IdInformationClient is built on each call, and unlike the other requests here this
        // one is added to the queue without a tag.
        queue.add(IdInformationClient.builder()
                .accessToken(deviceId)
                .domain(domain)
                .build()
                .getEncryptedEasyId(future, future));

        try {
            GetEncryptedEasyIdResult getEncryptedEasyIdResult = future.get(10, TimeUnit.SECONDS);
            return getEncryptedEasyIdResult.getEasyId();
        } catch (InterruptedException | ExecutionException | TimeoutException timeoutException) {
            logger.e("Could not retrieve tracking identifier", timeoutException);
        }

        return null;
    }

    // Builds the response from the access token and an absolute expiry time. Example: expiresIn
    // 3600 seconds with the default 60,000 ms offset gives now + 3,600,000 − 60,000, that is now +
    // 3,540,000 ms. With caching off the expiry is 0.
    public AuthResponse<TokenResult> toAuthResponse(TokenResult tokenResult) {
        long currentTime = System.currentTimeMillis();
        long expiryInMillis = TimeUnit.SECONDS.toMillis(tokenResult.getExpiresIn());
        long expiryInMillisRelativeToCurrentTime = 0;
        if (cacheToken) {
            expiryInMillisRelativeToCurrentTime = currentTime + expiryInMillis - cacheExpireOffsetMs;
        }

        return new AuthResponse<>(tokenResult.getAccessToken(), expiryInMillisRelativeToCurrentTime, tokenResult);
    }

    // Collects settings for AuthProviderRAE; client credentials, token type and scopes have no
    // defaults and must be set before build().
    public static class Builder {

        private String clientId;

        private String clientSecret;

        private Set<String> scopes;

        @Nullable
        private String mallId;

        @Nullable
        private String loginRoute;

        @Nullable
        private String serviceId;

        private TokenType tokenType = null;

        private boolean agreeMarketplaceTerms;

        private String domain = DOMAIN_PROD_24x7;

        /**
         * Defaults: caching and refresh are on, and the expiry offset is 60 seconds.
         */
        private boolean cacheToken = true;

        private boolean useRefresh = true;

        private long cacheExpireOffsetMs = 60000L;

        private AuthLogger authLogger;
        public Builder client(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            return this;
        }

        /**
         * Parses a comma-separated list; AuthUtils.string2Scopes trims entries and drops blanks
         * and duplicates.
         */
        public Builder scopes(String scopes) {
            return scopes(AuthUtils.string2Scopes(scopes));
        }

        public Builder scopes(Set<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder tokenType(TokenType tokenType) {
            this.tokenType = tokenType;
            return this;
        }

        public Builder agreeMarketplaceTerms(boolean agreeMarketplaceTerms) {
            this.agreeMarketplaceTerms = agreeMarketplaceTerms;
            return this;
        }

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder cacheToken(boolean cacheToken) {
            this.cacheToken = cacheToken;
            return this;
        }

        /**
         * Takes seconds but stores milliseconds, so 30 becomes 30,000.
         */
        public Builder cacheExpiryOffset(int seconds) {
            cacheExpireOffsetMs = TimeUnit.SECONDS.toMillis(seconds);
            return this;
        }

        public Builder useRefresh(boolean useRefresh) {
            this.useRefresh = useRefresh;
            return this;
        }

        public Builder authLogger(AuthLogger logger) {
            this.authLogger = logger;
            return this;
        }
        /**
         * Checks the values in this order and throws IllegalArgumentException for the first one
         * missing. An empty scope set passes; only null fails.
         */
        public AuthProviderRAE build() {
            if (TextUtils.isEmpty(domain)) {
                throw new IllegalArgumentException("Domain not set");
            }

            if (TextUtils.isEmpty(clientId)) {
                throw new IllegalArgumentException("Client-Id not set");
            }

            if (TextUtils.isEmpty(clientSecret)) {
                throw new IllegalArgumentException("Client-Secret not set");
            }

            if (tokenType == null) {
                throw new IllegalArgumentException("Tokentype not set");
            }

            if (scopes == null) {
                throw new IllegalArgumentException("Scope not set");
            }

            return new AuthProviderRAE(this);
        }
    }
}
