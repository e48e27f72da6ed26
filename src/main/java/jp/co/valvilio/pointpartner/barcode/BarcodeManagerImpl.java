/*
 * Implements every manager call once Configuration.apply() has installed it as
 * BarcodeManager.instance. The constructor copies the configuration into fields, and each request
 * builds a fresh BarcodeClient from them plus the current access token. The barcode number and
 * compatibility calls hand the built request to the shared queue, while the mail magazine and user
 * info calls return the request as the client builds it. The two service getters keep their
 * services only through weak references and rebuild them on demand, and clearSession drops both
 * references and switches the stored barcode id.
 */
package jp.co.valvilio.pointpartner.barcode;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import java.lang.ref.WeakReference;

import jp.co.valvilio.pointpartner.barcode.api.io.BarcodeClient;
import jp.co.valvilio.pointpartner.barcode.utility.BarcodePreferenceUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.CompatibilityResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MailMagazineResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MemberInfoResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.OTBNumberInfo;

/**
 * Implementation of {@link BarcodeManager} that handles access to the Barcode API endpoints.<br>
 * <br>
 * Before making any API calls, call the {@link BarcodeManager.Configuration#apply()} method to initialize the library.<br>
 */
public class BarcodeManagerImpl extends BarcodeManager {

    public final boolean staging;
    public final String domain;
    public final RequestQueue requestQueue;
    public final String defaultAppKey;
    public final String defaultAppId;
    public String appKey;
    public String appId;
    public final int appVersion;
    public final String installationIdSource;
    public final String clientType;
    public final Context context;
    /**
     * Stays null until setAccessToken is called, and buildClient reads it on every call, so a new
     * token takes effect from the next request built.
     */
    @Nullable public String accessToken;
    /**
     * Weak references let a service be garbage-collected once callers stop holding it; get() then
     * returns null and the getter builds a new one.
     */
    @NonNull public WeakReference<BarcodeService> barcodeServiceRef = new WeakReference<>(null);
    @NonNull public WeakReference<CompatibilityService> compatibilityServiceRef = new WeakReference<>(null);

    /**
     * Constructor.
     * Sets up an instance with the supplied {@link BarcodeManager.Configuration} details
     * @param builder Configuration parameters used to call the API's.
     */
    public BarcodeManagerImpl(@NonNull final BarcodeManager.Configuration builder) {
        this.context = builder.context;
        // When no queue was configured, a new Volley queue is created from the application context
        // that Configuration stored.
        this.requestQueue = builder.requestQueue != null ? builder.requestQueue : Volley.newRequestQueue(context);
        this.staging = builder.staging;
        this.domain = builder.domain;
        // Current and default values start out equal; buildClient falls back to the default only
        // when the current value is null.
        this.defaultAppKey = this.appKey = builder.appKey;
        this.defaultAppId = this.appId = builder.appId;
        // The client type follows the staging flag: true gives "Test" and false gives
        // "AndroidNative".
        this.clientType = staging ? "Test" : "AndroidNative";
        this.appVersion = 0;
        this.installationIdSource = "android_id";
    }

    @Override
    public Request requestBarcodeNumber(
            Response.Listener<OTBNumberInfo> responseListener,
            Response.ErrorListener errorListener) throws IllegalStateException {
        return buildClient()
                .getBarcodeNumber(responseListener, errorListener)
                .queue(requestQueue);
    }

    @Override
    public Request requestCompatibility(
            Response.Listener<CompatibilityResponse> responseListener,
            Response.ErrorListener errorListener) throws IllegalStateException {
        return buildClient()
                .getCompatibility(context, responseListener, errorListener)
                .queue(requestQueue);
    }

    @Override
    @NonNull
    public BarcodeService getBarcodeService() throws IllegalStateException {
        // Returns the service that is still referenced if there is one. Otherwise it builds a new
        // one, which reloads the cached barcode for the current barcode id from encrypted storage,
        // and keeps it weakly.
        BarcodeService serviceRef = barcodeServiceRef.get();

        if (serviceRef == null) {
            serviceRef = new BarcodeService(context, appId, defaultAppId);
            barcodeServiceRef = new WeakReference<>(serviceRef);
        }

        return serviceRef;
    }

    @Override
    @NonNull
    public CompatibilityService getCompatibilityService() throws IllegalStateException {
        // Same weak-cache pattern as the barcode service; a rebuilt service reads its cached
        // status from preferences, so no data is lost.
        CompatibilityService serviceRef = compatibilityServiceRef.get();

        if (serviceRef == null) {
            serviceRef = new CompatibilityService(context);
            compatibilityServiceRef = new WeakReference<>(serviceRef);
        }

        return serviceRef;
    }

    @Override
    public Request requestMailMagazine(
            Response.Listener<MailMagazineResponse> responseListener,
            Response.ErrorListener errorListener) throws IllegalStateException {
        return buildClient().getMailMagazine(responseListener, errorListener);
    }

    @Override
    public Request requestUserInfo(
            Response.Listener<MemberInfoResponse> responseListener,
            Response.ErrorListener errorListener) throws IllegalStateException {
        return buildClient().getMemberInfo(responseListener, errorListener);
    }

    @Override
    public void clearSession(String barcodeId) {
        // Clearing both references forces the next getter call to build new services. The barcode
        // service will then read the id written below as its storage key. Services that callers
        // already hold keep their old key.
        barcodeServiceRef.clear();
        compatibilityServiceRef.clear();
        BarcodePreferenceUtils.setBarcodeId(context, barcodeId);
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final BarcodeClient buildClient() {
        // A new client is built per request so that token and credential changes apply
        // immediately; e.g. with appId null and defaultAppId "x", the client receives "x".
        return BarcodeClient.builder()
                .staging(staging)
                .domain(domain)
                .accessToken(accessToken)
                .appId(appId != null ? appId : defaultAppId)
                .appKey(appKey != null ? appKey : defaultAppKey)
                .clientType(clientType)
                .appVersion(appVersion)
                .appInstallationId(installationIdSource)
                .build();
    }
}
