/*
 * Immutable parameter carrying a single notification id, with its implementation and Parcelable
 * code generated by AutoParcelGson. Callers get a Builder from builder(), set notificationId and
 * call build().
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class NotificationClickParam implements Parcelable {

    @Nullable
    public abstract long notificationId();

    public static Builder builder() {
        return new AutoParcelGson_NotificationClickParam.Builder();
    }

    @AutoParcelGson.Builder
    public static abstract class Builder {

        public abstract Builder notificationId(long i);

        public abstract NotificationClickParam build();
    }
}
