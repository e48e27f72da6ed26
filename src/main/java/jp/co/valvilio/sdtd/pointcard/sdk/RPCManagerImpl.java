/*
 * Performs the real work behind RPCManager.INSTANCE once Configuration.apply() has installed it.
 * The constructor copies the builder fields and sets up one request queue and image loader.
 * initializeManagers passes domain, credentials and queue to the barcode and SMS SDKs, and
 * setBaseUrl and setOTBConstants call it again. The user id and token are stored here and pushed
 * to those SDKs. The fetch methods then build a new API client from the current domain and token.
 * openPointCard ties this together: it validates its input, stores the listener, user and token,
 * then starts the init activity.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import jp.co.valvilio.sdtd.pointcard.sdk.api.io.RPCSDKClient;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerListResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetLimitedTimePointResult;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetPointResult;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MOSConfigResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.RPCServiceCampaignResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.tracker.RPCTracker;
import jp.co.valvilio.sdtd.pointcard.sdk.utility.RPCListener;
import jp.co.valvilio.sdtd.pointcard.sdk.utility.VolleyImageCache;

import jp.co.valvilio.pointpartner.barcode.BarcodeManager;
import jp.co.valvilio.pointpartner.sms_auth.SmsAuthManager;

class RPCManagerImpl extends RPCManager {
    private final Context mContext;
    private final RequestQueue mQueue;
    private String mDomain;
    private String mAppId;
    private String mAppKey;
    private boolean mRequireUserInfo;
    private final ImageLoader mImageLoader;
    private Intent mUrlHandlerIntent;

    private boolean mRPayOption;
    private BroadcastReceiver mSmsAuthReceiver;
    /**
     * Held so every fetch call can build its client with it; setToken also passes it to the
     * barcode and SMS SDKs.
     */
    private String mToken;
    /**
     * One-shot callback: set by openPointCard and cleared after the first
     * tellResultToCallingActivity call.
     */
    private RPCListener mListener;

    public RPCManagerImpl(Configuration config) {
        mContext = config.mContext;
        // Falls back to a new Volley queue made from the application context when the builder had
        // none.
        mQueue = config.mQueue == null? Volley.newRequestQueue(mContext) : config.mQueue;

        mDomain = config.mDomain;
        mAppId = config.mOTBAppId;
        mAppKey = config.mOTBAppKey;
        mUrlHandlerIntent = config.mUrlHandlerIntent;
        mRequireUserInfo = config.mRequireUserInfo;

        // Shares mQueue, so image requests and API requests go through the same queue.
        mImageLoader = new ImageLoader(mQueue, new VolleyImageCache());
    }

    /**
     * A new client is built on every call, so changes to mDomain or mToken take effect on the next
     * fetch without rebuilding anything.
     */
    private RPCSDKClient getClient(String token) {
        RPCSDKClient client = RPCSDKClient.builder()
                .domain(mDomain)
                .accessToken(token)
                .staging(isStagingDomain(mDomain))
                .build();

        return client;
    }

    private static boolean isStagingDomain(@NonNull String domain) {
        // Only these two exact strings count as staging; a missing trailing slash or any other
        // domain gives false. A null domain also gives false, because equals is called on the
        // literal.
        return "https://stg-24x7.api.example/engine/api/".equals(domain)
                || "https://stg.api.example/engine/api/".equals(domain);
    }

    @Override
    public void addRequest(Request request) {
        // Requests go to the queue chosen at construction, and cancelRequestAll cancels by tag on
        // that same queue.
        mQueue.add(request);
    }

    @Override
    public void cancelRequestAll(Object tag) {
        mQueue.cancelAll(tag);
    }


    @Override
    @Deprecated
    public void setStaging(boolean isStaging) {
        // Ignore the value.
    }

    @Override
    @Deprecated
    public void setRequireUserInfo(boolean require) {
        // Overrides the builder value; getRequireUserInfo still returns false on a staging domain.
        mRequireUserInfo = require;
    }

    @Deprecated
    @Override
    public void setBaseUrl(String domain) {
        // Re-initialize the managers with the new domain
        mDomain = domain;
        // Calling initializeManagers again lets the barcode and SMS SDKs get the new domain, if
        // the app id and key are already set.
        initializeManagers();
    }

    @Deprecated
    @Override
    public void setOTBConstants(String appId, String appKey) {
        mAppId = appId;
        mAppKey = appKey;
        // Same re-run as setBaseUrl; with a null domain, initializeManagers still skips.
        initializeManagers();
    }

    @Override
    public void setUrlHandlerIntent(Intent intent) {
        mUrlHandlerIntent = intent;
    }

    @Override
    public void setToken(String token) {
        mToken = token;
        // Both SDKs get the same token, so they and this class stay in step after each login.
        BarcodeManager.instance.setAccessToken(mToken);
        SmsAuthManager.instance.setToken(mToken);
    }

    @Override
    public void setUserId(String userId) {
        // Only the hash is stored; RPCPreferenceUtils builds every per-user key from it.
        String hashedMemberId = RPCUtils.getHash(userId);

        // This must run before any per-user preference call, because
        // RPCPreferenceUtils.getHashedUsername throws until a non-empty hash is stored.
        RPCPreferenceUtils.setHashedUsername(mContext, hashedMemberId);

        // The barcode SDK keeps its stored barcode under the same hash.
        BarcodeManager.instance.clearSession(hashedMemberId);
    }

    @Override
    public boolean isStaging() {
        return isStagingDomain(mDomain);
    }

    @Override
    public boolean getRequireUserInfo() {
        // Staging always wins: for example, mRequireUserInfo true on a staging domain gives false,
        // and on any other domain it gives true.
        return mRequireUserInfo && !isStaging();
    }

    @Override
    public Intent getUrlHandlerIntent(Context context, Uri uri) {
        Intent i;
        // The in-app path applies only above API 18 and only for the https scheme. For example, an
        // https URI on API 21 without a handler intent opens WebViewActivity, while an http URI on
        // any API level goes to ACTION_VIEW.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && "https".equals(uri.getScheme())) {
            if (mUrlHandlerIntent != null) {
                // Intent's copy constructor keeps the configured template unchanged; only the copy
                // gets the URI.
                i = new Intent(mUrlHandlerIntent).setData(uri);
            } else {
                i = new Intent(context, WebViewActivity.class)
                        .setData(uri);
            }
        } else {
            i = new Intent(Intent.ACTION_VIEW, uri);
        }
        return i;
    }

    /**
     * Initialize required manager with latest configuration
     */
    @Override
    public void initializeManagers() {
        // Check if the important parameters are set (not null)
        if (mAppId == null || mAppKey == null || mDomain == null) {
            // Not yet fully set. Do nothing for now.
            return;
        }

        // Initialize the barcode SDK
        BarcodeManager.configure(mContext)
                .setStaging(isStaging())
                .setDomain(mDomain)
                .setRequestQueue(mQueue)
                .setAppCredentials(mAppId, mAppKey)
                .apply();

        // Initialize the SMS authentication SDK
        SmsAuthManager.configure(mContext)
                .setAppCredentials(mAppId, mAppKey)
                .setDomain(mDomain)
                .setRequestQueue(mQueue)
                .setNoticeUrl("https://pointcard.example/info/app02_notice/?scid=wi_rpc_app02_notice_rs")
                .enable()
                .apply();
    }

    @Override
    public String getToken() {
        // Null until setToken or openPointCard has stored a token.
        return mToken;
    }

    @Override
    public Request<GetPointResult> fetchMemberPoints(Response.Listener<GetPointResult> listener, Response.ErrorListener errorListener) {
        // The client takes whatever mToken holds now, including null if no token has been set yet.
        return getClient(mToken).getPoint(listener, errorListener);
    }

    @Override
    public Request<GetLimitedTimePointResult> fetchLimitedTimePoint(Response.Listener<GetLimitedTimePointResult> listener, Response.ErrorListener errorListener) {
        return getClient(mToken).getLimitedTimePoint(listener, errorListener);
    }

    @Override
    public Request fetchDynamicConfigs(Response.Listener<MOSConfigResponse> listener, Response.ErrorListener errorListener) {
        return getClient(mToken).getMOSConfig(listener, errorListener);
    }

    @Override
    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    @Override
    public Request fetchBannerInfo(Response.Listener<BannerListResponse> listener, Response.ErrorListener errorListener) {
        return getClient(mToken).getBanner(listener, errorListener);
    }

    @Override
    public Request fetchCampaignList(Response.Listener<RPCServiceCampaignResponse> listener, Response.ErrorListener errorListener) {
        return getClient(mToken).getCampaign(listener, errorListener);
    }

    @Override
    public void setBarcodeDelayDone(Context context) {
        // Stored under the current user's hash, so it throws IllegalStateException if setUserId
        // has not run yet; setDelayBarcodeStartTime has the same requirement.
        RPCPreferenceUtils.setBarcodeDelayDone(context, true);
    }

    @Override
    public void setDelayBarcodeStartTime(Context context, long startTime) {
        RPCPreferenceUtils.setBarcodeDelayStartTime(context, startTime);
    }

    @Override
    public void clearUserGuideShown() {
        // Uses the application context held here, and like the other per-user writes it needs
        // setUserId to have run first.
        RPCPreferenceUtils.setUserGuideShown(mContext, false);
    }

    @Override
    public void clearTermsAndConditions() {
        RPCPreferenceUtils.setTermsConditionsAccepted(mContext, false);
    }

    @Override
    @Deprecated
    public void tellResultToCallingActivity(boolean isSuccessful) {
        // The listener is cleared after it is notified, so only the first result after
        // openPointCard reaches it.
        if (mListener != null) {
            mListener.onBarcodeScreenClosed(isSuccessful);
            mListener = null;
        }
    }

    /**
     * Registers the receiver for the authentication-complete local broadcast.
     *
     * @param receiver BroadcastReceiver
     */
    @Override
    public void registerAuthenticationReceiver(BroadcastReceiver receiver) {
        // Only the latest receiver is held, so unregisterAuthenticationReceiver removes only that
        // one.
        mSmsAuthReceiver = receiver;

        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                mSmsAuthReceiver,
                new IntentFilter("rakuten.intent.action.AUTHENTICATION_COMPLETE")
        );
    }

    @Override
    public void unregisterAuthenticationReceiver() {
        // Removes only the receiver stored by the last registerAuthenticationReceiver call.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mSmsAuthReceiver);
    }

    /**
     * MUST NOT call this method from application. Use {@link #validateAndOpenBarcodeScreen
     * (Activity, String, String)}
     */
    @Override
    public Intent newBarcodeIntent() {
        // Built from the application context, unlike openPointCard, which starts RPCInitActivity
        // from the caller's activity.
        return new Intent(mContext, RPCInitActivity.class);
    }

    @Deprecated
    @Override
    public AsyncTask validateAndOpenBarcodeScreen(Activity activity, String memberId, String accessToken) {
        // With no listener, the flag passed on is true.
        return openPointCard(activity, memberId, accessToken, null, true);
    }

    @Deprecated
    @Override
    public AsyncTask validateAndOpenBarcodeScreen(Activity activity, String memberId, String accessToken, RPCListener listener) {
        // The flag follows the listener: null gives true, and a listener gives false.
        return openPointCard(activity, memberId, accessToken, listener, listener == null);
    }

    /**
     * Checks the arguments and OTB constants, stores the user id and access token, and opens the
     * barcode screen.
     *
     * @param activity activity that starts the barcode screen
     * @param memberId user id
     * @param accessToken access token
     * @param listener notified when the barcode screen is closed
     * @param showResultScreen unused flag
     */
    @Override
    public AsyncTask openPointCard(Activity activity, String memberId, String accessToken, RPCListener listener, boolean showResultScreen) {
        // All checks come before any state is written, so a rejected call leaves the previous
        // listener, user and token in place.
        if (activity == null) {
            throw new IllegalArgumentException("Instance of Activity cannot be null");
        }

        // Empty strings are rejected as well as null, which initializeManagers does not check.
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mAppKey)) {
            throw new IllegalStateException("OTB AppId or AppKey must not be null or blank. " +
                    "Please set using RPCManager.INSTANCE.setOTBConstants()");
        }


        if (TextUtils.isEmpty(memberId)) {
            throw new IllegalArgumentException("userID must not be null or blank");
        }

        if (TextUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("accessToken must not be null or blank");
        }

        // This replaces any listener from an earlier call that has not yet received
        // tellResultToCallingActivity.
        mListener = listener;

        // The hash is stored and the barcode session cleared before the token reaches the SDKs, so
        // the new token goes with the new user's data.
        setUserId(memberId);
        setToken(accessToken);

        // Started from the caller's activity, so the screen opens on the caller's task.
        Intent intent = new Intent(activity, RPCInitActivity.class);
        activity.startActivity(intent);
        // AsyncTask.execute must be called on the main thread, so callers of openPointCard must be
        // on that thread too.
        return new ValidateAndOpenBarcodeTask().execute();
    }

    public static class ValidateAndOpenBarcodeTask extends AsyncTask<Void, Void, Void> {
        /**
         * The private constructor means only this class creates the task.
         */
        private ValidateAndOpenBarcodeTask() {
        }

        @Override
        public Void doInBackground(Void... params) {
            return null;
        }
    }

    @Override
    public void enableRPayOption(boolean enable) {
        mRPayOption = enable;
    }

    @Override
    public boolean isRPayOptionEnabled() {
        // Both conditions are needed: enabled on API 18 or higher gives true, and on API 17 it
        // gives false whatever was set.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 && mRPayOption;
    }

    @Override
    public RPCTracker getTracker(@NonNull Context context) {
        // A new tracker is made from the given context on every call.
        return new RPCTracker(context);
    }
}
