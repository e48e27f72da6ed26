package jp.co.valvilio.sdtd.user;

import android.content.Context;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import jp.co.valvilio.sdtd.user.account.AccountService;
import jp.co.valvilio.sdtd.user.tokencache.TokenCache;

/**
 * Builds the default parts of the login service.
 */
public final class LoginUtils {

    private LoginUtils() {
    }

    public static RequestQueue createRequestQueue(final Context context) {
        return Volley.newRequestQueue(context);
    }

    public static LoginService createDefaultLoginService(final Context context, final RequestQueue queue,
            final AccountService accountService, final TokenCache tokenCache) {
        return new LoginServiceImpl(context, queue, accountService, tokenCache,
                new LoginStateServicePrefs(context));
    }

    /**
     * @throws BlockingOperationOnMainThreadException on the main thread
     */
    public static void checkNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new BlockingOperationOnMainThreadException();
        }
    }
}
