/*
 * Provides the process-wide entry point of the point card SDK through RPCManager.INSTANCE, which
 * starts as this base class: until setup completes, every instance method except initialise throws
 * IllegalStateException. Setup is one chain: initialize(context) returns a Configuration builder,
 * the setters fill its public fields, and apply() replaces INSTANCE with an RPCManagerImpl built
 * from those fields. That replacement can happen only once, because a second apply throws. Code
 * must read RPCManager.INSTANCE again after apply. A reference taken earlier still points at the
 * base object and keeps throwing.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerListResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetLimitedTimePointResult;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetPointResult;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MOSConfigResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.RPCServiceCampaignResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.tracker.RPCTracker;
import jp.co.valvilio.sdtd.pointcard.sdk.utility.RPCListener;

/**
 * <p><b>Centralized Singleton</b> for all RPCManagerImpl tasks. </p>
 * <br>
 *
 * <p>Until {@link Configuration#apply()} is called, every method throws an
 * {@link IllegalStateException}.</p>
 * <b>How to use:</b>
 * <pre>{@code
 * RPCManager.initialize(context)
 *          .requestQueue(myQueue)
 *          .otbConstants(appId, appKey)
 *          .domain(domain)
 *          .urlHandlerIntent(urlHandlerIntent)
 *          .requireUserInfo(isUserInfoRequired)
 *          .apply();
 * }</pre></p>
 */
public class RPCManager {

    /**
     *  Singleton Instance
     */
    public static volatile RPCManager INSTANCE = new RPCManager();

    /**
     * Returns a Configuration builder for RPCManager.
     * <pre>
     * {@code RPCManager.initialize(context)
     *                   .domain()
     *                   .otbConstants()
     *                   .requestQueue()
     *                   .urlHandlerIntent()
     *                   .apply();}
     *</pre>
     * @param context RPC uses the Application Context from this
     * @return Configuration builder.
     */
    @CheckResult(suggest = "jp.co.valvilio.sdtd.pointcard.barcode.RPCManager.Configuration#apply()")
    public static Configuration initialize(Context context) {
        // Nothing is installed yet; the builder only gathers values, and RPCManagerImpl copies
        // them in its constructor when apply() is called.
        return new Configuration(context);
    }

    /**
     * The instance methods below start here, so before apply() they always end in
     * IllegalStateException. Their later return null or return false is never reached and exists
     * only because Java requires a return statement.
     */
    private void notInitialized() {
        throw new IllegalStateException("Not initialized! Forgot to call " + RPCManager.class.getName()
                + ".initialize(...) and .apply()?");
    }

    public void setBaseUrl(String baseUrl) {
        notInitialized();
    }

    @Deprecated
    public void setStaging(boolean isStaging) {
        notInitialized();
    }

    @Deprecated
    public void setRequireUserInfo(boolean require) {
        notInitialized();
    }

    public void setOTBConstants(String appId, String appKey) {
        notInitialized();
    }

    public void setUrlHandlerIntent(Intent intent) {
        notInitialized();
    }

    /**
     * The real routing rule lives in RPCManagerImpl: https URIs go to the configured handler
     * intent or the SDK web view, and other URIs go to ACTION_VIEW.
     */
    public Intent getUrlHandlerIntent(Context context, Uri uri) {
        notInitialized();
        return null;
    }

    public boolean isStaging() {
        notInitialized();
        return false;
    }

    public boolean getRequireUserInfo() {
        notInitialized();
        return false;
    }

    public void addRequest(Request request) {
        notInitialized();
    }

    public String getToken() {
        notInitialized();
        return null;
    }

    /**
     * The five fetch methods share a pattern: the implementation builds a client from the stored
     * domain and token and returns the request that client creates for the given listeners.
     */
    public Request<GetPointResult> fetchMemberPoints(Response.Listener<GetPointResult> listener, Response.ErrorListener errorListener) {
        notInitialized();
        return null;
    }

    public Request fetchDynamicConfigs(Response.Listener<MOSConfigResponse> listener, Response.ErrorListener errorListener) {
        notInitialized();
        return null;
    }

    public Request<GetLimitedTimePointResult> fetchLimitedTimePoint(Response.Listener<GetLimitedTimePointResult> listener, Response.ErrorListener errorListener) {
        notInitialized();
        return null;
    }

    public Request fetchBannerInfo(Response.Listener<BannerListResponse> listener, Response.ErrorListener errorListener) {
        notInitialized();
        return null;
    }

    public Request fetchCampaignList(Response.Listener<RPCServiceCampaignResponse> listener, Response.ErrorListener errorListener) {
        notInitialized();
        return null;
    }

    public ImageLoader getImageLoader() {
        notInitialized();
        return null;
    }

    public void registerAuthenticationReceiver(BroadcastReceiver receiver) {
        notInitialized();
    }

    public void unregisterAuthenticationReceiver() {
        notInitialized();
    }

    public void setToken(String token) {
        notInitialized();
    }

    public void setUserId(String userId) {
        notInitialized();
    }

    /**
     * MUST NOT call this method from application. Use {@link #validateAndOpenBarcodeScreen
     * (Activity, String, String)}
     *
     */
    public Intent newBarcodeIntent() {
        notInitialized();
        return null;
    }

    @Deprecated
    public AsyncTask validateAndOpenBarcodeScreen(Activity activity, String userId, String accessToken) {
        notInitialized();
        return null;
    }

    @Deprecated
    public AsyncTask validateAndOpenBarcodeScreen(Activity activity, String userId, String accessToken, RPCListener listener) {
        notInitialized();
        return null;
    }

    public void enableRPayOption(boolean enable) {
        notInitialized();
    }

    public boolean isRPayOptionEnabled() {
        notInitialized();
        return false;
    }

