/*
 * Keeps the cart item count, refreshed by a cart badge request sent through IchibaClient on the
 * Volley queue. refresh checks it is off the main thread and calls fetchCount, which blocks until
 * the answer arrives and stores it in cartBadgeCount for getCount. Whenever a refresh changes the
 * stored count, a CARTBADGE_CHANGED broadcast carries the new value.
 */
package jp.co.valvilio.android.cartbadge;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.VisibleForTesting;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.ichiba.api.cartbadge.CartBadgeParam;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.sdtd.user.LoginService;

public class CartBadgeManagerNetwork implements CartBadgeManager {

    public Context context;
    public RequestQueue requestQueue;
    public int cartBadgeCount;
    public IchibaClient ichibaClient;
    public LoginService loginService;

    @Inject
    public CartBadgeManagerNetwork(Context context,
                                   RequestQueue requestQueue,
                                   IchibaClient ichibaClient,
                                   LoginService loginService) {
        this.context = context;
        this.requestQueue = requestQueue;
        this.ichibaClient = ichibaClient;
        this.loginService = loginService;
    }

    @Override
    public int getCount() {
        return cartBadgeCount;
    }

    /**
     * Attempt to set the count for the CartBadgeManager count to the latest in the actual
     * network. On failure, reset the number of items to 0.
     *
     * @param shouldDelay When true, the thread delays one second before refreshing
     */
    @Override
    public Integer refresh(boolean shouldDelay) throws Exception {
        Async.assertNotOnMainThread();
        return fetchCount(shouldDelay);
    }

    @VisibleForTesting
    public final Integer fetchCount(boolean shouldDelay) throws Exception {
        Logger.debug("CartBadge Refresh");
        int prevCount = this.cartBadgeCount;

        try {
            if (shouldDelay) {
                Thread.sleep(1000);
            }
            // The future is both success and error listener, so get returns the count or throws
            // the request's error wrapped in an ExecutionException.
            RequestFuture<Integer> future = RequestFuture.newFuture();

            ichibaClient.cartBadge(CartBadgeParam.builder().referer("https://www.marketplace.example/").sid(2000).build(),
                    future, future).queue(requestQueue);
            // Waits at most 30 seconds; a timeout throws TimeoutException and goes to the catch
            // like any other failure.
            cartBadgeCount = future.get(30, TimeUnit.SECONDS);

            Logger.debug(" - Refresh complete!");
        } catch (Exception e) {
            Logger.reportThrowable(e, " - Refresh failed: ");
            // Any failure, an interrupted sleep included, sets the count to 0 before rethrowing.
            this.cartBadgeCount = 0;
            throw e;
        } finally {
            // Runs on success and failure alike: a failure that drops a count of 3 to 0 still
            // broadcasts, while a refresh returning the same count sends nothing.
            if (prevCount != this.cartBadgeCount) {
                // cartBadge changed. Provide a broadcast to anybody listening we've been updated
                Intent intent = new Intent("jp.co.valvilio.android.CARTBADGE_CHANGED");
                intent.putExtra("CART_BADGE_COUNT", cartBadgeCount);
                context.sendBroadcast(intent);
            }
        }
        return this.cartBadgeCount;
    }
}
