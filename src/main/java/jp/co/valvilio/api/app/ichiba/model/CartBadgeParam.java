/*
 * Immutable pair of an integer sid and a referer string, with the implementation generated by
 * AutoParcelGson.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class CartBadgeParam implements Parcelable {

    public abstract int sid();

    public abstract String referer();

    /**
     * Unlike the campaign builder, this one presets nothing, so callers supply both values
     * themselves.
     */
    public static Builder builder() {
        return new AutoParcelGson_CartBadgeParam.Builder();
    }

    @AutoParcelGson.Builder
    public static abstract class Builder {
        public abstract Builder sid(int sid);

        public abstract Builder referer(String referer);

        public abstract CartBadgeParam build();
    }
}
