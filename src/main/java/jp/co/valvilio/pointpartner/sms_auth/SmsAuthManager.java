package jp.co.valvilio.pointpartner.sms_auth;

import android.content.Context;

import androidx.annotation.CheckResult;

import com.android.volley.RequestQueue;

import jp.co.valvilio.pointpartner.sms_auth.tracker.SmsAuthTracker;

/**
 * The base class is the uninitialized placeholder. Most methods throw until Configuration.apply()
 * replaces instance with a SmsAuthManagerImpl.
 */
public class SmsAuthManager {
    /**
     * Volatile so the replacement made in apply() is visible to other threads.
     */
    public static volatile SmsAuthManager instance = new SmsAuthManager();

    /**
     * Creates a {@link Configuration} object. Use {@link Configuration#apply()}
     * to initialize the global singleton.
     *
     * @param context the context
     * @return a configuration object
     */
    @CheckResult(suggest = "SmsAuthManager.Configuration#apply()")
    public static Configuration configure(Context context) {
        return new Configuration(context);
    }

    public void checkStatus(ISmsAuthDao.ISmsAuthDaoCallback callback) {
        throwNotInitialized();
    }

    /**
     * Always throws {@link IllegalStateException}; used by this default
     * implementation until {@link SmsAuthManager} has been initialized.
     */
    public static void throwNotInitialized() throws IllegalStateException {
        throw new IllegalStateException(
                "Not initialized! Forgot to call "
                        + SmsAuthManager.class.getName()
                        + ".initialize(...) and .apply()?"
        );
    }

    public String getNoticeUrl() {
        throwNotInitialized();
        // Unreachable because throwNotInitialized never returns. It exists only to satisfy the
        // compiler.
        return null;
    }

    /**
     * Unlike the other getters, this returns null before initialization instead of throwing.
     */
    public String getHelpUrl() {
        return null;
    }

    public ISmsAuthDao getAuthDao() {
        throwNotInitialized();
        return null;
    }

    public SmsAuthTracker getTracker() {
        throwNotInitialized();
        return null;
    }

    public boolean isEnabled() {
        throwNotInitialized();
        return false;
    }

    public void setToken(String token) {
        throwNotInitialized();
    }

    /**
     * A class that manages the configuration of the initialization of the
     * global singleton.
     */
    public static class Configuration {
        /**
         * tracker, authDao and helpUrl are read by SmsAuthManagerImpl, which substitutes defaults
         * when they are null.
         */
        public final Context context;
        public RequestQueue requestQueue;
        public String domain;
        public String appId;
        public String appKey;
        /**
         * False unless enable() is called.
         */
        public boolean enabled;
        public SmsAuthTracker tracker;
        public ISmsAuthDao authDao;
        public String noticeUrl;
        public String helpUrl;

        /**
         * Sets the domain for this API. Do <b>not</b> prepend with "https://" or "http://".
         *
         * @param domain the domain
         */
        @CheckResult(suggest = "SmsAuthManager.Configuration#apply()")
        public Configuration setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        /**
         * Enables this SDK.
         * <p>
         * This is disabled by default.
         */
        @CheckResult(suggest = "SmsAuthManager.Configuration#apply()")
        public Configuration enable() {
            this.enabled = true;
            return this;
        }

        /**
         * Sets the app credentials.
         * <p>
         * You <b>must</b> set this for the SDK to work.
         */
        @CheckResult(suggest = "SmsAuthManager.Configuration#apply()")
        public Configuration setAppCredentials(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
            return this;
        }

        /**
         * Sets the request queue used for network requests.
         * <p>
         * The default request queue will be used if you don't use
         * this method.
         */
        @CheckResult(suggest = "SmsAuthManager.Configuration#apply()")
        public Configuration setRequestQueue(RequestQueue requestQueue) {
            this.requestQueue = requestQueue;
            return this;
        }

        /**
         * Sets the app notice link.
         */
        @CheckResult(suggest = "SmsAuthManager.Configuration#apply()")
        public Configuration setNoticeUrl(String noticeUrl) {
            this.noticeUrl = noticeUrl;
            return this;
        }

        /**
         * Initialize the global singleton.
         *
         * @return the base {@code SmsAuthManager} instance
         */
        public synchronized SmsAuthManager apply() {
            // The type is checked rather than null because instance always starts as a non-null
            // placeholder. A second apply() throws.
            if (instance instanceof SmsAuthManagerImpl) {
                throw new IllegalStateException("SmsAuthManager already initialized!");
            }
            instance = new SmsAuthManagerImpl(this);
            return instance;
        }

        private Configuration(Context context) {

            // Keeps only the application context so the singleton never holds on to an Activity.
            this.context = context.getApplicationContext();
        }
    }
}
