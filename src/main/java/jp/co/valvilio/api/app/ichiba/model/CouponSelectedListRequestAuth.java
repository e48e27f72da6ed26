/*
 * Immutable pair of systemId and accessKey, used as the auth value of CouponSelectedListParam. The
 * builder presets nothing.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class CouponSelectedListRequestAuth implements Parcelable {
    public abstract String systemId();

    public abstract String accessKey();

    public static Builder builder() {
        return new AutoParcelGson_CouponSelectedListRequestAuth.Builder();
    }

    @AutoParcelGson.Builder
    public static abstract class Builder {
        public abstract Builder systemId(String systemId);

        public abstract Builder accessKey(String accessKey);

        public abstract CouponSelectedListRequestAuth build();
    }
}
