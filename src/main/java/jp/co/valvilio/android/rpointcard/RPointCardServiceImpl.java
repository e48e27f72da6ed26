/*
 * Opens the point card SDK screen for the logged-in user. openRPointCard fetches a jid token from
 * LoginService inside a Single, then passes it with the user id to RPCManager after configuring
 * the SDK's domain from the app environment preferences. Closing the barcode screen is forwarded
 * to the close callback, and failures from the token fetch or the SDK open go to the error
 * callback. Every dependency except context is field-injected after construction, so loginService
 * stays null until injection runs.
 */
package jp.co.valvilio.android.rpointcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.android.volley.RequestQueue;

import io.reactivex.Single;

import javax.inject.Inject;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCManager;
import jp.co.valvilio.sdtd.pointcard.sdk.utility.RPCListener;
import jp.co.valvilio.sdtd.user.LoginService;

public class RPointCardServiceImpl implements RPointCardService {

    @Inject
    public LoginService loginService;

    @Inject
    public Environment environment;

    @Inject
    public RequestQueue requestQueue;

    @Inject
    public IchibaClient ichibaClient;
    public final Context context;

    @Inject
    public RPointCardServiceImpl(Context context) {
        this.context = context;
    }

    /**
     * Starts the point card SDK before its first card opens: its point server is the RAE endpoint at
     * the app's API server setting.
     */
    private void initializePointCardSdk() {
        // Returns without configuring when the runtime class of INSTANCE is not exactly
        // RPCManager, for example a subclass.
        if (RPCManager.INSTANCE.getClass() != RPCManager.class) {
            return;
        }
        AppEnvironmentPreferences preferences = new AppEnvironmentPreferences(context);
        String rae = preferences.endpointOf(preferences.getAppEnvironment().getRaeEndpoint());
        // Appends engine/api/ and adds a slash only when the endpoint lacks one, so both "a/b" and
        // "a/b/" give "a/b/engine/api/".
        RPCManager.initialize(context)
                .domain(rae + (rae.endsWith("/") ? "" : "/") + "engine/api/")
                .otbConstants("YOUR_OTB_APP_ID", "YOUR_OTB_APP_KEY")
                .apply();
    }

    private String getJid() throws Exception {
        // Runs inside fromCallable, so an exception thrown here or by getToken becomes the
        // Single's error and reaches errorListener.
        return loginService.fetchResponse("jid").getToken();
    }

    private void openRPointCardSdk(Activity activity, RPCListener listener, @Nullable OpenRPointCardErrorListener errorListener, String jid) throws Exception {
        // Configuration is attempted on every open, before openPointCard, and inside the try so
        // that its exceptions also reach errorListener rather than the subscriber.
        try {
            initializePointCardSdk();
            RPCManager.INSTANCE.openPointCard(activity, loginService.getUserId(), jid, listener, false);
        }catch (Exception e){
            if (errorListener != null) {
                errorListener.onError(e);
            }
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which the lint suppression covers, so the
     * caller cannot cancel a pending open.
     */
    @SuppressLint("CheckResult")
    @Override
    public void openRPointCard(Activity activity, @Nullable OpenRPointCardListener openListener, @Nullable CloseRPointCardListener closeListener, @Nullable OpenRPointCardErrorListener errorListener) {

        // The boolean result of the closed screen is ignored, and only the fact of closing is
        // forwarded.
        RPCListener listener = new RPCListener() {
            @Override
            public void onBarcodeScreenClosed(boolean result) {
                if (closeListener != null) {
                    closeListener.onClosed();
                }
            }
        };

        // A failure in getJid, including a thrown exception, ends in errorListener. It is called
        // at most once per call; a null errorListener means failures are ignored.
        Single.fromCallable(() -> getJid())
                .compose(Transformers.defaultAndroidSingle())
                .subscribe(jid -> openRPointCardSdk(activity, listener, errorListener, jid), err -> {
                    if (errorListener != null) {
                        errorListener.onError(err);
                    }
                });

    }
}
