package jp.co.valvilio.android.account.auth.clientcredential;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import jp.co.valvilio.api.rae.engine.EngineClient;
import jp.co.valvilio.api.rae.engine.model.GrantType;
import jp.co.valvilio.api.rae.engine.model.TokenParam;
import jp.co.valvilio.api.rae.engine.model.TokenResult;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

/**
 * Fetches the app's client credential token from the RAE domain of the IchibaClient, on the auth
 * queue, and keeps it in ClientCredentialSharedPreferences until it runs out.
 */
public class ClientCredentialServiceImpl implements ClientCredentialService {

    // The same client as the JID provider of AuthModule.
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    // The scopes of the requests sent with the client credential: recommendations, the notifier
    // and the push registration.
    private static final String[] SCOPES = {
            "recommend_api", "itemRcm", "notifier", "pnp_android_register", "pnp_android_unregister",
            "pnp_android_denytype_check", "pnp_android_denytype_update"};

    private static final long TIMEOUT_SECONDS = 30;

    public final IchibaClient ichibaClient;
    public final RequestQueue requestQueue;
    public final ClientCredentialSharedPreferences preferences;

    @Inject
    public ClientCredentialServiceImpl(IchibaClient ichibaClient,
                                       @Named("authQueue") RequestQueue requestQueue,
                                       ClientCredentialSharedPreferences preferences) {
        this.ichibaClient = ichibaClient;
        this.requestQueue = requestQueue;
        this.preferences = preferences;
    }

    /**
     * Blocks while a new token is fetched: call it off the main thread.
     */
    @Override
    public synchronized String getClientCredential() throws Exception {
        final long now = System.currentTimeMillis();
        final String held = preferences.getToken(now);
        if (held != null) {
            return held;
        }
        final EngineClient engineClient = EngineClient.builder()
                .domain(ichibaClient.getRaeDomain())
                .clientId(CLIENT_ID)
                .clientSecret(CLIENT_SECRET)
                .build();
        final TokenParam param = TokenParam.builder()
                .grantType(GrantType.CLIENT_CREDENTIALS)
                .scopes(new HashSet<>(Arrays.asList(SCOPES)))
                .build();
        final RequestFuture<TokenResult> future = RequestFuture.newFuture();
        requestQueue.add(engineClient.token(param, future, future));
        final TokenResult result = future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        preferences.saveToken(result.getAccessToken(), now + 1000L * result.getExpiresIn());
        return result.getAccessToken();
    }

    @Override
    public synchronized void clear() {
        preferences.clear();
    }
}
