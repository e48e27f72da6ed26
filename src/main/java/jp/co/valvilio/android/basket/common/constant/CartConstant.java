package jp.co.valvilio.android.basket.common.constant;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The credentials of the basket API's calls: the member's token while logged in, else the app's
 * API key (a guest's cart).
 */
public final class CartConstant {

    /** The app's key of the basket API, for the calls of a guest. */
    private static final String API_KEY = "ichiba_android_basket";

    private CartConstant() {
    }

    /** The app's key of the basket API. */
    public static String getApiKey() {
        return API_KEY;
    }

    /** The token of the member's last login, or the app's key when no member is logged in. */
    public static String getAccessToken() {
        String token = null;
        try {
            LoginService loginService = Services.getGraph() != null ? Services.getLoginService() : null;
            token = loginService != null ? loginService.getToken() : null;
        } catch (RuntimeException ignore) {
            // no login service in the graph: a guest's cart
        }
        return token != null ? token : API_KEY;
    }
}
