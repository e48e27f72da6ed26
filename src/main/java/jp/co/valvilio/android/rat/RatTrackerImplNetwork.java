package jp.co.valvilio.android.rat;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvilio.tech.mobile.analytics.AnalyticsManager;
import com.valvilio.tech.mobile.analytics.SchedulingStrategy;

import io.reactivex.Completable;

import java.net.HttpCookie;
import java.util.Date;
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

/**
 * RatTracker implementation which sends tracking events through the network,
 * so tracking is run off the calling thread.
 *
 * Any RatTrackerFlowController can be used with this implementation.
 */
public class RatTrackerImplNetwork extends RatTracker
        implements jp.co.valvilio.android.rat.RatTracker {

    /**
     * Obtained from the analytics library's static getInstance(). That class shares the simple name
     * RatTracker with the superclass, so it is written fully qualified.
     */
    public com.valvilio.tech.mobile.analytics.RatTracker ratTracker =
        com.valvilio.tech.mobile.analytics.RatTracker.getInstance();
    @Inject
    public LoginService loginService;
    @Inject
    public EncryptedEasyIdManager easyIdManager;
    /**
     * Stays null until observeCookies reports the first cookie, so getCookie returns null until
     * then.
     */
    public Cookie cookie = null;
    public final AnalyticsManager analyticsManager;

    @Inject
    public RatTrackerImplNetwork(
        RatTrackerFlowController flowController,
        AnalyticsManager manager) {

        // This runs before the assignments below. It only touches ratTracker, whose field
        // initializer has already run when the constructor body starts.
        ratTracker.eventDelivery().setSchedulingStrategy(
            new SchedulingStrategy() {
                @Override
                public int delaySeconds() {
                    return 0;
                }
            }
        );

        this.flowController = flowController;
        analyticsManager = manager;
        // Subscribes last, so analyticsManager is already assigned. loginService and easyIdManager
        // are still null here because they are field-injected after construction.
        observeCookies();
    }

    /**
     * A param of the older model (an android.rat.RatTrackerParam) is sent through the same flow.
     */
    @Override
    public void track(@NonNull jp.co.valvilio.android.rat.RatTrackerParam param) {
        track(RatUtils.fromLegacyParam(param));
    }

    private void trackAsync(@NonNull RatTrackerParam param) {
        trackSync(param);
    }

    /**
     * Converts the platform cookie into the app's Cookie model. getMaxAge is in seconds and is
     * scaled to milliseconds in long arithmetic: a max age of 3600 gives an expiry one hour after
     * now. A null cookie keeps the previous value.
     */
    private void updateCookie(HttpCookie httpCookie) {
        if (httpCookie == null) {
            return;
        }
        final String name = httpCookie.getName();
        final String val = httpCookie.getValue();
        final String domain = httpCookie.getDomain();
        final Date expire = new Date(System.currentTimeMillis() + httpCookie.getMaxAge() * 1000);
        final String path = httpCookie.getPath();
        final boolean isSecure = httpCookie.getSecure();
        cookie = new Cookie(name, val, domain, expire, path, isSecure);
    }

    @Override
    @SuppressLint("CheckResult")
    public void send(@NonNull final RatTrackerParam param) {
        // trackSync asserts it is off the main thread, so the transformer applied here must move
        // the work off it. Errors are only logged at debug level, and the subscription result is
        // not kept, hence the CheckResult suppression.
        Completable.fromAction(() -> trackAsync(param))
            .compose(Transformers.defaultCompletable())
            .subscribe(
                () -> {
                },
                throwable ->
                    Logger.debug(throwable + ": " + throwable.getMessage())
            );
    }

    @Override
    @Nullable
    public String getPageName() {
        return ratTracker.trackerName();
    }

    @Override
    @Nullable
    public Cookie getCookie() {
        return cookie;
    }

    public final void observeCookies() {
        // Errors are swallowed by an empty handler, so a failure leaves cookie at its last value.
        analyticsManager.fetchRpCookies(this::updateCookie, throwable -> {
        });
    }

    /**
     * Synchronized so that sends on this instance build and dispatch one event at a time. acc and
     * aid are written before buildParams so that they appear in the built map.
     */
    public final synchronized void trackSync(RatTrackerParam param) {
        Async.assertNotOnMainThread();
        param.putParam("acc", param.getTrackingId());
        param.putParam("aid", param.getVersion());

        Map<String, Object> ratEmbeddable = param.buildParams();
        // userid is added only when loginService.isLoggedIn() is true. If reading the id throws, an empty
        // string is sent so that the key is still present.
        if (loginService.isLoggedIn()) {
            try {
                ratEmbeddable.put("userid", easyIdManager.getEasyId());
            } catch (Exception e) {
                ratEmbeddable.put("userid", "");
            }
        }
        com.valvilio.tech.mobile.analytics.RatTracker.createEvent(param.getEventType(), ratEmbeddable).track();
    }

}
