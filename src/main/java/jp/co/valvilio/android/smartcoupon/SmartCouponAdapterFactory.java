/*
 * Builds SmartCouponAdapter instances for callers that have a context and a coupon list. Each
 * create call pulls a fresh ImageLoader from the injected provider and passes the other two
 * arguments through unchanged.
 */
package jp.co.valvilio.android.smartcoupon;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

public final class SmartCouponAdapterFactory {
    private final Provider<ImageLoader> imageLoaderProvider;

    @Inject
    public SmartCouponAdapterFactory(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public SmartCouponAdapter create(Context context, List<SmartCoupon> coupons) {
        return new SmartCouponAdapter( imageLoaderProvider.get(), context, coupons);
    }
}
