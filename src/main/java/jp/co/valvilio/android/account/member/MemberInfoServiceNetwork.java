/*
 * Builds a MemberInfo from four server calls made through IchibaClient on a Volley queue, each
 * authorised with the login token. fetchMemberInfo first posts the stored MemberInfo for the
 * current token to the listener on the main thread. It then runs the four requests in parallel on
 * Async workers and blocks until all of them finish. It combines the results, saves them under the
 * token and returns them. Every fetch method blocks on a Volley RequestFuture and asserts it is
 * off the main thread.
 */
package jp.co.valvilio.android.account.member;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.android.volley.RequestQueue;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.async.ResponseListener;
import jp.co.valvilio.android.smartcoupon.SmartCouponSharedPreferences;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListParam;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListResult;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;
import jp.co.valvilio.api.app.ichiba.model.MemberName;
import jp.co.valvilio.api.app.ichiba.model.MemberPoints;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.user.LoginService;

@Singleton
public class MemberInfoServiceNetwork implements MemberInfoService {

    @Inject
    IchibaClient ichibaClient;

    @Inject
    RequestQueue requestQueue;

    @Inject
    MemberInfoPreferences memberInfoPreferences;

    @Inject
    Context context;

    @Inject
    LoginService loginService;

    @Inject
    SmartCouponSharedPreferences smartCouponPreferences;

    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whatever thread
     * fetchMemberInfo is called from.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public MemberInfo fetchMemberInfo(@Nullable ResponseListener<MemberInfo> listener,
            CouponSelectedListParam param)
            throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        if (listener != null) {
            // The stored copy is read and delivered asynchronously on the main thread, so the
            // caller can show earlier data while the network calls run.
            mainHandler.post(
                    () -> deliverCachedMemberInfo(listener));
        }

        // The four requests are submitted before any result is awaited, so they run at the same
        // time rather than one after another.
        final Async.Future<MemberPoints> pointsFuture =
                Async.submit(() -> fetchMemberPoints());
        final Async.Future<MemberName> nameFuture =
                Async.submit(() -> fetchMemberName());
        final Async.Future<CouponSelectedListResult> couponsFuture =
                Async.submit(() -> fetchCouponSelectedList(param));
        final Async.Future<MemberBasicInfo> basicFuture =
                Async.submit(() -> fetchMemberBasicInfo());

        // The get calls block in the order written. If any request fails, ExecutionException
        // propagates, nothing is saved and nothing is returned.
        MemberInfo memberInfo = MemberInfo.create(
                pointsFuture.get(), nameFuture.get(), couponsFuture.get(), basicFuture.get());
        // Saving under the current token is what lets a later deliverCachedMemberInfo for the same
        // token load this result.
        memberInfoPreferences.saveMemberInfo(loginService.getToken(), memberInfo);
        return memberInfo;
    }

    private void deliverCachedMemberInfo(ResponseListener<MemberInfo> listener) {
        MemberInfo cachedMemberInfo = memberInfoPreferences.loadMemberInfo(loginService.getToken());
        listener.onResponse(cachedMemberInfo);
    }

    final CouponSelectedListResult fetchCouponSelectedList(CouponSelectedListParam param)
            throws Exception {
        return requestCouponSelectedList(param);
    }

    @Override
    public MemberBasicInfo fetchBasicInfo()
            throws ExecutionException, InterruptedException {
        return fetchMemberBasicInfo();
    }

    final MemberPoints fetchMemberPoints()
            throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        com.android.volley.toolbox.RequestFuture<MemberPoints> future = com.android.volley.toolbox.RequestFuture
                .newFuture();
        ichibaClient.createMemberPointsRequest(future, future).setAccessToken(
                loginService.getToken()).setCachingTtl(300L)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL).queue(requestQueue);
        // The same RequestFuture serves as both success and error listener, so get returns the
        // response or throws ExecutionException wrapping the Volley error.
        return future.get();
    }

    final MemberName fetchMemberName()
            throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        com.android.volley.toolbox.RequestFuture<MemberName> future = com.android.volley.toolbox.RequestFuture
                .newFuture();
        // Names and basic info use a caching TTL of 86400, while points and coupons use 300.
        ichibaClient.createMemberNameRequest(future, future).setAccessToken(
                loginService.getToken()).setCachingTtl(86400L)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL).queue(requestQueue);
        return future.get();
    }

    private CouponSelectedListResult requestCouponSelectedList(CouponSelectedListParam param)
            throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        com.android.volley.toolbox.RequestFuture<CouponSelectedListResult> future = com.android
                .volley.toolbox.RequestFuture.newFuture();
        BaseRequest<CouponSelectedListResult> couponSelectedListRequest = ichibaClient
                .createCouponSelectedListRequest(param, future, future).setAccessToken(
                        loginService.getToken())
                .setCachingTtl(300L)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL);

        // When the smart-coupon preferences report the cache as invalid, the stored entry for this
        // request's key is removed. Queuing then cannot be answered from the stale response. The
        // removal must happen before queue is called.
        if (!smartCouponPreferences.isCacheValid()) {
            requestQueue.getCache().remove(couponSelectedListRequest.getCacheKey());
        }

        couponSelectedListRequest.queue(requestQueue);

        return future.get();
    }

    final MemberBasicInfo fetchMemberBasicInfo()
            throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        com.android.volley.toolbox.RequestFuture<MemberBasicInfo> future = com.android.volley
                .toolbox.RequestFuture.newFuture();
        ichibaClient.createMemberBasicInfoRequest(future, future).setAccessToken(
                loginService.getToken())
                .setCachingTtl(86400L)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL).queue(requestQueue);
        return future.get();
    }

}
