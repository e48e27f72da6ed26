package jp.co.valvilio.android.account.auth;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import javax.inject.Inject;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.ichiba.api.common.Cookie;
import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.ichiba.api.volley.request.ClientCredentialRequest;
import jp.co.valvilio.ichiba.api.volley.request.CookieAuthRequest;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.cookie.CookieKey;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The network of the app's request queue: before a request that carries a token goes out through
 * the wrapped network, it gets its token. A cookie-auth request gets the login cookie, or the
 * cart-key cookie while nobody is logged in; a client-credential request the app's own token;
 * any other tokenable request the user's token, or the app's own while nobody is logged in.
 */
public class AuthNetwork implements Network {

    public final Network network;
    public final LoginService loginService;
    public final ClientCredentialService clientCredentialService;
    public final CookieHelper cookieHelper;

    @Inject
    public AuthNetwork(Network network, LoginService loginService,
                       ClientCredentialService clientCredentialService, CookieHelper cookieHelper) {
        this.network = network;
        this.loginService = loginService;
        this.clientCredentialService = clientCredentialService;
        this.cookieHelper = cookieHelper;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        if (request instanceof TokenableRequest) {
            ((TokenableRequest) request).setToken(tokenFor(request));
        }
        return network.performRequest(request);
    }

    private String tokenFor(Request<?> request) throws VolleyError {
        try {
            if (request instanceof CookieAuthRequest) {
                if (loginService.isLoggedIn()) {
                    return loginService.fetchResponse("cookie_rz").getToken();
                }
                final Cookie cookie = cookieHelper.findCookie(CookieKey.CART_KEY);
                if (cookie == null) {
                    throw new VolleyError("No cart-key found");
                }
                return CookieKey.CART_KEY.getCookieName() + "=" + cookie.value;
            }
            if (request instanceof ClientCredentialRequest || !loginService.isLoggedIn()) {
                return clientCredentialService.getClientCredential();
            }
            return loginService.fetchResponse("jid").getToken();
        } catch (VolleyError e) {
            throw e;
        } catch (Exception e) {
            throw new VolleyError(e);
        }
    }
}
