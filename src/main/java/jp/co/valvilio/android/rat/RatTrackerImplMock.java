/*
 * Tracker that logs events instead of sending them. send logs its caller, then runs dispatchTrack
 * inside a Completable composed with Transformers.defaultCompletable. dispatchTrack calls
 * sendTrack, which asserts it is off the main thread, builds the params, adds the user id when
 * logged in, and logs the result. loginService and easyIdManager are field-injected after
 * construction, and sendTrack needs both of them.
 */
package jp.co.valvilio.android.rat;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.valvilio.tech.mobile.analytics.AnalyticsManager;

import io.reactivex.Completable;

import java.util.Map;

import javax.inject.Inject;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.ichiba.api.common.Cookie;
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.sdtd.user.LoginService;

public class RatTrackerImplMock extends RatTracker
        implements jp.co.valvilio.android.rat.RatTracker {

    public static final String TAG = "RatTrackerImplMock";

    @Inject
    public RatTrackerImplMock(
            final RatTrackerFlowController flowController,
            final AnalyticsManager analyticsManager) {
        this.flowController = flowController;
        Logger.debug(TAG, "Initializing Mocked RAT");
        Logger.debug(TAG, "This will ONLY log the RAT events.");

    }

    @Inject public LoginService loginService;

    @Inject public EncryptedEasyIdManager easyIdManager;


    /**
     * A param of the older model (an android.rat.RatTrackerParam) is sent through the same flow.
     */
    @Override
    public void track(@NonNull jp.co.valvilio.android.rat.RatTrackerParam param) {
        // The older-model param is converted by RatUtils.fromLegacyParam and handed to the
        // inherited track overload.
        track(RatUtils.fromLegacyParam(param));
    }

    @Override
    @SuppressLint("CheckResult")
    public void send(@NonNull final RatTrackerParam trackerParam) {
        // For debugging purposes to identify the caller of this track.
        final StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // Frame 4 is logged as the caller only when the stack has more than four frames; shallower
        // stacks skip the caller line.
        if (stackTraceElements.length > 4) {
            final StackTraceElement caller = stackTraceElements[4];
            Logger.debug(TAG, "Caller - " + caller.getFileName()
                    +" Line " + caller.getLineNumber()
                    + ": " + caller.getMethodName() + "(): ");
        }
            // Errors from dispatchTrack are only logged, falling back to the exception's simple
            // class name when it has no message; nothing is rethrown to the caller.
            Completable.fromAction(() -> dispatchTrack(trackerParam))
                    .compose(Transformers.defaultCompletable())
                    .subscribe(() -> {}, throwable ->
                        Logger.debug(TAG, throwable.getMessage() != null
                                ? throwable.getMessage()
                                : "Unknown Error. Exception Class Type: " + throwable.getClass().getSimpleName()));
    }

    @Override
    @Nullable
    public String getPageName() {
        // Returns a fixed placeholder name.
        return "mock guid";
    }

    @Nullable
    @Override
    public Cookie getCookie() {
        // Builds a new cookie with a fixed name and value on each call.
        final Cookie cookie = new Cookie();
        cookie.setName("mock_rp");
        cookie.setValue("mock_rp_value");
        return cookie;
    }

    private void dispatchTrack(@NonNull final RatTrackerParam trackerParam) {
        sendTrack(trackerParam);
    }

    /**
     * Logs the string sequentially in chunks of 1024 characters.
     */
    public final void logLongMessage(final @NonNull String log) {
        // A 2500-character log is written as characters 0 to 1024, 1024 to 2048 and 2048 to 2500;
        // an empty string logs nothing.
        final int logSize = log.length();
        int i = 0;
        for (; i < logSize;) {
            final int nextIndex = i + 1024;
            if (nextIndex < logSize) {
                Logger.debug(TAG, log.substring(i, i + 1024));
            } else {
                Logger.debug(TAG, log.substring(i, logSize));
            }
            i += 1024;
        }
    }

    /**
     * Builds the params of the given tracker param and logs them.
     */
    public final void sendTrack(RatTrackerParam trackerParam) {
        // Async.assertNotOnMainThread guards this method; send reaches it only through the
        // Completable.
        Async.assertNotOnMainThread();

        final Map<String, Object> params = trackerParam.buildParams();

        // add the tracking id, version and event type.
        trackerParam.putParam("acc", trackerParam.getTrackingId());
        trackerParam.putParam("aid", trackerParam.getVersion());
        trackerParam.putParam("etype", trackerParam.getEventType());

        // When the user is logged in, userid is set to the easy id. Any exception while reading it
        // stores an empty string instead, so logging still goes ahead.
        if (loginService.isLoggedIn()) {
            try {
                params.put("userid", easyIdManager.getEasyId());
            } catch (Exception ex) {
                params.put("userid", "");
            }
        }

        // log the complete RAT Mock tag.
        Logger.debug(TAG, "Mocked RAT track "+trackerParam.getClass().getName());
        // The params map is logged as JSON, followed by the whole param's toString in
        // 1024-character chunks.
        Logger.debug(TAG, new Gson().toJson(params));
        logLongMessage(trackerParam.toString()); //just convert the whole trackerParam object to string.
    }
}
