package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

/**
 * Parameters for getting notifications.
 * <p/>
 * It allows to set two parameters:
 * 1. lastId indicates from which notification this call should start for pagination (default 0)
 * 2. campaignDataRequested indicates in the notification response should be campaign data included (default false)
 */
@AutoParcelGson
public abstract class NotificationGetParam implements Parcelable {

    @Nullable
    public abstract long lastId();

    @Nullable
    public abstract boolean campaignDataRequested();

    /**
     * Presets lastId to 0 and campaignDataRequested to false, so a request for the first page
     * without campaign data needs no setter calls.
     */
    public static Builder builder() {
        return new AutoParcelGson_NotificationGetParam.Builder()
                .lastId(0)
                .campaignDataRequested(false);
    }

    @AutoParcelGson.Builder
    public static abstract class Builder {

        public abstract Builder lastId(long i);

        public abstract Builder campaignDataRequested(boolean b);

        public abstract NotificationGetParam build();
    }
}
