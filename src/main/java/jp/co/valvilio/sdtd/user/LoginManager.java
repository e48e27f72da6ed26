package jp.co.valvilio.sdtd.user;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.android.volley.RequestQueue;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.sdtd.user.account.AccountService;
import jp.co.valvilio.sdtd.user.auth.AuthProvider;
import jp.co.valvilio.sdtd.user.challenges.ChallengeService;
import jp.co.valvilio.sdtd.user.fingerprint.FingerprintService;
import jp.co.valvilio.sdtd.user.internal.Logger;
import jp.co.valvilio.sdtd.user.member.MemberInformationService;
import jp.co.valvilio.sdtd.user.tokencache.TokenCache;

import static android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
import static android.widget.Toast.LENGTH_LONG;
import static java.util.Locale.ENGLISH;

/**
 * Abstract entry point to the user module; one process-wide instance is created by
 * Configuration.apply() and read through getInstance().
 */
public abstract class LoginManager {


    /**
     * Builder for the manager. Services left null are replaced with defaults when LoginManagerImpl
     * is constructed.
     */
    public static class Configuration {
        @Nullable AccountService accountService = null;
        @Nullable LoginService loginService = null;
        @Nullable FingerprintService fingerprintService = null;
        @Nullable ChallengeService challengeService = null;
        @Nullable TokenCache tokenCache = null;
        @Nullable RequestQueue queue = null;
        Map<String, AuthProvider<?>> providers = new HashMap<>();
        boolean staging = false;
        final Context context;

        private Configuration(final Context context) {
            // Keeping the application context rather than the caller's stops the long-lived
            // singleton from holding on to an Activity.
            this.context = context.getApplicationContext();
        }

        private static LoginManager apply(final Configuration configuration) {
            // Only a LoginManagerImpl counts as initialized. Any other instance, or null, set
            // through setInstance can still be replaced by apply().
            if (INSTANCE instanceof LoginManagerImpl) {
                throw new IllegalStateException("LoginManager already initialized!");
            }
            INSTANCE = new LoginManagerImpl(configuration);
            return INSTANCE;
        }

        @CheckResult(suggest = "jp.co.valvilio.sdtd.user.LoginManager.Configuration#apply()")
        public Configuration accountService(@Nullable final AccountService service) {
            accountService = service;
            return this;
        }

        @CheckResult(suggest = "jp.co.valvilio.sdtd.user.LoginManager.Configuration#apply()")
        public Configuration addAuthProvider(final String name, final AuthProvider<?> provider) {
            // The providers map is a HashMap, so adding a second provider under the same name
            // replaces the first.
            providers.put(name, provider);
            return this;
        }

        @CheckResult(suggest = "jp.co.valvilio.sdtd.user.LoginManager.Configuration#apply()")
        public Configuration challengeService(@Nullable final ChallengeService service) {
            challengeService = service;
            return this;
        }

        @CheckResult(suggest = "jp.co.valvilio.sdtd.user.LoginManager.Configuration#apply()")
        public Configuration fingerprintService(@Nullable final FingerprintService service) {
            fingerprintService = service;
            return this;
        }

        @CheckResult(suggest = "jp.co.valvilio.sdtd.user.LoginManager.Configuration#apply()")
        public Configuration loginService(@Nullable final LoginService service) {
            loginService = service;
            return this;
        }

        @CheckResult(suggest = "jp.co.valvilio.sdtd.user.LoginManager.Configuration#apply()")
        public Configuration requestQueue(final RequestQueue queue) {
            this.queue = queue;
            return this;
        }

        @CheckResult(suggest = "jp.co.valvilio.sdtd.user.LoginManager.Configuration#apply()")
        public Configuration staging(final boolean isStaging) {
            staging = isStaging;
            return this;
        }

        @CheckResult(suggest = "jp.co.valvilio.sdtd.user.LoginManager.Configuration#apply()")
        public Configuration tokenCacheService(@Nullable final TokenCache cache) {
            tokenCache = cache;
            return this;
        }

        /**
         * Apply the {@link Configuration} to the {@link #getInstance()}.
         * @return the resulting new {@link LoginManager}
         */
        public synchronized LoginManager apply() {
            return apply(this);
        }
    }


    /**
     * Volatile so threads calling getInstance() see the instance published by apply().
     */
    private static volatile LoginManager INSTANCE = null;

    /**
     * Returns null until initialize(...).apply() has run.
     */
    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Initialize the LoginManager with the specified application context.
     *
     * Example:
     * <pre><code>
     *     LoginManager.initialize(this)
     *         .accountService(service)
     *         .addAuthProvider("provider", authProvider)
     *         .apply();
     * </code></pre>
     * @param context The application context to associate the LoginManager to
     */
    @CheckResult(suggest = "jp.co.valvilio.sdtd.user.LoginManager.Configuration#apply()")
    public static Configuration initialize(final Context context) {
        return new Configuration(context);
    }

    /**
     * Enables or disables debug logging.
     * @param debug true to enable debug logging, false otherwise.
     */
    public static void setDebug(final boolean debug) {
        // The flag is set before the context lookup, so it changes even if the lookup below
        // throws.
        Logger.DEBUG = debug;
        // Must be called after apply(); before that getInstance() is null and this line throws.
        final Context context = getInstance().getContext();
        // Warn when debug logging is enabled in a non-debuggable build
        if (debug && (context.getApplicationInfo().flags & FLAG_DEBUGGABLE) == 0) {
            // The ENGLISH locale keeps the message format independent of the device locale.
            Toast.makeText(context, String.format(ENGLISH,
                "'%s' is using User Module in DEBUG mode. Disable before release!", context.getPackageName()),
                LENGTH_LONG).show();
        }
    }

    /**
     * For testing purposes ONLY.  Used by unit test only.
     * @param instance The instance to return from {@link #getInstance()}
     */
    @VisibleForTesting
    public static void setInstance(final LoginManager instance) {
        // Skips the already-initialized check. Passing null lets apply() run again.
        INSTANCE = instance;
    }

    public abstract AccountService getAccountService();

    public abstract ChallengeService getChallengeService();

    public abstract Context getContext();

    public abstract FingerprintService getFingerprintService();

    public abstract LoginService getLoginService();

    public abstract MemberInformationService getMemberInformationService();

    public abstract TokenCache getTokenCache();

    /**
     * Check if currently logged in.
     * @return True if still logged in, false otherwise.
     */
    public abstract boolean isLoggedIn();

    /**
     * Construct a new intent to start the login screen.
     * @return new {@link Intent}
     */
    public abstract Intent newLoginIntent();

    /**
     * Construct a new intent to start the logout screen.
     * @return new {@link Intent}
     */
    public abstract Intent newLogoutIntent();

    /**
     * Construct a new {@link Intent} to start the verification screen.
     * @param message The verification message to show on launch.
     * @return new {@link Intent}
     */
    public abstract Intent newVerificationIntent(final String message);
}
