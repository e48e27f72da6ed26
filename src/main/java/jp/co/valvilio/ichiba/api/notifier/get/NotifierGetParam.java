/*
 * Abstract contract for the notifier request parameters, which AutoParcelGson_NotifierGetParam
 * implements along with its Builder. builder() presets lastId to 0 and the campaign flag to false.
 */
package jp.co.valvilio.ichiba.api.notifier.get;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class NotifierGetParam implements Parcelable {

    /**
     * With lastId 0, NotifierGetRequest still sends last_id=0; only -1 leaves it out.
     */
    public static Builder builder() {
        return new AutoParcelGson_NotifierGetParam.Builder()
            .lastId(0)
            .campaignDataRequested(false);
    }

    /**
     * Returns a builder seeded with this instance's values; building it makes a new instance and
     * leaves this one unchanged.
     */
    public Builder edit() {
        return new AutoParcelGson_NotifierGetParam.Builder(this);
    }

    @Nullable
    public abstract long lastId();

    @Nullable
    public abstract boolean campaignDataRequested();

    public abstract static class Builder {
        public abstract Builder lastId(long lastId);

        public abstract Builder campaignDataRequested(boolean campaignDataRequested);

        public abstract NotifierGetParam build();
    }

}
