/*
 * Declares the parameters of a cart badge request, a sid and a referer, as an abstract Parcelable
 * value; builder() returns the concrete builder, whose build() requires both to be set.
 */
package jp.co.valvilio.ichiba.api.cartbadge;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class CartBadgeParam implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_CartBadgeParam.Builder();
    }

    public abstract int sid();

    public abstract String referer();

    public static abstract class Builder {

        public abstract Builder sid(int sid);

        public abstract Builder referer(String referer);

        public abstract CartBadgeParam build();
    }
}
