/*
 * Immutable parameter with one lastId value, generated by AutoParcelGson. builder() presets lastId
 * to 0, so a build() without setting it yields 0.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class NotificationOpenParam implements Parcelable {

    @Nullable
    public abstract long lastId();

    public static Builder builder() {
        return new AutoParcelGson_NotificationOpenParam.Builder()
                .lastId(0);
    }

    @AutoParcelGson.Builder
    public static abstract class Builder {

        public abstract Builder lastId(long i);

        public abstract NotificationOpenParam build();
    }
}
