/*
 * Abstract parameter for the notifier open call that carries only lastId, implemented by
 * AutoParcelGson_NotifierOpenParam. builder() starts from lastId 0, and edit() copies this value
 * into a new builder.
 */
package jp.co.valvilio.ichiba.api.notifier.open;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class NotifierOpenParam implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_NotifierOpenParam.Builder().lastId(0L);
    }

    @Nullable public abstract long lastId();

    public Builder edit() {
        return new AutoParcelGson_NotifierOpenParam.Builder(this);
    }

    public abstract static class Builder {
        public abstract Builder lastId(long lastId);
        public abstract NotifierOpenParam build();
    }
}