    public void cancelRequestAll(Object tag) {
        notInitialized();
    }

    public AsyncTask openPointCard(Activity activity, String memberId, String accessToken, RPCListener listener, boolean isDeprecated) {
        notInitialized();
        return null;
    }

    public RPCTracker getTracker(@NonNull Context context) {
        notInitialized();
        return null;
    }

    @Deprecated
    public void initialise(Context context) {
        // A null queue is accepted; RPCManagerImpl then creates its own Volley queue.
        initialise(context, null);
    }

    /**
     * Does not call notInitialized, so it can be called on the base INSTANCE. It goes through
     * applyOld, so domain and OTB constants stay null and no manager setup runs. The barcode and
     * SMS SDKs are configured only after setBaseUrl and setOTBConstants have supplied all three
     * values.
     */
    public void initialise(Context context, RequestQueue queue) {
        new Configuration(context)
                .requestQueue(queue)
                .applyOld();
    }

    public void setBarcodeDelayDone(Context context) {
        notInitialized();
    }

    public void setDelayBarcodeStartTime(Context context, long startTime) {
        notInitialized();
    }

    public void clearUserGuideShown(){
        notInitialized();
    }

    public void clearTermsAndConditions(){
        notInitialized();
    }

    public void tellResultToCallingActivity(boolean isSuccessful) {
        notInitialized();
    }

    /**
     * The base version throws like the rest; apply() calls it on the new RPCManagerImpl, which
     * overrides it.
     */
    public void initializeManagers() {
        notInitialized();
    }


    /**
     * Builder whose public fields are read directly by the RPCManagerImpl constructor; each setter
     * returns this so calls can be chained before apply().
     */
    public static class Configuration {
        public final Context mContext;
        /**
         * Null until requestQueue is called; a null queue makes RPCManagerImpl create one with
         * Volley.newRequestQueue.
         */
        public RequestQueue mQueue;
        /**
         * Defaults to true. Even when true, RPCManagerImpl reports false while the domain is a
         * staging domain.
         */
        public boolean mRequireUserInfo = true;
        public String mDomain;
        public String mOTBAppId;
        public String mOTBAppKey;
        public Intent mUrlHandlerIntent;

        private Configuration(Context context) {
            // Only the application context is kept, so passing an Activity does not keep that
            // Activity alive; a null context fails here with a NullPointerException.
            mContext = context.getApplicationContext();
        }

        /**
         * Installs the implementation without initializeManagers, leaving SDK setup to later
         * setBaseUrl or setOTBConstants calls.
         */
        private synchronized RPCManager applyOld() {
            // Initialization is once per process: when INSTANCE already holds an RPCManagerImpl,
            // both apply paths throw, and nothing in this class resets it.
            if (RPCManager.INSTANCE instanceof RPCManagerImpl)  {
                throw new IllegalStateException("RPCManager already initialized!");
            }

            INSTANCE = new RPCManagerImpl(this);
            return INSTANCE;
        }

        /**
         * The lock is this builder object, so it orders calls made on the same builder only.
         */
        public synchronized RPCManager apply() {
            if (RPCManager.INSTANCE instanceof RPCManagerImpl)  {
                throw new IllegalStateException("RPCManager already initialized!");
            }

            // INSTANCE is volatile, so threads that read RPCManager.INSTANCE after this write see
            // the implementation.
            INSTANCE = new RPCManagerImpl(this);
            // Must follow construction because initializeManagers reads the fields the constructor
            // copied. It returns without doing anything if the domain, app id or app key is null.
            INSTANCE.initializeManagers();
            return INSTANCE;
        }

        /**
         * Sets the domain used for API calls.
         * @return Configuration builder object.
         */
        @CheckResult(suggest = "jp.co.valvilio.sdtd.pointcard.barcode.RPCManager.Configuration#apply()")
        public Configuration domain(String domain) {
            // Not checked here; a null domain only makes initializeManagers skip SDK setup. It
            // also decides staging, since the implementation compares it with fixed staging
            // domains.
            mDomain = domain;
            return this;
        }

        /**
         * Sets One TouchBuy Application constants, appId and appKey.
         *
         * @param appId OTB App ID
         * @param appKey OTB App Key
         * @return Configuration builder object.
         */
        @CheckResult(suggest = "jp.co.valvilio.sdtd.pointcard.barcode.RPCManager.Configuration#apply()")
        public Configuration otbConstants(String appId, String appKey) {
            // Null values make initializeManagers skip, and openPointCard later throws when either
            // value is null or empty.
            mOTBAppId = appId;
            mOTBAppKey = appKey;
            return this;
        }

        /**
         * Sets custom RequestQueue.
         * <p>If not set, then it creates a new RequestQueue by Volley.</p>
         *
         * @return Configuration builder object.
         */
        @CheckResult(suggest = "jp.co.valvilio.sdtd.pointcard.barcode.BarcodeManager.Configuration#apply()")
        public Configuration requestQueue(RequestQueue queue) {
            // The same queue later serves the image loader and the barcode and SMS SDK setup.
            mQueue = queue;
            return this;
        }

        @CheckResult(suggest = "jp.co.valvilio.sdtd.pointcard.barcode.RPCManager.Configuration#apply()")
        public Configuration requireUserInfo(boolean newValue) {
            mRequireUserInfo = newValue;
            return this;
        }

        @CheckResult(suggest = "jp.co.valvilio.sdtd.pointcard.barcode.RPCManager.Configuration#apply()")
        public Configuration urlHandlerIntent(Intent intent) {
            // Kept as a template: for https URIs the implementation copies it and sets the URI on
            // the copy, so the stored intent is not changed.
            mUrlHandlerIntent = intent;
            return this;
        }

    }

}
