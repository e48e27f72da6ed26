/*
 * Immutable request values with six properties that may all be null. AutoParcelGson generates the
 * implementation, and the builder declares setters only for format and auth.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class CouponSelectedListParam implements Parcelable {

    @Nullable
    public abstract String format();

    @Nullable
    public abstract CouponSelectedListRequestFeature featured();

    @Nullable
    public abstract CouponSelectedListRequestFeature unfeatured();

    @Nullable
    public abstract String systemIds();

    @Nullable
    public abstract String elements();

    @Nullable
    public abstract CouponSelectedListRequestAuth auth();


    public static Builder builder() {
        return new AutoParcelGson_CouponSelectedListParam.Builder().format("json");
    }

    @AutoParcelGson.Builder
    public static abstract class Builder {
        public abstract Builder format(String format);

        public abstract Builder auth(CouponSelectedListRequestAuth auth);

        public abstract CouponSelectedListParam build();
    }

}
