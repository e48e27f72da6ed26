package jp.co.valvilio.pointpartner.barcode;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.CompatibilityResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MailMagazineResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MemberInfoResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.OTBNumberInfo;

/**
 * BarcodeManager requests barcodes and checks device compatibility.
 * Proper use is to create a configuration by {@see BarcodeManager#configure}.<br>
 * Then call {@see BarcodeManager.Configuration#apply} :<br>
 * &nbsp;&nbsp;&nbsp;<code> BarcodeManager.configure(getApplicationContext())
 * .setDomain("APP_SUPPLIED_DOMAIN")
 * .apply(); </code>
 * <br>
 * After calling apply, the BarcodeManager is available with the {@see instance} attribute
 */
public class BarcodeManager {

    /**
     * The default instance is this base class, and every one of its request methods throws
     * IllegalStateException. apply() replaces it with a BarcodeManagerImpl. The field is volatile
     * so threads that read it without locking see the replacement.
     */
    public static volatile BarcodeManager instance = new BarcodeManager();

    /**
     * Use this method to initialize the BarcodeManagerImpl instance that will be used by all library classes.
     * Don't forget to call {@see Configuration#apply} on the returned object.
     * @param context The Android context.
     * @return A new configuration option to configure the BarcodeManagerImpl.
     */
    @CheckResult(suggest = "jp.co.valvilio.sdtd.pointcard.barcode.BarcodeManager.Configuration#apply()")
    public static Configuration configure(Context context) {
        // Each call returns a new Configuration. Nothing changes until apply() is called on it.
        return new Configuration(context);
    }

    /**
     * Triggers an OTB number request.
     * @param responseListener called with {@link OTBNumberInfo} object containing parsed barcode
     *                         number response
     * @param errorListener to handle any errors.
     * @return The Request object for managing the request.
     * @throws IllegalStateException if no call to {@link Configuration#apply()} was made before.
     */
    public Request requestBarcodeNumber(
            Response.Listener<OTBNumberInfo> responseListener,
            Response.ErrorListener errorListener) throws IllegalStateException {
        // This base class stands in until apply() has run, so this line always throws and the
        // return below is never reached. The other request methods here behave the same way.
        throwNotInitialized();
        return null;
    }

    /**
     * Triggers a compatibility request.
     * @param responseListener called with {@link CompatibilityResponse} object containing parsed
     *                         compatibility response.
     * @param errorListener to handle any errors.
     * @return The Request object for managing the request.
     * @throws IllegalStateException if no call to {@link Configuration#apply()} was made before.
     */
    public Request requestCompatibility(
            Response.Listener<CompatibilityResponse> responseListener,
            Response.ErrorListener errorListener) throws IllegalStateException {
        throwNotInitialized();
        return null;
    }

    /**
     * Gets encrypted data storage for barcode and other values required on barcode screen.
     * Use this methods to get new barcode or just use the data, but check whether data is ready to use.
     * @return BarcodeService object holding the cached barcode data and requesting new barcodes.
     * @throws IllegalStateException if not ready for use.
     */
    public @NonNull BarcodeService getBarcodeService() throws IllegalStateException {
        // The @NonNull promise holds only because the throw comes first. Callers get a service
        // only from BarcodeManagerImpl.
        throwNotInitialized();
        return null;
    }

    /**
     * Should be used for generating device compatibility information request.
     * Builds and returns {@link CompatibilityService} that handles compatibility information and caches it.
     * Use this methods to get new compatibility information or just use the one from cache (handled by {@link CompatibilityService}).
     * @return The {@link CompatibilityService}.
     * @throws IllegalStateException if not ready for use.
     */
    public @NonNull CompatibilityService getCompatibilityService() throws IllegalStateException {
        throwNotInitialized();
        return null;
    }

    /**
     * Triggers a mail magazine request.
     * @return The Request object for managing the request.
     * @throws IllegalStateException if no call to {@link Configuration#apply()} was made before.
     */
    public Request requestMailMagazine(
            Response.Listener<MailMagazineResponse> responseListener,
            Response.ErrorListener errorListener) throws IllegalStateException {
        throwNotInitialized();
        return null;
    }

