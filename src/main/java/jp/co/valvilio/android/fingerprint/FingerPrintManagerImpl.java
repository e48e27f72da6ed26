/*
 * Checks whether the stored credentials still yield an access token, and answers the fingerprint
 * feature switches. checkAuthStatus reads the session token from the account service on an io
 * thread, trades it through the helper for an access token, and reports an integer code on the
 * main thread. The feature checks combine login state, device fingerprint support, a config flag
 * and the in-app preference. Preference reads and writes are handed to FingerPrintPreferences.
 */
package jp.co.valvilio.android.fingerprint;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.TimeoutError;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.api.common.kotlin.StringKt;
import jp.co.valvilio.ichiba.api.token.IchibaTokenResponse;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

public class FingerPrintManagerImpl implements FingerPrintManager {
    public ConfigManager configManager;

    public LoginService loginService;

    public LoginManager loginManager;

    public AccountService accountService;

    public FingerPrintPreferences preferences;

    public IchibaClient ichibaClient;

    public FingerPrintHelper fingerPrintHelper;

    //Constructor injection with Dagger 2
    //All the necessary dependencies will be available from dagger's graph to create and supply during construction.
    @Inject
    public FingerPrintManagerImpl(LoginService loginService,
                                  LoginManager loginManager,
                                  AccountService accountService,
                                  FingerPrintPreferences preferences,
                                  ConfigManager configManager,
                                  IchibaClient ichibaClient,
                                  FingerPrintHelper fingerPrintHelper) {

        this.loginService = loginService;
        this.loginManager = loginManager;
        this.accountService = accountService;
        this.preferences = preferences;
        this.configManager = configManager;
        this.ichibaClient = ichibaClient;
        this.fingerPrintHelper = fingerPrintHelper;

    }

    @Override
    public void checkAuthStatus(@NonNull Consumer<Integer> onCompleted) {
        try {
            // A logged-out user or an empty user id gets -1 at once on the caller's thread, unlike
            // the asynchronous results below.
            if (loginService.isLoggedIn() && !StringKt.isNullOrEmpty(loginService.getUserId())) {

                String userId = loginService.getUserId();

                //Get session token first then access token
                Single.fromCallable(() -> fetchSessionToken(userId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(sessionToken -> fetchTokenSingle(userId, sessionToken))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (onCompleted != null) {
                                if (response != null && response.getAccessToken() != null) {
                                    onCompleted.accept(1);
                                } else {
                                    onCompleted.accept(0);
                                }
                            }
                        }, error -> {
                            if (onCompleted != null) {
                                // The helper's blocking future wraps Volley errors in
                                // ExecutionException, so the cause is checked as well. A timeout
                                // that arrives directly or as the cause gives -2.
                                if (error instanceof TimeoutError
                                        || (error != null && error.getCause() instanceof TimeoutError)) {
                                    onCompleted.accept(-2);
                                } else if (error != null && error.getCause() instanceof AuthFailureError) {
                                    onCompleted.accept(-1);
                                } else {
                                    onCompleted.accept(0);
                                }
                            }
                        });
            } else {
                onCompleted.accept(-1);
            }
        } catch (Exception ignore) {
        }
    }

    private String fetchSessionToken(String userId) throws Exception {
        // The value stored as the account's password serves as the session token for the token
        // request.
        return accountService.getPassword(userId);
    }

    /**
     * Wraps the blocking request in a Single so that it runs when flatMap subscribes, on the io
     * thread chosen upstream, and not while the source is being built.
     */
    private SingleSource<IchibaTokenResponse> fetchTokenSingle(String userId, String sessionToken) throws Exception {
        return Single.fromCallable(
                () -> requestToken(userId, sessionToken));
    }

    private IchibaTokenResponse requestToken(String userId, String sessionToken) throws Exception {
        return fingerPrintHelper.requestToken(ichibaClient, userId, sessionToken);
    }

    @Override
    public boolean isFeatureEnabled() {
        // The config's fingerprint flag stands under isDebugLoggingEnabled (IchibaAppInfoConfig's fingerPrintEnabled).
        return loginManager.getFingerprintService().isFingerprintSupported()
                && configManager.getConfig().isDebugLoggingEnabled();
    }

    @Override
    public boolean isReadyToUse() {
        // Short-circuits, so when the user is logged out neither the preference nor the login
        // manager or config is consulted.
        return loginService.isLoggedIn() && isInAppEnabled() && isFeatureEnabled();
    }

    @Override
    public void setInAppEnabled(boolean flag) {
        preferences.setInAppEnabled(flag);
    }

    @Override
    public void markInfoShown() {
        preferences.markInfoShown();
    }

    @Override
    public boolean isInfoShown() {
        return preferences.isInfoShown();
    }

    @Override
    public boolean isInAppEnabled() {
        // Defaults to true when never set, so a logged-in user on a supported device counts as
        // ready until they turn the function off.
        return preferences.isInAppEnabled();
    }
}
