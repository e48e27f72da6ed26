/*
 * Carries the redirect URL for a coupon ad report. AutoParcelGson generates the concrete
 * Parcelable class and its Builder, which builder() returns.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class SmartCouponAdReportParam implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_SmartCouponAdReportParam.Builder();
    }

    public abstract String redirectUrl();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder setRedirectUrl(String url);

        public abstract SmartCouponAdReportParam build();
    }
}
