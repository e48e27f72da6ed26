/*
 * Single entry point for member and mall point lookups. initialize() stores the app context and
 * Volley queue and records the module version; each request method afterwards builds a typed
 * request from the token and ids, adds it to that shared queue and returns it. Results arrive
 * asynchronously through the listeners the caller passes in, not through the return value.
 * useStaging() writes a global flag on the API Config class.
 */
package jp.co.valvilio.sdtd.points;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import jp.co.valvilio.api.Config;
import jp.co.valvilio.api.globalmall.io.GMGetNameRequest;
import jp.co.valvilio.api.globalmall.io.GMGetPointRequest;
import jp.co.valvilio.api.globalmall.io.GMMallConfigRequest;
import jp.co.valvilio.api.globalmall.model.GMGetNameResult;
import jp.co.valvilio.api.globalmall.model.GMGetPointResult;
import jp.co.valvilio.api.globalmall.model.GMMallConfig;
import jp.co.valvilio.api.ichiba.io.IchibaMemberNameRequest;
import jp.co.valvilio.api.ichiba.io.IchibaMemberPointsRequest;
import jp.co.valvilio.api.ichiba.io.IchibaMemberRankRequest;
import jp.co.valvilio.api.ichiba.model.IchibaMemberName;
import jp.co.valvilio.api.ichiba.model.IchibaMemberPoints;
import jp.co.valvilio.api.ichiba.model.IchibaMemberRank;
import jp.co.valvilio.sdtd.points.type.Mall;
import jp.co.valvilio.sdtd.versiontracker.VersionTracker;

public enum PointsManager {

    /**
     * The single instance holds all state, so every caller shares one context and one queue.
     */
    INSTANCE;

    private static final String TAG = PointsManager.class.getSimpleName();

    /**
     * Both fields stay null until initialize() succeeds; request methods then fail with a
     * NullPointerException when adding to the queue.
     */
    protected Context mContext;

    protected RequestQueue mQueue;

    private boolean mUserRegistered = false;

    /**
     * Rejects a null context or queue before touching any state, so a failed call leaves earlier
     * values in place. Calling it again replaces both and tracks the version again.
     */
    public final void initialize(final Context context, final RequestQueue queue) {
        if (context == null) {
            throw new IllegalArgumentException(
                    "Points module cannot be initialized. App context cannot be null!");
        }
        if (queue == null) {
            throw new IllegalArgumentException(
                            "Points module cannot be initialized. Volley Request queue cannot be null!");
        }
        this.mContext = context;
        this.mQueue = queue;

        this.trackAppVersion();
    }

    /**
     * Returns null before initialize() has been called.
     */
    public final RequestQueue getRequestQueue() {
        return this.mQueue;
    }

    /**
     * Use this method to enable Staging.
     * 
     * @param status
     *            status to enable or disable staging
     * 
     */
    public final void useStaging(boolean status) {
        // Writes a static field, so the setting applies to the whole process rather than to this
        // manager.
        Config.isStaging = status;
    }

    /**
     * Queues three independent requests with the same listeners and returns none of them. The raw
     * success listener receives a name, a points and a rank result in whatever order they
     * complete, and the error listener may fire up to three times.
     */
    public final void getAllMemberInfo(
            Response.Listener successListener, Response.ErrorListener errorListener,
            String accessToken) {
        getMemberName(successListener, errorListener, accessToken);

        getMemberPoints(successListener, errorListener, accessToken);

        getMemberRank(successListener, errorListener, accessToken);
    }

    public final Request getMemberName(Response.Listener<IchibaMemberName> successListener,
            Response.ErrorListener errorListener, String accessToken) {

        // Building request...
        IchibaMemberNameRequest request = new IchibaMemberNameRequest.Builder(
                accessToken)//
                .buildRequest(successListener, errorListener);

        // Requests us its queue...
        final RequestQueue queue = this.getRequestQueue();

        // ... and queue our request
        queue.add(request);

        // Returned so the caller can cancel it; the outcome is delivered only to the listeners.
        return request;
    }

    public final Request getMemberPoints(Response.Listener<IchibaMemberPoints> successListener,
            Response.ErrorListener errorListener, String accessToken) {

        // Building request...
        IchibaMemberPointsRequest request = new IchibaMemberPointsRequest.Builder(
                accessToken)//
                .buildRequest(successListener, errorListener);

        // Requests us its queue...
        final RequestQueue queue = this.getRequestQueue();

        // ... and queue our request
        queue.add(request);

        return request;
    }

    public final Request getMemberRank(Response.Listener<IchibaMemberRank> successListener,
            Response.ErrorListener errorListener, String accessToken) {

        // Building request...
        IchibaMemberRankRequest request = new IchibaMemberRankRequest.Builder(
                accessToken)//
                .buildRequest(successListener, errorListener);

        // Requests us its queue...
        final RequestQueue queue = this.getRequestQueue();

        // ... and queue our request
        queue.add(request);

        return request;
    }

    /**
     * Unlike the member lookups, the token is the first parameter here.
     */
    public final Request getGMMemberName(String token,
                                            Response.Listener<GMGetNameResult> listener, Response.ErrorListener errorListener) {
        // Building request...
        GMGetNameRequest request = new GMGetNameRequest.Builder(token)
                .build(listener, errorListener);


        // Requests us its queue...
        final RequestQueue queue = this.getRequestQueue();
        // ... and queue our request
        queue.add(request);

        return request;
    }

    public final Request getGMPoints(String token, Mall mall,
                                        Response.Listener<GMGetPointResult> listener, Response.ErrorListener errorListener) {
        // Building request...
        if (mall == null) {
            // A null mall fails fast before any request is built or queued.
            throw new NullPointerException("Global mall id cannot be null!");
        } else {
            // Mall.getId converts the enum into the id the request builder expects.
            GMGetPointRequest request = new GMGetPointRequest.Builder(token, Mall.getId(mall))
                    .build(listener, errorListener);

            // Requests us its queue...
            final RequestQueue queue = this.getRequestQueue();
            // ... and queue our request
            queue.add(request);

            return request;
        }
    }

    public final Request getGMCongfig(String clientId, String userId, boolean staging,
                                         Response.Listener<GMMallConfig> listener, Response.ErrorListener errorListener) {
        // Building request...
        GMMallConfigRequest.Builder b = new GMMallConfigRequest.Builder(clientId, userId);

        // Staging is set per request from this argument; the flag from useStaging() is not read
        // here.
        b.staging = staging;

        GMMallConfigRequest request = b.build(listener, errorListener);

        // Requests us its queue...
        final RequestQueue queue = this.getRequestQueue();
        // ... and queue our request
        queue.add(request);

        return request;
    }

    /**
     * Initializes the legacy version tracker with the stored context, then records this module
     * under a fixed version string.
     */
    private void trackAppVersion() {
        // initialize SDK
        VersionTracker.legacyTracker.initialize(this.mContext);
        // If the package lookup throws, track() is skipped, so the module goes unrecorded.
        try {
            // Get AppName
            PackageInfo info = this.mContext.getPackageManager()
                    .getPackageInfo(this.mContext.getPackageName(), 0);
            VersionTracker.legacyTracker.track(
                    VersionTracker.Module.MODULE_ANDROID_POINTS,
                    "1.4");

        } catch (PackageManager.NameNotFoundException e) {
            // The module is not registered if the package cannot be found
            PointsManager.class.getSimpleName();
        }
    }
}