    /**
     * Triggers a user info request.
     * @return The Request object for managing the request.
     * @throws IllegalStateException if no call to {@link Configuration#apply()} was made before.
     */
    public Request requestUserInfo(
            Response.Listener<MemberInfoResponse> responseListener,
            Response.ErrorListener errorListener) throws IllegalStateException {
        throwNotInitialized();
        return null;
    }

    /**
     * Throws an {@link IllegalStateException} with a proper error message.
     * @throws IllegalStateException Always, just to create proper error message.
     */
    public final void throwNotInitialized() throws IllegalStateException {
        // This method is final so the thrown message cannot be changed by a subclass.
        // BarcodeManagerImpl overrides every method that calls it.
        throw new IllegalStateException("Not initialized! Forgot to call " + BarcodeManager.class.getName() +".initialize(...) and .apply()?");
    }

    /**
     * Like the request methods, this throws until a BarcodeManagerImpl has been applied.
     */
    public void clearSession(String barcodeId) {
        throwNotInitialized();
    }

    public void setAccessToken(String accessToken) {
        throwNotInitialized();
    }

    /**
     * A class for creating a BarcodeManagerImpl instance.
     */
    public static class Configuration {
        /**
         * Only the application context is kept, taken in the constructor, so the manager never
         * holds on to an Activity.
         */
        public final Context context;
        /**
         * The BarcodeManagerImpl constructor copies these fields once. Setter calls made after
         * apply() do not reach the applied instance.
         */
        public String domain;
        public String appId;
        public String appKey;
        /**
         * If this is null, BarcodeManagerImpl creates its own Volley queue from the application
         * context.
         */
        public @Nullable RequestQueue requestQueue = null;
        public boolean staging = false;

        /**
         * The constructor is private, so configure() is the only way to get a Configuration.
         * context must not be null, because getApplicationContext() is called on it.
         */
        private Configuration(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * Sets the domain for API calls. Required.
         * @param domain The domain to use in API calls. Required.
         * For example: “dev02”.
         * @return The configuration object.
         */
        public Configuration setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        /**
         * Sets appId and appKey to use when making API calls.
         * Optional, but recommended. Preconfigured values will be used in that case.
         * @param appId The appId to use in API calls. Optional.
         * @param appKey The appKey to use in API calls. Optional.
         * @return The configuration object.
         */
        @CheckResult(suggest = "jp.co.valvilio.sdtd.pointcard.barcode.BarcodeManager.Configuration#apply()")
        public Configuration setAppCredentials(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
            return this;
        }

        /**
         * Sets a Volley RequestQueue to be used for network requests.
         * Optional. A default Volley request queue will be used if not provided.
         * @param queue The request queue to use for network operations.
         * @return The configuration object.
         */
        @CheckResult(suggest = "jp.co.valvilio.sdtd.pointcard.barcode.BarcodeManager.Configuration#apply()")
        public Configuration setRequestQueue(RequestQueue queue) {
            this.requestQueue = queue;
            return this;
        }

        /**
         * Marks whether the SDK should operate against staging or production APIs. Optional.
         * By default the SDK targets production APIs.
         * @param staging Whether a the SDK should target staging APIs.
         * @return The configuration object.
         */
        @CheckResult(suggest = "jp.co.valvilio.sdtd.pointcard.barcode.BarcodeManager.Configuration#apply()")
        public Configuration setStaging(boolean staging) {
            this.staging = staging;
            return this;
        }

        /**
         * Creates a new instance of {@link BarcodeManagerImpl} and sets it as the instance of {@link BarcodeManager}.<br>
         * Always use before calling {@see BarcodeManager#instance} since it's default behavior is to throw an error
         * when using any of its methods.
         * @return A new {@link BarcodeManagerImpl} object used to call the SDK.
         * @throws IllegalStateException if a {@link BarcodeManagerImpl} was already applied.
         */
        public synchronized BarcodeManager apply() {
            // Only one apply() can succeed per process. Once instance is a BarcodeManagerImpl,
            // every later call throws, whichever Configuration it comes from.
            if (BarcodeManager.instance instanceof BarcodeManagerImpl) {
                throw new IllegalStateException("LoginManager already initialized!");
            }

            // The instance is stored before it is returned, so the caller and every later reader
            // of instance get the same object.
            BarcodeManager.instance = new BarcodeManagerImpl(this);
            return BarcodeManager.instance;
        }

    }
}
