package jp.co.valvilio.api.rae.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;

import jp.co.valvilio.api.rae.engine.model.GrantType;
import jp.co.valvilio.api.rae.engine.model.TokenParam;
import jp.co.valvilio.api.rae.engine.model.TokenResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The RAE token exchange that the user SDK's login provider runs: the refresh request it posts,
 * the token it reads back and stores as JSON, and an engine error body.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRequestTest {

    private final EngineClient client = EngineClient.builder()
            .domain("http://localhost:8080")
            .clientId("app-id")
            .clientSecret("app-secret")
            .build();

    @Test
    public void refreshGrantPostsTheRefreshTokenAndReadsTheIssuedToken() throws Exception {
        TokenParam param = TokenParam.builder()
                .grantType(GrantType.REFRESH_TOKEN)
                .refreshToken("refresh-1")
                .scopes(Collections.singleton("memberinfo_read"))
                .build();
        TokenRequest request = (TokenRequest) client.token(param, null, null);

        assertEquals("http://localhost:8080/engine/token", request.getUrl());
        String body = new String(request.getBody(), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("grant_type=refresh_token&"));
        assertTrue(body, body.contains("refresh_token=refresh-1&"));
        assertTrue(body, body.contains("client_id=app-id&"));
        assertFalse(body, body.contains("username="));

        TokenResult token = request.parseResponse("{\"access_token\":\"access-2\","
                + "\"refresh_token\":\"refresh-2\",\"token_type\":\"BEARER\",\"expires_in\":3600,"
                + "\"scope\":\"memberinfo_read,90days\"}");
        assertEquals("access-2", token.getAccessToken());
        assertEquals(3600, token.getExpiresIn());
        assertEquals(new HashSet<>(java.util.Arrays.asList("memberinfo_read", "90days")), token.getScopes());
        assertFalse(token.isFirstTime());

        // The provider keeps the token as JSON through the AutoParcelGson factory and reads it back.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory()).create();
        assertEquals(token, gson.fromJson(gson.toJson(token), TokenResult.class));
    }

    @Test
    public void passwordGrantWithoutPasswordIsRefusedBeforeSending() {
        TokenParam param = TokenParam.builder()
                .grantType(GrantType.PASSWORD)
                .username("user")
                .scopes(Collections.singleton("memberinfo_read"))
                .build();
        try {
            client.token(param, null, null);
            fail("a password grant without a password was built");
        } catch (IllegalArgumentException expected) {
            // Username/Password must be set
        }
    }

    @Test
    public void engineErrorBodyBecomesEngineException() throws Exception {
        TokenRequest request = (TokenRequest) client.token(TokenParam.builder()
                .grantType(GrantType.CLIENT_CREDENTIALS)
                .scopes(Collections.singleton("90days"))
                .build(), null, null);
        try {
            request.parseResponse("{\"error\":\"invalid_grant\",\"error_description\":\"expired\"}");
            fail("an error body was read as a token");
        } catch (EngineException e) {
            assertEquals("invalid_grant", e.getErrorCode());
        }
    }
}
